package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Flips in about its vertical axis, left edge first. */
public class FlipInLeftYAnimator extends BaseItemAnimator {
	public FlipInLeftYAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		// At 90 degrees the row is edge-on and unseen until it turns.
		view.setRotationY(90);
	}
}
