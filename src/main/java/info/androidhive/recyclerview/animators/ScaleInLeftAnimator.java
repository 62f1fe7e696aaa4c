/*
 * hide pins the pivot at x 0, the left edge, then zeroes both scales; the vertical pivot keeps its
 * current value.
 */
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Grows from its left edge. */
public class ScaleInLeftAnimator extends BaseItemAnimator {
	public ScaleInLeftAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setPivotX(0);
		view.setScaleX(0);
		view.setScaleY(0);
	}
}
