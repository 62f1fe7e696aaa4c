// Stand-in for gjiazhe's ScrollParallaxImageView style (com.gjiazhe.scrollparallaximageview.parallaxstyle):
// the image is opaque in the middle of the window's width and fades out towards the left and
// right edges.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class HorizontalAlphaStyle implements ScrollParallaxImageView.ParallaxStyle {
	public void transform(ScrollParallaxImageView view, Canvas canvas, float progressX, float progressY) {
		canvas.saveLayerAlpha(0, 0, view.getWidth(), view.getHeight(), (int) (255 * (1 - 2 * Math.abs(progressX - 0.5f))));
	}
}
