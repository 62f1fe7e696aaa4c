// Stand-in for the Android support library's Fragment (android.support.v4.app): only a type, so that
// Glide 3.7.0's Glide.with(...) overloads resolve; the app uses no support fragments.
package android.support.v4.app;

public class Fragment {
}
