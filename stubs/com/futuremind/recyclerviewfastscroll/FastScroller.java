// Stand-in for the futuremind recyclerviewfastscroll library's FastScroller: a handle beside the list
// that follows its scroll, scrolls it when dragged, and while dragged shows the adapter's section
// title (SectionTitleProvider) in a bubble next to the handle.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FastScroller extends LinearLayout {
	private final TextView bubble;
	private final View handle;
	private final int thickness, length;
	private RecyclerView list;
	private boolean vertical = true;

	public FastScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		thickness = (int) (8 * density);
		length = (int) (40 * density);
		bubble = new TextView(context);
		bubble.setVisibility(GONE);
		bubble.setPadding(length / 4, length / 4, length / 4, length / 4);
		handle = new View(context);
		addView(bubble);
		addView(handle, new LayoutParams(thickness, length));
		setBubbleColor(0xff2184db);
		setHandleColor(0xff7118af);
	}

	/** Beside a vertical list the bubble sits left of the handle; under a horizontal one, above it. */
	public void setOrientation(boolean vertical) {
		this.vertical = vertical;
		setOrientation(vertical ? HORIZONTAL : VERTICAL);
		handle.setLayoutParams(vertical ? new LayoutParams(thickness, length) : new LayoutParams(length, thickness));
	}

	public void SetVisible(boolean visible) {
		setVisibility(visible ? VISIBLE : GONE);
	}

	public void setBubbleColor(int color) {
		bubble.setBackground(rounded(color));
	}

	public void setHandleColor(int color) {
		handle.setBackground(rounded(color));
	}

	public void setBubbleTextColor(int color) {
		bubble.setTextColor(color);
	}

	public void setBubbleTextSize(float size) {
		bubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	private GradientDrawable rounded(int color) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(thickness);
		return d;
	}

	public void setRecyclerView(RecyclerView list) {
		this.list = list;
		list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				int range = FastScroller.this.vertical ? rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
						: rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent();
				int offset = FastScroller.this.vertical ? rv.computeVerticalScrollOffset() : rv.computeHorizontalScrollOffset();
				if (bubble.getVisibility() != VISIBLE)
					move(range > 0 ? (float) offset / range : 0);
			}
		});
	}

	private void move(float fraction) {
		if (vertical)
			handle.setTranslationY(fraction * (getHeight() - handle.getHeight()));
		else
			handle.setTranslationX(fraction * (getWidth() - handle.getWidth()));
		bubble.setTranslationY(vertical ? handle.getTranslationY() : 0);
		bubble.setTranslationX(vertical ? 0 : handle.getTranslationX());
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getActionMasked();
		// A touch that starts off the handle's strip belongs to the list underneath.
		if (list == null || action == MotionEvent.ACTION_DOWN && (vertical ? e.getX() < handle.getLeft() : e.getY() < handle.getTop()))
			return false;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			bubble.setVisibility(GONE);
			return true;
		}
		float fraction = Math.max(0, Math.min(1, vertical ? e.getY() / getHeight() : e.getX() / getWidth()));
		int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
		if (count > 0) {
			int position = Math.round(fraction * (count - 1));
			list.scrollToPosition(position);
			if (list.getAdapter() instanceof SectionTitleProvider) {
				bubble.setText(((SectionTitleProvider) list.getAdapter()).getSectionTitle(position));
				bubble.setVisibility(VISIBLE);
			}
		}
		move(fraction);
		return true;
	}
}
