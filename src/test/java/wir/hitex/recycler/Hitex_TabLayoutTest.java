/*
 * Links a Hitex_TabLayout of three tabs (a title, a title with an icon, and an icon) to a
 * three-page Hitex_RecyclerViewPager through Build. It checks the tab count and texts and that the
 * icon-only tab shows its icon. Clicking a tab moves the pager, moving the pager selects its tab,
 * and clicking the selected tab again reports a reselection. The static _tabs_ methods record each
 * event in order.
 */
package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

@RunWith(RobolectricTestRunner.class)
public class Hitex_TabLayoutTest {
	static final ArrayList<String> events = new ArrayList<String>();

	/**
	 * The _tabs_ prefix matches the event name Tabs passed to Initialize.
	 */
	public static void _tabs_ontabselected(int position) {
		events.add("selected " + position);
	}

	public static void _tabs_ontabunselected(int position) {
		events.add("unselected " + position);
	}

	public static void _tabs_ontabreselected(int position) {
		events.add("reselected " + position);
	}

	@Test
	public void tabsFromTitlesAndIconsFollowThePagerAndRaiseTheirEvents() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_TabLayoutTest.class.getName());
		ba.loadHtSubs(Hitex_TabLayoutTest.class);
		Hitex_RecyclerViewPager pager = new Hitex_RecyclerViewPager();
		pager.Initialize(ba, "pager");
		// Three pages, one for each tab below.
		for (int i = 0; i < 3; i++)
			pager.AddPage(new View(act));
		BitmapDrawable icon = new BitmapDrawable();
		icon.Initialize(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		Hitex_TabLayout tabs = new Hitex_TabLayout();
		tabs.Initialize(ba, "Tabs");
		tabs.AddTitle("One");
		tabs.AddTitleWithIcon("Two", icon);
		tabs.AddIcon(icon);
		tabs.Build(pager);
		assertEquals(3, tabs.getTabCount());
		assertEquals("Two", tabs.getObject().getTabAt(1).getText().toString());
		// The strip is the layout's first child and holds one view per tab; in each tab view the
		// icon is child 0, ahead of the text.
		ViewGroup strip = (ViewGroup) tabs.getObject().getChildAt(0);
		assertNotNull(((ImageView) ((ViewGroup) strip.getChildAt(2)).getChildAt(0)).getDrawable());

		// Clicking tab 2 unselects 0, selects 2, and moves the pager to page 2.
		strip.getChildAt(2).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, pager.getObject().getCurrentItem());
		// Moving the pager to page 1 selects tab 1, so the click after it is a reselection.
		pager.getObject().setCurrentItem(1);
		strip.getChildAt(1).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(1, tabs.getObject().getSelectedTabPosition());
		// The list holds no event for tab 0's first selection.
		assertEquals(Arrays.asList("unselected 0", "selected 2", "unselected 2", "selected 1", "reselected 1"), events);
	}
}
