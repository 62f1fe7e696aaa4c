/*
 * Lets ItemTouchHelper drag rows after a long press, only along the axis the list scrolls in. Each
 * step of a drag is reported as an old and a new adapter position. This class changes no data
 * itself; any reordering happens in the listener.
 */
package com.draganddrop.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Rows are dragged after a long press along the list's direction; each pass over another row is
 * handed to the CallbackItemTouch. Swiping is off.
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
	private final CallbackItemTouch callbackItemTouch;

	public MyItemTouchHelperCallback(CallbackItemTouch callbackItemTouch) {
		this.callbackItemTouch = callbackItemTouch;
	}

	@Override
	public boolean isLongPressDragEnabled() {
		return true;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
		// ClassCastException here. Vertical lists drag up and down, horizontal ones left and
		// right.
		boolean vertical = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
		return makeMovementFlags(vertical ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		callbackItemTouch.itemTouchOnMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
		// Returning true tells ItemTouchHelper the swap took place, whether or not the listener
		// reordered anything.
		return true;
	}

	/**
	 * Left empty because the swipe flags above are 0, so no swipe ever reaches it.
	 */
	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
	}
}
