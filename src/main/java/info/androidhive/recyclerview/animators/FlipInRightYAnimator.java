package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Flips in about its vertical axis, right edge first. */
public class FlipInRightYAnimator extends BaseItemAnimator {
	public FlipInRightYAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		// At -90 it turns the opposite way to FlipInLeftYAnimator.
		view.setRotationY(-90);
	}
}
