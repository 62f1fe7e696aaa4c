/*
 * RecyclerView calls animateAdd, animateRemove and animateMove to queue holders in the pending
 * lists, and each call first ends any animation already on that holder. runPendingAnimations then
 * starts all queued work: removes first, then moves, then adds. Every started animation enters
 * running through start(). Its listener takes the holder out, dispatches the matching finished
 * call and, once nothing is pending or running, dispatchAnimationsFinished. Plain rows animate
 * between SHOWN and the state hide() sets; AnimateViewHolder rows receive the listener and animate
 * themselves.
 */
package info.androidhive.recyclerview.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import info.androidhive.recyclerview.animators.holder.AnimateViewHolder;
import info.androidhive.recyclerview.internal.ViewHelper;

/**
 * Item animator whose subclasses only give the hidden state of a row (for example alpha 0): an
 * added row starts in it and animates to its normal state, a removed row animates into it. A
 * moved row slides from its old place. Holders that are AnimateViewHolders animate themselves.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
	/**
	 * Tells the shared listener which finished callback to dispatch.
	 */
	private static final int ADD = 0, REMOVE = 1, MOVE = 2;
	/** Alpha, translation X and Y, scale X and Y, rotation X and Y of a row shown normally. */
	private static final float[] SHOWN = {1, 0, 0, 1, 1, 0, 0};
	/**
	 * Protected so subclass constructors can replace it; every animation this class starts uses
	 * it.
	 */
	protected Interpolator mInterpolator = new LinearInterpolator();
	/**
	 * The pending lists hold holders queued since the last runPendingAnimations; running holds
	 * those whose animation has started but not yet ended.
	 */
	private final ArrayList<RecyclerView.ViewHolder> adds = new ArrayList<>(), removes = new ArrayList<>(), moves = new ArrayList<>(),
			running = new ArrayList<>();

	/** Puts the row's view in the state it comes in from and goes out to. */
	protected abstract void hide(View view);

	@Override
	public boolean animateAdd(RecyclerView.ViewHolder holder) {
		endAnimation(holder);
		ViewHelper.clear(holder.itemView);
		// An added row must start from the hidden state, so it is hidden now, before it is drawn
		// in its new place.
		if (holder instanceof AnimateViewHolder)
			((AnimateViewHolder) holder).preAnimateAddImpl();
		else
			hide(holder.itemView);
		adds.add(holder);
		return true;
	}

	@Override
	public boolean animateRemove(RecyclerView.ViewHolder holder) {
		endAnimation(holder);
		ViewHelper.clear(holder.itemView);
		// A plain removed row keeps its current look until runPendingAnimations, which reads its
		// hidden state from hide().
		if (holder instanceof AnimateViewHolder)
			((AnimateViewHolder) holder).preAnimateRemoveImpl();
		removes.add(holder);
		return true;
	}

	@Override
	public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		View view = holder.itemView;
		// Adding the current translation starts the move from where the view is drawn, for example
		// midway through an earlier move.
		fromX += (int) view.getTranslationX();
		fromY += (int) view.getTranslationY();
		endAnimation(holder);
		// With no distance, the move is reported finished at once, and false tells RecyclerView no
		// later runPendingAnimations call is needed for it.
		if (fromX == toX && fromY == toY) {
			dispatchMoveFinished(holder);
			return false;
		}
		// The view is already laid out at the target, so translating by the difference draws it at
		// the old place. Moving from y 300 to y 100 sets translationY to 200, which the move
		// animates back to 0.
		view.setTranslationX(fromX - toX);
		view.setTranslationY(fromY - toY);
		moves.add(holder);
		return true;
	}

	/** Changed rows are swapped at once. */
	@Override
	public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
		// Both holders are reported finished at once, true marking the old one, and returning
		// false means nothing was queued.
		dispatchChangeFinished(oldHolder, true);
		if (newHolder != null && newHolder != oldHolder)
			dispatchChangeFinished(newHolder, false);
		return false;
	}

	@Override
	public void runPendingAnimations() {
		for (RecyclerView.ViewHolder holder : removes) {
			if (holder instanceof AnimateViewHolder) {
				((AnimateViewHolder) holder).animateRemoveImpl(start(holder, REMOVE));
				continue;
			}
			View view = holder.itemView;
			// hide() is applied only to read its values; the view is then reset to SHOWN and
			// animated toward them, so one hide() serves both add and remove.
			hide(view);
			float[] hidden = {view.getAlpha(), view.getTranslationX(), view.getTranslationY(), view.getScaleX(),
					view.getScaleY(), view.getRotationX(), view.getRotationY()};
			set(view, SHOWN);
			to(holder, hidden, getRemoveDuration(), REMOVE);
		}
		for (RecyclerView.ViewHolder holder : moves)
			to(holder, SHOWN, getMoveDuration(), MOVE);
		for (RecyclerView.ViewHolder holder : adds) {
			if (holder instanceof AnimateViewHolder)
				((AnimateViewHolder) holder).animateAddImpl(start(holder, ADD));
			else
				to(holder, SHOWN, getAddDuration(), ADD);
		}
		// The lists are cleared only after all three loops; from here on, the started holders are
		// tracked in running.
		removes.clear();
		moves.clear();
		adds.clear();
	}

	private static void set(View view, float[] s) {
		view.setAlpha(s[0]);
		view.setTranslationX(s[1]);
		view.setTranslationY(s[2]);
		view.setScaleX(s[3]);
		view.setScaleY(s[4]);
		view.setRotationX(s[5]);
		view.setRotationY(s[6]);
	}

	/**
	 * All seven properties animate together, so those a subclass leaves alone animate from their
	 * current value to the same value.
	 */
	private void to(RecyclerView.ViewHolder holder, float[] s, long duration, int kind) {
		ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView).alpha(s[0]).translationX(s[1])
				.translationY(s[2]).scaleX(s[3]).scaleY(s[4]).rotationX(s[5]).rotationY(s[6]);
		animation.setDuration(duration).setInterpolator(mInterpolator).setListener(start(holder, kind)).start();
	}

	/** Marks the holder running; the returned listener finishes it when its animation ends. */
	private ViewPropertyAnimatorListener start(final RecyclerView.ViewHolder holder, final int kind) {
		running.add(holder);
		return new ViewPropertyAnimatorListener() {
			public void onAnimationStart(View view) {
			}

			public void onAnimationCancel(View view) {
			}

			public void onAnimationEnd(View view) {
				// Detaching the listener keeps it from firing again for a later animation on the
				// same view.
				ViewCompat.animate(view).setListener(null);
				ViewHelper.clear(view);
				running.remove(holder);
				if (kind == ADD)
					dispatchAddFinished(holder);
				else if (kind == REMOVE)
					dispatchRemoveFinished(holder);
				else
					dispatchMoveFinished(holder);
				// isRunning also counts the pending lists, so the all-finished call waits until
				// queued work has run as well.
				if (!isRunning())
					dispatchAnimationsFinished();
			}
		};
	}

	@Override
	public void endAnimation(RecyclerView.ViewHolder holder) {
		// A running animation finishes through its listener.
		ViewCompat.animate(holder.itemView).cancel();
		// The non-short-circuit | removes the holder from all three lists even when the first
		// removal succeeds.
		boolean pending = adds.remove(holder) | removes.remove(holder) | moves.remove(holder);
		if (pending) {
			ViewHelper.clear(holder.itemView);
			// A holder that was still queued is reported with dispatchAnimationFinished rather
			// than a per-kind callback.
			dispatchAnimationFinished(holder);
			if (!isRunning())
				dispatchAnimationsFinished();
		}
	}

	@Override
	public void endAnimations() {
		// Copied first because endAnimation removes holders from these same lists while the loop
		// runs.
		ArrayList<RecyclerView.ViewHolder> all = new ArrayList<>(running);
		all.addAll(adds);
		all.addAll(removes);
		all.addAll(moves);
		for (RecyclerView.ViewHolder holder : all)
			endAnimation(holder);
	}

	@Override
	public boolean isRunning() {
		// True while any holder is queued or animating.
		return !(adds.isEmpty() && removes.isEmpty() && moves.isEmpty() && running.isEmpty());
	}
}
