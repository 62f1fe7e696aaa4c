// Stand-in for the simplecityapps recyclerview_fastscroll library's FastScrollRecyclerView: a list
// that draws its own scroll track and thumb at its right edge (shown while it scrolls, hidden after
// the auto-hide delay), scrolls when the thumb is dragged, and while dragged draws a popup with the
// adapter's section name (SectionedAdapter).
package com.simplecityapps.recyclerview_fastscroll.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FastScrollRecyclerView extends RecyclerView {
	private final Paint track = new Paint(), thumb = new Paint(), popup = new Paint(Paint.ANTI_ALIAS_FLAG),
			popupText = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int thumbWidth, thumbHeight;
	private int autoHideDelay = 1500;
	private boolean shown, dragging;
	private String section;
	private final Runnable hide = new Runnable() {
		public void run() {
			shown = false;
			invalidate();
		}
	};

	public interface SectionedAdapter {
		@NonNull
		String getSectionName(int position);
	}

	public FastScrollRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		thumbWidth = (int) (6 * density);
		thumbHeight = (int) (48 * density);
		track.setColor(0x20000000);
		thumb.setColor(Color.BLACK);
		popup.setColor(Color.BLACK);
		popupText.setColor(Color.WHITE);
		popupText.setTextAlign(Paint.Align.CENTER);
		popupText.setTextSize(32 * density);
	}

	public void setThumbColor(int color) {
		thumb.setColor(color);
	}

	public void setTrackColor(int color) {
		track.setColor(color);
	}

	public void setPopupBgColor(int color) {
		popup.setColor(color);
	}

	public void setPopupTextColor(int color) {
		popupText.setColor(color);
	}

	public void setPopupTextSize(int size) {
		popupText.setTextSize(size);
	}

	public void setAutoHideDelay(int delay) {
		autoHideDelay = delay;
	}

	@Override
	public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);
		show();
	}

	private void show() {
		shown = true;
		removeCallbacks(hide);
		if (!dragging)
			postDelayed(hide, autoHideDelay);
		invalidate();
	}

	@Override
	public void draw(Canvas c) {
		super.draw(c);
		if (!shown)
			return;
		int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
		float top = range > 0 ? (float) computeVerticalScrollOffset() / range * (getHeight() - thumbHeight) : 0;
		int left = getWidth() - thumbWidth;
		c.drawRect(left, 0, getWidth(), getHeight(), track);
		c.drawRect(left, top, getWidth(), top + thumbHeight, thumb);
		if (dragging && section != null) {
			float radius = popupText.getTextSize();
			float y = Math.max(radius, top);
			c.drawCircle(left - radius * 1.5f, y, radius, popup);
			c.drawText(section, left - radius * 1.5f, y + radius / 3, popupText);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return drag(e) || super.onInterceptTouchEvent(e);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return drag(e) || super.onTouchEvent(e);
	}

	/** A touch that starts on the track at the right edge drags the thumb. */
	private boolean drag(MotionEvent e) {
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
			dragging = e.getX() >= getWidth() - thumbWidth * 4;
		if (!dragging)
			return false;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			dragging = false;
			show();
			return true;
		}
		int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
		if (count > 0) {
			int position = Math.round(Math.max(0, Math.min(1, e.getY() / getHeight())) * (count - 1));
			scrollToPosition(position);
			if (getAdapter() instanceof SectionedAdapter)
				section = ((SectionedAdapter) getAdapter()).getSectionName(position);
		}
		show();
		return true;
	}
}
