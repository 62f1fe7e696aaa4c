// Stand-in for gjiazhe's ScrollParallaxImageView style (com.gjiazhe.scrollparallaximageview.parallaxstyle):
// the image is at its size in the middle of the window's width and zooms in up to 1.5 times
// towards the left and right edges.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class HorizontalScaleStyle implements ScrollParallaxImageView.ParallaxStyle {
	public void transform(ScrollParallaxImageView view, Canvas canvas, float progressX, float progressY) {
		float scale = 1 + Math.abs(progressX - 0.5f);
		canvas.scale(scale, scale, view.getWidth() / 2f, view.getHeight() / 2f);
	}
}
