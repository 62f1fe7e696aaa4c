/*
 * Animation adapter whose rows fade from fully transparent to opaque whenever the base adapter
 * decides that a bound row should animate.
 */
package info.androidhive.recyclerview.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Rows fade in. */
public class AlphaInAnimationAdapter extends AnimationAdapter {
	public AlphaInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
		super(adapter);
	}

	@Override
	protected Animator[] getAnimators(View view) {
		return new Animator[] {ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1)};
	}
}
