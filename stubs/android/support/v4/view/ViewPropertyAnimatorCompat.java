// Stand-in for the Android support library's ViewPropertyAnimatorCompat (android.support.v4.view):
// hands each call on to the framework's View.animate().
package android.support.v4.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class ViewPropertyAnimatorCompat {
	/**
	 * Held by a strong reference, where the support library holds the view only weakly.
	 */
	private final View view;
	private final ViewPropertyAnimator animator;

	ViewPropertyAnimatorCompat(View view) {
		this.view = view;
		animator = view.animate();
	}

	public ViewPropertyAnimatorCompat setDuration(long value) {
		animator.setDuration(value);
		return this;
	}

	public ViewPropertyAnimatorCompat setStartDelay(long value) {
		animator.setStartDelay(value);
		return this;
	}

	public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
		animator.setInterpolator(value);
		return this;
	}

	public ViewPropertyAnimatorCompat alpha(float value) {
		animator.alpha(value);
		return this;
	}

	public ViewPropertyAnimatorCompat translationX(float value) {
		animator.translationX(value);
		return this;
	}

	public ViewPropertyAnimatorCompat translationY(float value) {
		animator.translationY(value);
		return this;
	}

	public ViewPropertyAnimatorCompat scaleX(float value) {
		animator.scaleX(value);
		return this;
	}

	public ViewPropertyAnimatorCompat scaleY(float value) {
		animator.scaleY(value);
		return this;
	}

	public ViewPropertyAnimatorCompat rotationX(float value) {
		animator.rotationX(value);
		return this;
	}

	public ViewPropertyAnimatorCompat rotationY(float value) {
		animator.rotationY(value);
		return this;
	}

	public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
		animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				listener.onAnimationStart(view);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				listener.onAnimationEnd(view);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				listener.onAnimationCancel(view);
			}
		});
		return this;
	}

	public void start() {
		animator.start();
	}

	public void cancel() {
		animator.cancel();
	}
}
