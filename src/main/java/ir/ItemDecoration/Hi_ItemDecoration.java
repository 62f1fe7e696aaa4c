package ir.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider between the rows of a list: below each row but the last in a vertical list, right of it
 * in a horizontal one.
 */
public class Hi_ItemDecoration extends RecyclerView.ItemDecoration {
	private final RecyclerView recyclerView;
	private final boolean vertical;
	private final Paint paint = new Paint();
	private int size;

	public Hi_ItemDecoration(Context context, RecyclerView recyclerView, boolean vertical) {
		this.recyclerView = recyclerView;
		this.vertical = vertical;
	}

	/** Adds the divider to the list in this colour and thickness (pixels). */
	public void Add1(int Color, int Size) {
		paint.setColor(Color);
		size = Size;
		recyclerView.addItemDecoration(this);
	}

	private boolean last(View view, RecyclerView parent) {
		// A view with no adapter position gives -1, which matches the last index only when the
		// adapter is empty.
		return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Space goes only after rows that are not last: below them in a vertical list, to their
		// right otherwise.
		if (!last(view, parent))
			outRect.set(0, 0, vertical ? 0 : size, vertical ? size : 0);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (last(child, parent))
				continue;
			// Translation is added so the divider follows a row while it animates.
			float x = child.getRight() + child.getTranslationX(), y = child.getBottom() + child.getTranslationY();
			// A vertical divider spans the list's width less its padding and runs from the row's
			// bottom down by size pixels.
			if (vertical)
				c.drawRect(parent.getPaddingLeft(), y, parent.getWidth() - parent.getPaddingRight(), y + size, paint);
			else
				c.drawRect(x, parent.getPaddingTop(), x + size, parent.getHeight() - parent.getPaddingBottom(), paint);
		}
	}
}
