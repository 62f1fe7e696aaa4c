/*
 * Callback reporting a clicked view, its adapter position and the matching view holder.
 */
package com.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnRecyclerViewItemClickListener<VH extends RecyclerView.ViewHolder> {
    void onItemClick(View v, int position, VH viewHolder);
}
