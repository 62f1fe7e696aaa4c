// Stand-in for gjiazhe's ScrollParallaxImageView style (com.gjiazhe.scrollparallaximageview.parallaxstyle):
// the image, wider than the view, slides so that its left shows as the view enters at the window's
// right and its right shows as the view leaves at the left.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class HorizontalMovingStyle implements ScrollParallaxImageView.ParallaxStyle {
	public void transform(ScrollParallaxImageView view, Canvas canvas, float progressX, float progressY) {
		RectF image = new RectF(view.getDrawable().getBounds());
		view.getImageMatrix().mapRect(image);
		float spare = image.width() - (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
		canvas.translate((progressX - 0.5f) * Math.max(0, spare), 0);
	}
}
