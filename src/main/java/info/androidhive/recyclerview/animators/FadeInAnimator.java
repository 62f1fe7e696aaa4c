/*
 * Item animator whose hidden state is full transparency, so rows fade in when added and fade out
 * when removed.
 */
package info.androidhive.recyclerview.animators;

import android.view.View;
import android.view.animation.Interpolator;

/** Fades in. */
public class FadeInAnimator extends BaseItemAnimator {
	public FadeInAnimator(Interpolator interpolator) {
		mInterpolator = interpolator;
	}

	@Override
	protected void hide(View view) {
		view.setAlpha(0);
	}
}
