package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Slides up into place from its own height below. */
public class SlideInUpAnimator extends BaseItemAnimator {
	public SlideInUpAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setAlpha(0);
		// Moved down one full height and transparent, so it rises as it fades in.
		view.setTranslationY(view.getHeight());
	}
}
