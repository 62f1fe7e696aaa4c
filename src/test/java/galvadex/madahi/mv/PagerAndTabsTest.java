package galvadex.madahi.mv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.amberhome.objects.TabLayoutWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

/** The pager, its pages and the tab strip, driven as main's Activity_Create drives them. */
@RunWith(RobolectricTestRunner.class)
public class PagerAndTabsTest {
	@Test
	public void titledPagesGetTabsThatMoveWithThePagerInTheThemeColour() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(act, null, null, "galvadex.madahi.mv", PagerAndTabsTest.class.getName());
		AHViewPager vp = new AHViewPager();
		vp.Initialize(ba, "vp");
		TabLayoutWrapper tablayout = new TabLayoutWrapper();
		tablayout.Initialize(ba, "tablayout");
		LinearLayout root = new LinearLayout(act);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(tablayout.getObject(), -1, 100);
		root.addView(vp.getObject(), -1, 300);
		act.setContentView(root);
		AHPageContainer pc = new AHPageContainer();
		pc.Initialize(ba);
		for (int i = 0; i < 3; i++) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			pc.AddPage(p.getObject(), "page " + i);
		}
		vp.setPageContainer(pc);
		tablayout.setColor(new AppCompatBase().GetThemeAttribute(ba, "colorPrimary"));
		tablayout.SetViewPager(vp);
		TextView custom = new TextView(act);
		tablayout.SetTabCustomView(2, custom);
		ShadowLooper.idleMainLooper();

		assertEquals(0xFF8C0202, ((ColorDrawable) tablayout.getObject().getBackground()).getColor());
		TabLayout tabs = tablayout.getObject();
		assertEquals(3, tabs.getTabCount());
		assertEquals("page 1", tabs.getTabAt(1).getText().toString());
		assertSame(custom, tabs.getTabAt(2).getCustomView());
		assertEquals(0, tabs.getSelectedTabPosition());
		tabs.getTabAt(2).select();
		assertEquals(2, vp.getObject().getCurrentItem());
		vp.getObject().setCurrentItem(1);
		assertEquals(1, tabs.getSelectedTabPosition());
	}
}
