/*
 * Animation adapter whose rows scale from half size to full size. Two animators, one for each
 * axis, run together with the base adapter's duration and interpolator.
 */
package info.androidhive.recyclerview.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Rows grow from half their size. */
public class ScaleInAnimationAdapter extends AnimationAdapter {
	public ScaleInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
		super(adapter);
	}

	@Override
	protected Animator[] getAnimators(View view) {
		return new Animator[] {ObjectAnimator.ofFloat(view, View.SCALE_X, .5f, 1), ObjectAnimator.ofFloat(view, View.SCALE_Y, .5f, 1)};
	}
}
