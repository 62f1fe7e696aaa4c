/*
 * Callback contract for moving an item between positions or dismissing one.
 */
package com.adapter;

public interface OnItemChangedListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
