// Stand-in for the lb recyclerview_fast_scroller library's RecyclerViewFastScroller: a handle beside a
// vertical list (bubble and handle views inflated by setViewsToUse) that follows its scroll, scrolls
// it when dragged, and while dragged shows the adapter's bubble text (BubbleTextGetter).
package com.lb.recyclerview_fast_scroller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecyclerViewFastScroller extends LinearLayout {
	private TextView bubble;
	private View handle;
	private RecyclerView list;

	public interface BubbleTextGetter {
		String getTextToShowInBubble(int position);
	}

	public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewsToUse(int layout, int bubbleId, int handleId) {
		LayoutInflater.from(getContext()).inflate(layout, this, true);
		bubble = findViewById(bubbleId);
		handle = findViewById(handleId);
		bubble.setVisibility(GONE);
	}

	public void setBubbleColor(int color) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(bubble.getPaddingTop());
		bubble.setBackground(d);
	}

	public void setBubbleTextColor(int color) {
		bubble.setTextColor(color);
	}

	public void setBubbleTextSize(float size) {
		bubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setRecyclerView(RecyclerView list) {
		this.list = list;
		list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
				if (handle != null && bubble.getVisibility() != VISIBLE)
					move(range > 0 ? (float) rv.computeVerticalScrollOffset() / range : 0);
			}
		});
	}

	private void move(float fraction) {
		handle.setTranslationY(fraction * (getHeight() - handle.getHeight()));
		bubble.setTranslationY(Math.max(0, handle.getTranslationY() + handle.getHeight() - bubble.getHeight()));
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getActionMasked();
		// A touch that starts off the handle's strip belongs to the list underneath.
		if (list == null || handle == null || action == MotionEvent.ACTION_DOWN && e.getX() < handle.getLeft())
			return false;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			bubble.setVisibility(GONE);
			return true;
		}
		float fraction = Math.max(0, Math.min(1, e.getY() / getHeight()));
		int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
		if (count > 0) {
			int position = Math.round(fraction * (count - 1));
			list.scrollToPosition(position);
			if (list.getAdapter() instanceof BubbleTextGetter) {
				bubble.setText(((BubbleTextGetter) list.getAdapter()).getTextToShowInBubble(position));
				bubble.setVisibility(VISIBLE);
			}
		}
		move(fraction);
		return true;
	}
}
