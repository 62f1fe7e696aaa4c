/*
 * Animation adapter that starts each animated row shifted right by the full screen width, then
 * moves it left back to its laid-out position on screen.
 */
package info.androidhive.recyclerview.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Rows slide in from the right edge of the screen. */
public class SlideInRightAnimationAdapter extends AnimationAdapter {
	public SlideInRightAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
		super(adapter);
	}

	@Override
	protected Animator[] getAnimators(View view) {
		return new Animator[] {ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getResources().getDisplayMetrics().widthPixels, 0)};
	}
}
