/*
 * Tests Hitex_RecyclerListView end to end under a BA whose event subs are the static _list_
 * methods of this class. list() builds a list of a given fast-scroller type, with or without a
 * header, and shows it in a 480 by 800 activity. The tests then add, change, move, filter and
 * remove rows, show each entry animation, set the item animator and divider, drag the fast
 * scrollers and the header, and reorder by drag. Choreographer frames are paused, so every
 * animation advances only through idle, and the helpers read rows through the adapter position's
 * view holder.
 */
package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import info.androidhive.recyclerview.MoviesAdapter;
import info.androidhive.recyclerview.adapters.AlphaInAnimationAdapter;
import info.androidhive.recyclerview.adapters.ScaleInAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInBottomAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInLeftAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInRightAnimationAdapter;
import info.androidhive.recyclerview.animators.FadeInAnimator;
import ir.Zenbeza.Hitex_ListView;
import layout.b4a.view.R;

@RunWith(RobolectricTestRunner.class)
public class Hitex_RecyclerListViewTest {
	/**
	 * Set by the event subs and read by the assertions; static because the subs are static.
	 */
	static String event, scrolled;
	static int section;
	private Activity act;
	private BA ba;

	/**
	 * The _list_ prefix matches the event name List given to Initializer in list().
	 */
	public static void _list_itemclick(int position, String text, Object value) {
		event = "click " + position + " " + text + " " + value;
	}

	public static boolean _list_itemlongclick(int position, String text, Object value) {
		event = "long " + position + " " + text + " " + value;
		// Returning true consumes the long click, which performLongClick in the test then reports
		// as true.
		return true;
	}

	public static void _list_onscrolllistener(int dx, int dy) {
		scrolled = dx + " " + dy;
	}

	/**
	 * The fast-scroll test expects the last asked index to be 49 and its bubble to show "S49".
	 */
	public static String _list_getfastscrollsectiontitle(int index) {
		section = index;
		return "S" + index;
	}

