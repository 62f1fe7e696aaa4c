// Stand-in for B4A's ScrollView (anywheresoftware.b4a.objects.ScrollViewWrapper); the app only
// declares one.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

/**
 * Has no members in this stub, unlike B4A's ScrollView, which holds an inner Panel and a scroll
 * position.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
}
