package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Flips in about its horizontal axis, bottom edge first. */
public class FlipInBottomXAnimator extends BaseItemAnimator {
	public FlipInBottomXAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		// At 90 degrees the row is edge-on and unseen until it turns.
		view.setRotationX(90);
	}
}