	@Before
	public void setUp() {
		// Animation frames then come only as the test moves the clock on.
		ShadowChoreographer.setPaused(true);
		act = Robolectric.buildActivity(Activity.class).setup().get();
		ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_RecyclerListViewTest.class.getName());
		ba.loadHtSubs(Hitex_RecyclerListViewTest.class);
	}

	/**
	 * FastScrollType must be set before Build, and rows are added after it. Each call replaces the
	 * activity's content view with the new list.
	 */
	private Hitex_RecyclerListView list(int fastScrollType, boolean header, int rows) {
		Hitex_RecyclerListView rlv = new Hitex_RecyclerListView();
		Hitex_ListView builder = rlv.Initializer(ba, "List").FastScrollType(fastScrollType);
		if (header)
			builder.Header().RefreshLayout();
		builder.Build();
		for (int i = 0; i < rows; i++)
			rlv.AddSingleLine("Row " + i);
		act.setContentView(rlv.getObject(), new ViewGroup.LayoutParams(480, 800));
		return rlv;
	}

	/**
	 * Steps of 25 ms, so ms is rounded up to a multiple of 25.
	 */
	private static void idle(int ms) {
		// In small steps, so that each frame's animation work runs at its own time.
		for (int t = 0; t < ms; t += 25)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
	}

	/**
	 * Only a position with a bound view holder has a view here; an unbound one makes this throw.
	 */
	private static View row(Hitex_RecyclerListView rlv, int position) {
		return rlv.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
	}

	private static String text(Hitex_RecyclerListView rlv, int position, String id) {
		// Finds the row's TextView by resource name, such as "title" or "genre", in the
		// application package.
		return ((TextView) row(rlv, position).findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName))).getText().toString();
	}

	private static void touch(View v, int action, float x, float y) {
		// Down time and event time are equal, and x and y are relative to v.
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void rowsOfEachKindShowClickChangeFilterAndClear() {
		// Starts empty so the three rows below are one of each kind.
		Hitex_RecyclerListView rlv = list(1, false, 0);
		Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		rlv.AddSingleLine2("One", "r1");
		rlv.AddTwoLines("Two", "second");
		rlv.AddTwoLinesAndImage2("Three", "third", bmp, 3);
		rlv.Show(rlv.ANIMATION_NORMAL, 0, false);
		idle(100);
		assertEquals("One", text(rlv, 0, "title"));
		assertEquals("second", text(rlv, 1, "genre"));
		// The image row shows the very Bitmap instance that was passed in.
		assertSame(bmp, ((BitmapDrawable) ((ImageView) row(rlv, 2).findViewById(info.androidhive.recyclerview.R.id.image)).getDrawable()).getBitmap());
		row(rlv, 1).performClick();
		// AddTwoLines takes no value, so the event shows null.
		assertEquals("click 1 Two null", event);
		assertTrue(row(rlv, 0).performLongClick());
		assertEquals("long 0 One r1", event);
		// The value "u" replaces the row's value, as the later click shows.
		rlv.ChangeItemAt(0, "Uno", "first", null, "u");
		// 1000 ms lets the change animation finish before the texts are read.
		idle(1000);
		assertEquals("Uno", text(rlv, 0, "title"));
		assertEquals("first", text(rlv, 0, "genre"));
		rlv.RemoveItemAt(1);
		idle(1000);
		assertEquals(2, rlv.getItemCount());
		assertEquals("Three", text(rlv, 1, "title"));
		// After the removal the rows are Uno then Three; moving 0 to 1 makes them Three then Uno.
		rlv.MoveItemTo(0, 1);
		idle(1000);
		assertEquals("Uno", text(rlv, 1, "title"));
		assertEquals("Uno", rlv.GetText(1));
		row(rlv, 1).performClick();
		assertEquals("click 1 Uno u", event);
		// "HR" matches "Three" despite the case and does not match "Uno", so one row is shown.
		// GetText(1) still gives "Uno", so GetText reads the unfiltered rows.
		rlv.QueryTextChange("HR");
		idle(1000);
		assertEquals(1, rlv.getItemCount());
		assertEquals("Three", text(rlv, 0, "title"));
		assertEquals("Uno", rlv.GetText(1));
		rlv.Clear();
		assertTrue(rlv.movieList.isEmpty());
	}

	@Test
	public void itemsAddedAfterShowReachTheShownListAtTheirIndex() {
		Hitex_RecyclerListView rlv = list(1, false, 0);
		// Clear and a query on an empty list before Show both leave zero items without failing.
		rlv.Clear();
		rlv.QueryTextChange("a");
		assertEquals(0, rlv.getItemCount());
		rlv.Show(rlv.ANIMATION_ALPHAIN, 0, false);
		int[] inserted = {-1};
		// Records the start position of the latest insertion reported by the shown adapter.
		rlv.getRecyclerView().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				inserted[0] = positionStart;
			}
		});
		rlv.AddSingleLine("A");
		rlv.AddTwoLines("B", "b");
		// The second row added after Show is reported as inserted at index 1, after A at 0.
		assertEquals(1, inserted[0]);
		idle(100);
		assertEquals("B", text(rlv, 1, "title"));
		rlv.Clear();
		idle(100);
		// Clear after Show also removes the shown rows.
		assertEquals(0, rlv.getRecyclerView().getChildCount());
	}

	@Test
	public void aListKeepsItsScrollerTypeAndHeaderWhenAListOfAnotherKindIsBuilt() {
		// First list: fast scroller type 3, a header 100 px high, and two rows.
		Hitex_RecyclerListView first = list(3, true, 2);
		first.getHeaderPanel().setHeight(100);
		first.getHeaderPanel();
		// Building a second list of another kind must not take the first list's recycler view or
		// header.
		list(1, false, 0);
		assertSame(first.getObject().findViewById(R.id.recyclerview), first.getRecyclerView());
		act.setContentView(first.getObject(), new ViewGroup.LayoutParams(480, 800));
		first.Show(first.ANIMATION_NORMAL, 0, false);
		idle(100);
		// Row 0 starts below the 100 px header.
		assertEquals(100, row(first, 0).getTop());
	}

	@Test
	public void showWithEachAnimationBindsAnimatedRows() {
		Hitex_RecyclerListView rlv = list(1, false, 3);
		// Paired with the adapter classes by index; ANIMATION_NORMAL uses the plain MoviesAdapter.
		int[] kinds = {rlv.ANIMATION_NORMAL, rlv.ANIMATION_ALPHAIN, rlv.ANIMATION_SLIDEINBOTTOM, rlv.ANIMATION_SLIDEINLEFT,
				rlv.ANIMATION_SCALEIN, rlv.ANIMATION_SLIDEINRIGHT};
		Class<?>[] adapters = {MoviesAdapter.class, AlphaInAnimationAdapter.class, SlideInBottomAnimationAdapter.class,
				SlideInLeftAnimationAdapter.class, ScaleInAnimationAdapter.class, SlideInRightAnimationAdapter.class};
		for (int i = 0; i < kinds.length; i++) {
			// With a 300 ms animation, rows are still mid-animation after 60 ms, except for the
			// normal kind, which does not animate.
			rlv.Show(kinds[i], 300, false);
			idle(60);
			assertSame(adapters[i], rlv.getRecyclerView().getAdapter().getClass());
			View v = row(rlv, 2);
			boolean moving = v.getAlpha() < 1 || v.getScaleX() < 1 || v.getTranslationX() != 0 || v.getTranslationY() != 0;
			// Only the first kind, normal, is expected to be at rest at this point.
			assertEquals(adapters[i].getSimpleName(), i > 0, moving);
			idle(300);
			assertTrue(v.getAlpha() == 1 && v.getScaleX() == 1 && v.getTranslationX() == 0 && v.getTranslationY() == 0);
		}
	}

	@Test
	public void itemAnimatorFadesARemovedRowForItsDurationAndDividerSpacesRows() {
		Hitex_RecyclerListView rlv = list(1, false, 3);
		// The gap between rows comes out as the 10 px given here plus one dip.
		rlv.Divider().Add1(Color.RED, 10);
		// The removal fade lasts 400 ms: after 250 ms the row is part faded and still a child, and
		// after 550 ms it is gone.
		rlv.ItemAnimator().FadeInAnimator().AddDuration(100).RemoveDuration(400);
		rlv.Show(rlv.ANIMATION_NORMAL, 0, false);
		idle(100);
		RecyclerView rv = rlv.getRecyclerView();
		assertEquals(FadeInAnimator.class, rv.getItemAnimator().getClass());
		assertEquals(10 + Common.DipToCurrent(1), row(rlv, 1).getTop() - row(rlv, 0).getBottom());
		View removed = row(rlv, 0);
		rlv.RemoveItemAt(0);
		idle(250);
		assertTrue(removed.getAlpha() > 0 && removed.getAlpha() < 1);
		assertSame(rv, removed.getParent());
		idle(300);
		assertEquals(2, rv.getChildCount());
		assertEquals("Row 1", text(rlv, 0, "title"));
	}

	@Test
	public void eachFastScrollerDragScrollsAndShowsTheSectionTitle() {
		// Each type has its own scroller view: fastscroll for 1, fastscroller for 2, and the
		// recycler view itself for 3.
		for (int type = 1; type <= 3; type++) {
			Hitex_RecyclerListView rlv = list(type, false, 50);
			rlv.Show(rlv.ANIMATION_ALPHAIN, 100, true);
			rlv.FastScroller();
			idle(100);
			View scroller = type == 1 ? rlv.getObject().findViewById(R.id.fastscroll)
					: type == 2 ? rlv.getObject().findViewById(R.id.fastscroller) : rlv.getRecyclerView();
			// The drag starts at mid-height 2 px from the right edge and ends at the bottom, which
			// scrolls to the last of the 50 rows, index 49.
			touch(scroller, MotionEvent.ACTION_DOWN, scroller.getWidth() - 2, scroller.getHeight() / 2f);
			touch(scroller, MotionEvent.ACTION_MOVE, scroller.getWidth() - 2, scroller.getHeight() - 1);
			idle(100);
			assertEquals(49, section);
			assertNotNull(rlv.getRecyclerView().findViewHolderForAdapterPosition(49));
			// Only types 1 and 2 have a bubble to check.
			if (type < 3) {
				TextView bubble = type == 1 ? (TextView) ((ViewGroup) scroller).getChildAt(0) : scroller.findViewById(R.id.fastscroller_bubble);
				assertEquals("S49", bubble.getText().toString());
				assertEquals(View.VISIBLE, bubble.getVisibility());
			}
		}
	}

	@Test
	public void headerPanelSitsAboveTheFirstRowAndScrollsWithItInARefreshLayout() {
		Hitex_RecyclerListView rlv = list(1, true, 30);
		// With a refresh layout the recycler view sits inside it; a list built without one reports
		// null.
		assertSame(rlv.getRefParent(), rlv.getRecyclerView().getParent());
		PanelWrapper header = rlv.getHeaderPanel();
		header.setHeight(100);
		rlv.getHeaderPanel();
		rlv.Show(rlv.ANIMATION_NORMAL, 0, false);
		// Show runs twice, and the header checks below must still hold after the repeat.
		rlv.Show(rlv.ANIMATION_NORMAL, 0, false);
		idle(100);
		View panel = header.getObject(), box = (View) panel.getParent();
		assertEquals(100, row(rlv, 0).getTop());
		assertEquals(100, box.getHeight());
		// Scrolling the rows by 60 moves the header box up by the same 60 and raises the scroll
		// event with dx 0 and dy 60.
		rlv.getRecyclerView().scrollBy(0, 60);
		assertEquals(-60f, box.getTranslationY(), 0);
		assertEquals("0 60", scrolled);
		assertNull(list(1, false, 0).getRefParent());
	}

	@Test
	public void magicTouchDragMovesARowDown() {
		Hitex_RecyclerListView rlv = list(1, false, 5);
		// MagicTouch turns on drag reordering.
		rlv.MagicTouch();
		rlv.Show(rlv.ANIMATION_NORMAL, 0, false);
		idle(100);
		RecyclerView rv = rlv.getRecyclerView();
		View first = row(rlv, 0);
		float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
		touch(rv, MotionEvent.ACTION_DOWN, x, y);
		// Holding for 1000 ms lets the long press register and start the drag.
		idle(1000);
		// Six moves of a quarter row height each carry the touch one and a half rows down.
		for (int step = 1; step <= 6; step++) {
			touch(rv, MotionEvent.ACTION_MOVE, x, y + step * first.getHeight() / 4f);
			idle(50);
		}
		touch(rv, MotionEvent.ACTION_UP, x, y + first.getHeight() * 1.5f);
		idle(1000);
		assertEquals("Row 1", rlv.GetText(0));
		assertEquals("Row 0", rlv.GetText(1));
		// The data now has Row 1 first and Row 0 second, and the first shown row no longer reads
		// Row 0.
		assertFalse("Row 0".equals(text(rlv, 0, "title")));
	}
}
