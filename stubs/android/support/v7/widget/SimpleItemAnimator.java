// Stand-in for the Android support library's SimpleItemAnimator (android.support.v7.widget), on the
// framework's internal copy.
package android.support.v7.widget;

public abstract class SimpleItemAnimator extends com.android.internal.widget.SimpleItemAnimator {
}
