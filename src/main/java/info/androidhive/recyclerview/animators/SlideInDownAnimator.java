package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Slides down into place from its own height above. */
public class SlideInDownAnimator extends BaseItemAnimator {
	public SlideInDownAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setAlpha(0);
		// Moved up one full height; a view of height 0 only fades in.
		view.setTranslationY(-view.getHeight());
	}
}
