// Stand-in for the Android support library's FragmentActivity (android.support.v4.app): only a type,
// so that Glide 3.7.0's Glide.with(...) overloads resolve. No app activity extends it, so Glide takes
// its framework-fragment path.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
