package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Fades in while moving up a quarter of its height. */
public class FadeInUpAnimator extends BaseItemAnimator {
	public FadeInUpAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setAlpha(0);
		// A height of 200 starts it 50 below its place.
		view.setTranslationY(view.getHeight() * .25f);
	}
}
