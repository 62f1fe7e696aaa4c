package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Fades in while shrinking from one and a half times its size. */
public class LandingAnimator extends BaseItemAnimator {
	public LandingAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	/**
	 * The state a new item starts from: transparent and half as large again.
	 */
	@Override
	protected void hide(View view) {
		view.setAlpha(0);
		view.setScaleX(1.5f);
		view.setScaleY(1.5f);
	}
}
