/*
 * hide pins the pivot at y 0, the top edge, then zeroes both scales; the horizontal pivot keeps
 * its current value.
 */
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Grows from its top edge. */
public class ScaleInTopAnimator extends BaseItemAnimator {
	public ScaleInTopAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setPivotY(0);
		view.setScaleX(0);
		view.setScaleY(0);
	}
}
