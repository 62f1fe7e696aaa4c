package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Slides in from the left by its own width. */
public class SlideInLeftAnimator extends BaseItemAnimator {
	public SlideInLeftAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		// Starts one full width left of its place; width 0 gives no slide.
		view.setTranslationX(-view.getWidth());
	}
}
