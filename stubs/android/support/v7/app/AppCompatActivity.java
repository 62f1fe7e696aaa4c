// Stand-in for the Android support library's AppCompatActivity (android.support.v7.app): here the
// framework's Activity, with the app theme's colours and no action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
