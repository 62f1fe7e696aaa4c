package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Fades in while moving down a quarter of its height. */
public class FadeInDownAnimator extends BaseItemAnimator {
	public FadeInDownAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setAlpha(0);
		// A height of 200 starts it 50 above its place.
		view.setTranslationY(-view.getHeight() * .25f);
	}
}
