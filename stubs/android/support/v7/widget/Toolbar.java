// Stand-in for the Android support library's Toolbar (android.support.v7.widget), on the framework's
// own Toolbar (title, subtitle, logo, navigation icon, menu and popup theme come from it).
package android.support.v7.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
	/**
	 * Unlike the library's, it cannot inflate from XML.
	 */
	public Toolbar(Context context) {
		super(context);
	}
}
