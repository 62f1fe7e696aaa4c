// Stand-in for the Android support library's ItemTouchHelper (android.support.v7.widget.helper), on
// the framework's internal copy; Callback takes the support RecyclerView in the methods it overrides.
package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public class ItemTouchHelper extends com.android.internal.widget.helper.ItemTouchHelper {
	public ItemTouchHelper(Callback callback) {
		super(callback);
	}

	public abstract static class Callback extends com.android.internal.widget.helper.ItemTouchHelper.Callback {
		public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

		public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

		@Override
		public final int getMovementFlags(com.android.internal.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			return getMovementFlags((RecyclerView) recyclerView, viewHolder);
		}

		@Override
		public final boolean onMove(com.android.internal.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
				RecyclerView.ViewHolder target) {
			return onMove((RecyclerView) recyclerView, viewHolder, target);
		}
	
		// The framework's copy keeps a dragged row's elevation under a framework view tag, which
		// View.setTag refuses here, so the dragged row is only moved.
		@Override
		public void onChildDraw(Canvas c, com.android.internal.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
				float dX, float dY, int actionState, boolean isCurrentlyActive) {
			viewHolder.itemView.setTranslationX(dX);
			viewHolder.itemView.setTranslationY(dY);
		}

		@Override
		public void clearView(com.android.internal.widget.RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			viewHolder.itemView.setTranslationX(0);
			viewHolder.itemView.setTranslationY(0);
		}
	}
}
