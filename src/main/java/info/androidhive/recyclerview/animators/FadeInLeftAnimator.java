package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Fades in while moving right from a quarter of its width to the left. */
public class FadeInLeftAnimator extends BaseItemAnimator {
	public FadeInLeftAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setAlpha(0);
		// A width of 400 starts it 100 to the left of its place.
		view.setTranslationX(-view.getWidth() * .25f);
	}
}
