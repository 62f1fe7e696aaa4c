/*
 * Builds a Hitex_LayoutView from designer properties and drives it through the static _lv_ methods
 * of this class. _lv_getitemcount gives the row count, _lv_oncreateviewholder adds a label to each
 * new row panel, _lv_onbindviewholder fills it, and _lv_itemclick records the click. Choreographer
 * frames are paused, so the slide-in animation moves only as idle advances the clock. The test
 * checks the adapter type, the animation start and end, the row size and card background, the
 * click text and the child count after the count changes.
 */
package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import info.androidhive.recyclerview.adapters.SlideInRightAnimationAdapter;

@RunWith(RobolectricTestRunner.class)
public class Hitex_LayoutViewTest {
	/**
	 * Static because the static event methods need it to initialize their labels; the test sets it
	 * before the list asks for any row.
	 */
	static BA ba;
	/**
	 * Read on every _lv_getitemcount call, so changing it and notifying the list changes the rows
	 * shown.
	 */
	static int count = 7;
	static String clicked;

	public static int _lv_getitemcount() {
		return count;
	}

	/**
	 * The label is the panel's only view, at index 0, which label() relies on to find it again.
	 */
	public static void _lv_oncreateviewholder(PanelWrapper row, int viewType) {
		LabelWrapper title = new LabelWrapper();
		title.Initialize(ba, "");
		row.AddView(title.getObject(), 10, 5, 200, 40);
	}

	public static void _lv_onbindviewholder(PanelWrapper row, int position) {
		label(row).setText("Row " + position);
		// The test expects this height of 70 to win over the 50 passed to Width_Height, while that
		// call's width of 300 stays.
		row.setHeight(70);
	}

	public static void _lv_itemclick(PanelWrapper row, int position) {
		// For example, the row at position 2 gives "2 Row 2".
		clicked = position + " " + label(row).getText();
	}

	/**
	 * Wraps the row's existing TextView instead of creating a new label, so getText and setText
	 * act on the shown view.
	 */
	private static LabelWrapper label(PanelWrapper row) {
		LabelWrapper label = new LabelWrapper();
		label.setObject((TextView) row.GetView(0).getObject());
		return label;
	}

	/**
	 * Steps of 25 ms, so ms is rounded up to a multiple of 25; idle(75) is three steps.
	 */
	private static void idle(int ms) {
		for (int t = 0; t < ms; t += 25)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
	}

	@Test
	public void designerListShowsTheEventsRowsAsAnimatedCardsAndRaisesTheClick() {
		ShadowChoreographer.setPaused(true);
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_LayoutViewTest.class.getName());
		// The _lv_ prefix of the static methods matches the event name LV given to _initialize
		// below.
		ba.loadHtSubs(Hitex_LayoutViewTest.class);
		BALayout root = new BALayout(act);
		act.setContentView(root);
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		// A 480 by 800 base panel at the origin holds the designer view.
		root.addView(base.getObject(), new BALayout.LayoutParams(0, 0, 480, 800));
		Map props = new Map();
		props.Initialize();
		Object[] pairs = {"Refresh", false, "Orientation", "Vertical", "Header", false, "FastScrollerType", "Fast Scroller 2",
				"FastScrollEnabled", true, "FastScrollBubbleColor", 0xff2184db, "FastScrollBubbleHandlerColor", 0xff7118af,
				"FastScrollBubbleTextColor", 0xfffafafa, "FastScrollBubbleTextSize", 30f, "RTL", false};
		// Keys sit at even indexes with their values right after them.
		for (int i = 0; i < pairs.length; i += 2)
			props.Put(pairs[i], pairs[i + 1]);
		Hitex_LayoutView lv = new Hitex_LayoutView();
		lv._initialize(ba, null, "LV");
		lv.DesignerCreateView(base, null, props);
		lv.setColor(0xffffffff);
		lv.CardView();
		// Rows are 300 by 50, slide in from the right over 200 ms, and Show builds the list.
		lv.Show(99).Width_Height(300, 50).Animation().SLIDE_IN_RIGHT().Properties(200, false).Show();
		// After 75 ms of a 200 ms slide, the row is still shifted right; after 200 ms more it has
		// settled at 0.
		idle(75);
		assertSame(SlideInRightAnimationAdapter.class, lv.getRecyclerView().getAdapter().getClass());
		assertEquals(7, lv.getRecyclerView().getAdapter().getItemCount());
		View row = lv.getRecyclerView().findViewHolderForAdapterPosition(2).itemView;
		assertTrue(row.getTranslationX() > 0);
		idle(200);
		assertEquals(0, row.getTranslationX(), 0);
		assertEquals(70, row.getHeight());
		assertEquals(300, row.getWidth());
		assertTrue(row.getBackground() instanceof GradientDrawable);
		row.performClick();
		assertEquals("2 Row 2", clicked);
		// With the count at 3 and the change notified, only three rows remain as children.
		count = 3;
		lv.notifyDataSetChanged(3);
		idle(100);
		assertEquals(3, lv.getRecyclerView().getChildCount());
	}
}
