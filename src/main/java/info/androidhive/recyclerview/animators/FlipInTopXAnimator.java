package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Flips in about its horizontal axis, top edge first. */
public class FlipInTopXAnimator extends BaseItemAnimator {
	public FlipInTopXAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		// At -90 it turns the opposite way to FlipInBottomXAnimator.
		view.setRotationX(-90);
	}
}
