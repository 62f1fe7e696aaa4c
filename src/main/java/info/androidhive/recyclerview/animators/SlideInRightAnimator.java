package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Slides in from the right by its own width. */
public class SlideInRightAnimator extends BaseItemAnimator {
	public SlideInRightAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		// Starts one full width right of its place; width 0 gives no slide.
		view.setTranslationX(view.getWidth());
	}
}
