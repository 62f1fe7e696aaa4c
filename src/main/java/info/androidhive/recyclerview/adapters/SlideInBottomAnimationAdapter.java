/*
 * Animation adapter that starts each animated row shifted down by the full screen height, then
 * moves it back to its laid-out position so that it rises into place.
 */
package info.androidhive.recyclerview.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Rows slide up from the bottom of the screen. */
public class SlideInBottomAnimationAdapter extends AnimationAdapter {
	public SlideInBottomAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
		super(adapter);
	}

	@Override
	protected Animator[] getAnimators(View view) {
		return new Animator[] {ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getResources().getDisplayMetrics().heightPixels, 0)};
	}
}
