// Stand-in for gjiazhe's ScrollParallaxImageView (com.gjiazhe.scrollparallaximageview): an ImageView
// redrawn whenever anything in its window scrolls; its parallax style moves, scales or fades the
// image by where the view sits in the window.
package com.gjiazhe.scrollparallaximageview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ScrollParallaxImageView extends ImageView implements ViewTreeObserver.OnScrollChangedListener {
	/** Changes the canvas before the image is drawn. */
	public interface ParallaxStyle {
		/**
		 * progressX and progressY run from 0, the view just past the window's left or top edge,
		 * to 1, the view just before its right or bottom edge; 0.5 is the middle.
		 */
		void transform(ScrollParallaxImageView view, Canvas canvas, float progressX, float progressY);
	}

	private ParallaxStyle style;
	private boolean enabled = true;
	private final int[] location = new int[2];

	public ScrollParallaxImageView(Context context) {
		super(context);
	}

	public void setParallaxStyles(ParallaxStyle style) {
		this.style = style;
		invalidate();
	}

	public void setEnableScrollParallax(boolean enable) {
		enabled = enable;
		invalidate();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		getViewTreeObserver().addOnScrollChangedListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeOnScrollChangedListener(this);
		super.onDetachedFromWindow();
	}

	public void onScrollChanged() {
		if (enabled && style != null)
			invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!enabled || style == null || getDrawable() == null) {
			super.onDraw(canvas);
			return;
		}
		getLocationInWindow(location);
		View root = getRootView();
		int saved = canvas.save();
		style.transform(this, canvas, progress(location[0], getWidth(), root.getWidth()),
				progress(location[1], getHeight(), root.getHeight()));
		super.onDraw(canvas);
		canvas.restoreToCount(saved);
	}

	private static float progress(int position, int size, int windowSize) {
		return Math.max(0, Math.min(1, (position + size) / (float) (windowSize + size)));
	}
}
