// Stand-in for the Android support library's SearchView (android.support.v7.widget), on the
// framework's own SearchView; the (Context) constructor lets a menu's actionViewClass inflate it.
package android.support.v7.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
	/**
	 * Unlike the library's, it cannot inflate from XML.
	 */
	public SearchView(Context context) {
		super(context);
	}
}
