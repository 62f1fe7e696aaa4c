/*
 * hide sets the pivot to the view's width, its right edge, then zeroes both scales; before layout
 * that width is 0, the left edge.
 */
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Grows from its right edge. */
public class ScaleInRightAnimator extends BaseItemAnimator {
	public ScaleInRightAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setPivotX(view.getWidth());
		view.setScaleX(0);
		view.setScaleY(0);
	}
}
