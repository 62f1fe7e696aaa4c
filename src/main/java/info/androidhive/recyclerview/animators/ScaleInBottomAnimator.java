/*
 * hide moves the pivot to the bottom edge, then zeroes both scales; before layout the height is 0,
 * which pivots at the top.
 */
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Grows from its bottom edge. */
public class ScaleInBottomAnimator extends BaseItemAnimator {
	public ScaleInBottomAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setPivotY(view.getHeight());
		view.setScaleX(0);
		view.setScaleY(0);
	}
}
