package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.OvershootInterpolator;

/** Slides in from the left by its own width and overshoots its place. */
public class OvershootInLeftAnimator extends BaseItemAnimator {
	/**
	 * A higher tension carries the item further past its place before it settles.
	 */
	public OvershootInLeftAnimator(float tension) {
		mInterpolator = new OvershootInterpolator(tension);
	}

	@Override
	protected void hide(View view) {
		// Starts one full width to the left; a view of width 0 does not move.
		view.setTranslationX(-view.getWidth());
	}
}
