/*
 * Builds a RecyclerView over two movies through MoviesAdapter and checks that row 1 shows its own
 * movie's bitmap and that clicking that row sets clicked to 1 through _cards_click. The BA is
 * built on this test class, and loadHtSubs is called with it, so the adapter, made with the event
 * name "Cards", can reach the static handler here.
 */
package com.quarorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@RunWith(RobolectricTestRunner.class)
public class MoviesAdapterTest {
	/**
	 * Starts at -1, a value no adapter position can take, so a click that never reaches the
	 * handler fails the assertion.
	 */
	static int clicked = -1;

	/**
	 * Looked up by name among the subs loadHtSubs collected from this class; it only records the
	 * position it is given.
	 */
	public static void _cards_click(int position) {
		clicked = position;
	}

	@Test
	public void cardsShowTheirImagesAndAClickRaisesItsPosition() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(act, null, null, "galvadex.madahi.mv", MoviesAdapterTest.class.getName());
		ba.loadHtSubs(MoviesAdapterTest.class);
		List<Movie> movies = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
			bmp.setObject(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
			movies.add(new Movie(bmp));
		}
		RecyclerView rv = new RecyclerView(act);
		rv.setLayoutManager(new LinearLayoutManager(act));
		rv.setAdapter(new MoviesAdapter(movies, ba, "Cards"));
		// A fixed 480x800 size gives the list room to lay out both rows.
		act.setContentView(rv, new ViewGroup.LayoutParams(480, 800));
		// Runs the pending layout pass; before it no view holder exists, and
		// findViewHolderForAdapterPosition would return null.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView image = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ImageView);
		// assertSame demands the very Bitmap object held by the movie, not an equal copy.
		assertSame(movies.get(1).getImage().getObject(), ((BitmapDrawable) image.getDrawable()).getBitmap());
		rv.findViewHolderForAdapterPosition(1).itemView.performClick();
		assertEquals(1, clicked);
	}
}
