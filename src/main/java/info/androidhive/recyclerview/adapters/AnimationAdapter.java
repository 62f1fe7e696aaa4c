/*
 * Wraps any RecyclerView adapter: creation, binding, the item count and view types all pass
 * straight to the wrapped adapter. After each bind, the subclass's animators run on the row with
 * the shared duration and a linear interpolator. mLastPosition remembers the furthest position
 * animated so far, so with FirstOnly on, rows animate only on reaching positions not yet seen.
 * Rows that are not animated are passed to ViewHelper.clear. Observer registration is forwarded in
 * both directions, and the three fast-scroll title lookups delegate to the wrapped adapter when it
 * supports them, otherwise returning null.
 */
package info.androidhive.recyclerview.adapters;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import info.androidhive.recyclerview.internal.ViewHelper;

/**
 * Wraps another adapter: rows are created and bound by it, and each bound row then runs this
 * adapter's animators. Changes notified on the wrapped adapter reach the list too, and so do its
 * fast scroll section titles.
 */
public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements SectionTitleProvider, RecyclerViewFastScroller.BubbleTextGetter, FastScrollRecyclerView.SectionedAdapter {
	private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
	private int mDuration = 300;
	private final Interpolator mInterpolator = new LinearInterpolator();
	/**
	 * Starts at -1 so position 0 animates on its first bind. Nothing here resets it, so after a
	 * data change, positions at or below it stay unanimated while FirstOnly is on.
	 */
	private int mLastPosition = -1;
	private boolean isFirstOnly = true;

	@SuppressWarnings("unchecked")
	public AnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
		// The unchecked cast lets the wildcard adapter take plain ViewHolders; it holds because
		// every holder passed back was created by that same adapter's onCreateViewHolder.
		mAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
	}

	/** The animators that bring a bound row's view in. */
	protected abstract Animator[] getAnimators(View view);

	public void setDuration(int duration) {
		mDuration = duration;
	}

	/** With FirstOnly set, a row animates only the first time a position further down is bound. */
	public void setFirstOnly(boolean firstOnly) {
		isFirstOnly = firstOnly;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return mAdapter.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		mAdapter.onBindViewHolder(holder, position);
		// Example with FirstOnly on: binding 0, 1 and 2 animates each and leaves mLastPosition at
		// 2; scrolling back to 1 then skips the animators and takes the else branch.
		if (!isFirstOnly || position > mLastPosition) {
			for (Animator animator : getAnimators(holder.itemView)) {
				animator.setDuration(mDuration);
				animator.setInterpolator(mInterpolator);
				animator.start();
			}
			mLastPosition = position;
		} else
			ViewHelper.clear(holder.itemView);
	}

	@Override
	public int getItemCount() {
		return mAdapter.getItemCount();
	}

	@Override
	public int getItemViewType(int position) {
		return mAdapter.getItemViewType(position);
	}

	@Override
	public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		super.registerAdapterDataObserver(observer);
		// Registering on both adapters makes notify calls on the wrapped adapter reach the
		// RecyclerView directly; unregistering mirrors this so the list stops observing both.
		mAdapter.registerAdapterDataObserver(observer);
	}

	@Override
	public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		super.unregisterAdapterDataObserver(observer);
		mAdapter.unregisterAdapterDataObserver(observer);
	}

	@Override
	public String getSectionTitle(int position) {
		// Each lookup tests the interface on the wrapped adapter at call time.
		return mAdapter instanceof SectionTitleProvider ? ((SectionTitleProvider) mAdapter).getSectionTitle(position) : null;
	}

	@Override
	public String getTextToShowInBubble(int position) {
		return mAdapter instanceof RecyclerViewFastScroller.BubbleTextGetter
				? ((RecyclerViewFastScroller.BubbleTextGetter) mAdapter).getTextToShowInBubble(position) : null;
	}

	@Override
	public String getSectionName(int position) {
		return mAdapter instanceof FastScrollRecyclerView.SectionedAdapter
				? ((FastScrollRecyclerView.SectionedAdapter) mAdapter).getSectionName(position) : null;
	}
}
