/*
 * Filters a list of Song objects by the field named "title" through Hitex_Toolbar's search query,
 * checks the default title and background colour, and raises the menu click event from the search
 * item. Both a toolbar made in code and one made from designer properties are checked. A toolbar
 * whose event name has no subs must still take a query, and filtering must match "I" against
 * "Ibiza" even under a Turkish default locale.
 */
package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import layout.b4a.view.R;

@RunWith(RobolectricTestRunner.class)
public class Hitex_ToolbarTest {
	/**
	 * Static because _tb_onquerytextchange filters through it.
	 */
	public static Hitex_Toolbar tb;
	public static List songs, found;
	public static String clicked;
	private Activity act;
	private BA ba;

	/**
	 * FilterSearchList reads the public title field by the name passed to it.
	 */
	public static class Song {
		public String title;

		Song(String title) {
			this.title = title;
		}
	}

	/**
	 * Each query change replaces found with the songs that match.
	 */
	public static void _tb_onquerytextchange(String query) throws Exception {
		found = tb.FilterSearchList("title", songs, query);
	}

	public static boolean _tb_onquerytextsubmit(String query) {
		return true;
	}

	public static void _tb_menuitemclick(ACMenuItemWrapper item) {
		// Records the item title and whether the item is the search item, for example "Search
		// true".
		clicked = item.getTitle() + " " + (item.getId() == R.id.action_search);
	}

	@Before
	public void setUp() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_ToolbarTest.class.getName());
		ba.loadHtSubs(Hitex_ToolbarTest.class);
	}

	private static void songs(String... titles) {
		songs = new List();
		songs.Initialize();
		for (String title : titles)
			songs.Add(new Song(title));
	}

	@Test
	public void queryFiltersTheListAndMenuClickRaisesItsEvent() throws Exception {
		// "Ab" matches "Xaby" and "abc" regardless of case, so two songs are found, with "abc"
		// second.
		songs("Xaby", "abc", "zzz");
		tb = new Hitex_Toolbar();
		tb.Initialize(ba, "TB");
		assertEquals("madahi", tb.getTitle());
		assertEquals(0xFF8C0202, ((ColorDrawable) tb.getObject().getBackground()).getColor());
		tb.SearachView_QueryText("Ab", true);
		assertEquals(2, found.getSize());
		assertEquals("abc", ((Song) found.Get(1)).title);
		// Acting on the search item raises the menu click event with the title "Search".
		tb.getObject().getMenu().performIdentifierAction(R.id.action_search, 0);
		ShadowLooper.idleMainLooper();
		assertEquals("Search true", clicked);
	}

	@Test
	public void designerThemeKeepsTheSearchMenuItsListenersAndColor() throws Exception {
		songs("abc");
		tb = new Hitex_Toolbar();
		tb._initialize(ba, null, "TB");
		FrameLayout root = new FrameLayout(act);
		act.setContentView(root);
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		root.addView(base.getObject());
		Map props = new Map();
		props.Initialize();
		props.Put("Theme", "DARK");
		props.Put("Title", "");
		tb.DesignerCreateView(base, null, props);
		// The toolbar takes the base panel's place in its parent.
		assertSame(root, tb.getObject().getParent());
		assertEquals(0xFF8C0202, ((ColorDrawable) tb.getObject().getBackground()).getColor());
		tb.SearachView_QueryText("AB", true);
		assertEquals(1, found.getSize());
		tb.getObject().getMenu().performIdentifierAction(R.id.action_search, 0);
		ShadowLooper.idleMainLooper();
		assertEquals("Search true", clicked);
	}

	@Test
	public void submitWithoutItsSubAndATurkishDeviceLocaleStillFilter() throws Exception {
		Hitex_Toolbar bar = new Hitex_Toolbar();
		bar.Initialize(ba, "Bar");
		// The Bar event name has no subs here, so this query raises no event, and it runs before
		// songs is set.
		bar.SearachView_QueryText("x", true);
		songs("Ibiza");
		Locale device = Locale.getDefault();
		// Under a Turkish locale, a locale-dependent lower case of "I" is the dotless i, which
		// would not match the dotted i in "ibiza".
		Locale.setDefault(new Locale("tr", "TR"));
		try {
			assertEquals(1, bar.FilterSearchList("title", songs, "I").getSize());
		} finally {
			// Restores the default locale so that later tests do not run under the Turkish one.
			Locale.setDefault(device);
		}
	}
}
