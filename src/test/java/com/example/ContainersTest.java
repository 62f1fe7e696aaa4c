/*
 * Checks four B4A container wrappers under Robolectric: that each places its children where asked,
 * that the designer path puts a relative layout in its base panel's slot, and that the nested
 * scroll view raises its scroll event. That event reaches Module, which stores the new y in a
 * static field for the assertions.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

@RunWith(RobolectricTestRunner.class)
public class ContainersTest {
	/**
	 * -1 until the first scroll event; static since Module's handler is static.
	 */
	static int scrolledY = -1;

	/**
	 * Handles the scroll event of the view initialised as Nsv.
	 */
	public static class Module {
		public static void _nsv_scrollchanged(int x, int y, int oldX, int oldY) {
			scrolledY = y;
		}
	}

	private static PanelWrapper panel(BA ba) {
		PanelWrapper p = new PanelWrapper();
		p.Initialize(ba, "");
		return p;
	}

	@Test
	public void containersHoldTheirChildrenAndTheNestedScrollViewRaisesItsScrollEvent() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(activity);
		activity.setContentView(root);
		BA ba = new BA(activity, root, null, "galvadex.madahi.mv", Module.class.getName());
		ba.loadHtSubs(Module.class);

		Hitex_NestedScrollView nsv = new Hitex_NestedScrollView();
		nsv.Initialize(ba, "Nsv");
		root.addView(nsv.getObject(), new BALayout.LayoutParams(0, 0, 300, 400));
		// 2000 of content in a 400-high view can scroll at most 1600.
		nsv.AddView2(panel(ba).getObject(), nsv.MATCH_PARENT, 2000);

		Hitex_ScrollView sv = new Hitex_ScrollView();
		sv.Initialize(ba, "sv");
		root.addView(sv.getObject(), new BALayout.LayoutParams(300, 0, 300, 400));
		// Kept as the 1000 height checked by getMeasuredHeightOfView.
		sv.AddView3(panel(ba).getObject(), 0, 0, 300, 1000);

		// Hitex_RelativeLayout goes in through the designer path, taking its base panel's place.
		PanelWrapper base = panel(ba);
		root.addView(base.getObject(), new BALayout.LayoutParams(0, 400, 600, 200));
		Hitex_RelativeLayout rel = new Hitex_RelativeLayout();
		rel._initialize(ba, Module.class, "rel");
		rel.DesignerCreateView(base, null, null);
		rel.AddView3(panel(ba).getObject(), 10, 10, 50, 50);

		Hitex_LinerLayout lin = new Hitex_LinerLayout();
		lin.Initialize(ba, "lin");
		root.addView(lin.getObject(), new BALayout.LayoutParams(0, 600, 600, 200));
		lin.AddView(panel(ba).getObject());
		PanelWrapper included = panel(ba);
		lin.Include(included);
		// Runs the pending layout so sizes and positions can be read.
		ShadowLooper.idleMainLooper();

		// Base was the third view added to root, and rel now holds that slot and its 600 width.
		assertSame(rel.getObject(), root.getChildAt(2));
		assertEquals(600, rel.getObject().getWidth());
		assertEquals(1, rel.getSize());
		assertEquals(2, lin.getNumberOfViews());
		// Include wraps the panel: its parent is the first child of lin's first view.
		assertSame(included.getObject().getParent(), ((ViewGroup) lin.Get(0)).getChildAt(0));
		// Counts nested views as well, not only lin's two direct children.
		assertEquals(4, lin.GetAllViewsRecursive().getSize());
		assertEquals(1000, sv.getMeasuredHeightOfView(0));
		PanelWrapper content = panel(ba);
		lin.setContentView(content);
		ViewGroup rl = (ViewGroup) content.getObject().getParent();
		// The content's parent sits two levels below lin.
		assertSame(lin.getObject(), rl.getParent().getParent());

		nsv.ScrollTo(0, 500);
		assertEquals(500, scrolledY);
		nsv.ScrollTo(0, 5000);
		// 5000 is clamped to the 1600 limit, 2000 minus 400.
		assertEquals(1600, scrolledY);
	}

	@Test
	public void addView3PlacesTheViewAtLeftAndTopAndLoadLayoutAfterAddViewShowsTheLayout() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(activity);
		activity.setContentView(root);
		BA ba = new BA(activity, root, null, "galvadex.madahi.mv", Module.class.getName());
		Hitex_RelativeLayout rel = new Hitex_RelativeLayout();
		// Initialize, not the designer path, this time.
		rel.Initialize(ba, "rel");
		Hitex_LinerLayout lin = new Hitex_LinerLayout();
		lin.Initialize(ba, "lin");
		Hitex_ScrollView sv = new Hitex_ScrollView();
		sv.Initialize(ba, "sv");
		Hitex_NestedScrollView nsv = new Hitex_NestedScrollView();
		nsv.Initialize(ba, "nsv");
		PanelWrapper[] added = new PanelWrapper[4];
		for (int i = 0; i < 4; i++)
			added[i] = panel(ba);
		root.addView(rel.getObject(), new BALayout.LayoutParams(0, 0, 300, 300));
		root.addView(lin.getObject(), new BALayout.LayoutParams(300, 0, 300, 300));
		root.addView(sv.getObject(), new BALayout.LayoutParams(0, 300, 300, 300));
		root.addView(nsv.getObject(), new BALayout.LayoutParams(300, 300, 300, 300));
		rel.AddView3(added[0].getObject(), 10, 20, 50, 50);
		lin.AddView3(added[1].getObject(), 10, 20, 50, 50);
		sv.AddView3(added[2].getObject(), 10, 20, 50, 50);
		nsv.AddView3(added[3].getObject(), 10, 20, 50, 50);
		// A view added before the first LoadLayout must not keep the inner panel out.
		rel.LoadLayout("lymadahi");
		lin.LoadLayout("lymadahi");
		ShadowLooper.idleMainLooper();

		for (PanelWrapper p : added) {
			// Each container keeps left 10 and top 20 from AddView3.
			assertEquals(10, p.getObject().getLeft());
			assertEquals(20, p.getObject().getTop());
		}
		// The added panel and, second, the panel holding the loaded layout.
		assertEquals(2, rel.getNumberOfViews());
		assertEquals(2, lin.getNumberOfViews());
		assertEquals(1, ((ViewGroup) rel.Get(1)).getChildCount());
	}
}
