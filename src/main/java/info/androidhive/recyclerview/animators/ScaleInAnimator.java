/*
 * hide zeroes both scales and leaves the pivot alone, so the row grows about its default centre
 * pivot.
 */
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Grows from its centre. */
public class ScaleInAnimator extends BaseItemAnimator {
	public ScaleInAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setScaleX(0);
		view.setScaleY(0);
	}
}
