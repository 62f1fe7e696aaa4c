// Stand-in for gjiazhe's ScrollParallaxImageView style (com.gjiazhe.scrollparallaximageview.parallaxstyle):
// the image, larger than the view, slides so that its top shows as the view enters at the window's
// bottom and its bottom shows as the view leaves at the top.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class VerticalMovingStyle implements ScrollParallaxImageView.ParallaxStyle {
	public void transform(ScrollParallaxImageView view, Canvas canvas, float progressX, float progressY) {
		RectF image = new RectF(view.getDrawable().getBounds());
		view.getImageMatrix().mapRect(image);
		float spare = image.height() - (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
		canvas.translate(0, (progressY - 0.5f) * Math.max(0, spare));
	}
}
