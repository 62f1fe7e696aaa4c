// Stand-in for the Android support library's RecyclerView (android.support.v7.widget), on the
// framework's internal copy; Adapter, ViewHolder, State and ItemAnimator come through inheritance.
// The scroll listener and item decoration callbacks are re-declared with this class as parameter
// type, so code written against the support library overrides them.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends com.android.internal.widget.RecyclerView {
	public RecyclerView(Context context) {
		super(context);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract static class OnScrollListener extends com.android.internal.widget.RecyclerView.OnScrollListener {
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		}

		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		}

		@Override
		public final void onScrollStateChanged(com.android.internal.widget.RecyclerView recyclerView, int newState) {
			onScrollStateChanged((RecyclerView) recyclerView, newState);
		}

		@Override
		public final void onScrolled(com.android.internal.widget.RecyclerView recyclerView, int dx, int dy) {
			onScrolled((RecyclerView) recyclerView, dx, dy);
		}
	}

	/**
	 * Unlike the library's, onDrawOver takes no support RecyclerView here, so such an override is
	 * never called.
	 */
	public abstract static class ItemDecoration extends com.android.internal.widget.RecyclerView.ItemDecoration {
		public void onDraw(Canvas c, RecyclerView parent, State state) {
		}

		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
		}

		@Override
		public final void onDraw(Canvas c, com.android.internal.widget.RecyclerView parent, State state) {
			onDraw(c, (RecyclerView) parent, state);
		}

		@Override
		public final void getItemOffsets(Rect outRect, View view, com.android.internal.widget.RecyclerView parent, State state) {
			getItemOffsets(outRect, view, (RecyclerView) parent, state);
		}
	}
}
