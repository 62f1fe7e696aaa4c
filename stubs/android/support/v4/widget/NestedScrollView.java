// Stand-in for the Android support library's NestedScrollView (android.support.v4.widget) on the
// framework's ScrollView, with its scroll-change listener.
package android.support.v4.widget;

import android.content.Context;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
	private OnScrollChangeListener listener;

	public interface OnScrollChangeListener {
		void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
	}

	/**
	 * Unlike the library's, it cannot inflate from XML.
	 */
	public NestedScrollView(Context context) {
		super(context);
	}

	public void setOnScrollChangeListener(OnScrollChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener != null)
			listener.onScrollChange(this, l, t, oldl, oldt);
	}
}
