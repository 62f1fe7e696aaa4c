// Stand-in for the RecyclerViewHeader library (com.recyclerview.header): a panel laid over the top of
// a vertical list that keeps room above the first row and moves up with it as the list scrolls.
package com.recyclerview.header;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerViewHeader extends FrameLayout {
	public RecyclerViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVisibility(boolean visible) {
		setVisibility(visible ? VISIBLE : GONE);
	}

	private final RecyclerView.ItemDecoration room = new RecyclerView.ItemDecoration() {
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			if (parent.getChildAdapterPosition(view) == 0)
				outRect.top = getMeasuredHeight();
		}
	};
	private final RecyclerView.OnScrollListener follower = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView parent, int dx, int dy) {
			// Once the first row has left the list the header is fully scrolled off.
			View first = parent.getChildAt(0);
			boolean shown = first != null && parent.getChildAdapterPosition(first) == 0;
			setTranslationY(shown ? first.getTop() - getMeasuredHeight() : -getMeasuredHeight());
		}
	};

	// Attaching again replaces what the earlier attach added.
	public void attachTo(RecyclerView list) {
		list.removeItemDecoration(room);
		list.removeOnScrollListener(follower);
		list.addItemDecoration(room);
		list.addOnScrollListener(follower);
	}
}
