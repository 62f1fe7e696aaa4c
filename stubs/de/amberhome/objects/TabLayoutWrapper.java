// Stand-in for AmberHome's TabLayout wrapper (de.amberhome.objects.TabLayoutWrapper): a view wrapper
// on the design TabLayout stand-in that makes a tab for each page of an AHViewPager and keeps tab and
// page in step.
package de.amberhome.objects;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.android.internal.widget.PagerAdapter;
import com.android.internal.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.viewpager.AHViewPager;

public class TabLayoutWrapper extends ViewWrapper<TabLayout> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new TabLayout(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}

	/** One tab per page, titled with the page's title; the pager's current page is selected. */
	public void SetViewPager(AHViewPager viewPager) {
		TabLayout tabs = getObject();
		ViewPager pager = viewPager.getObject();
		PagerAdapter adapter = pager.getAdapter();
		tabs.removeAllTabs();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			tabs.addTab(tabs.newTab().setText(adapter.getPageTitle(i)), i == pager.getCurrentItem());
		pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
		tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
	}

	/** The view takes the place of the tab's icon and title. */
	public void SetTabCustomView(int index, View view) {
		getObject().getTabAt(index).setCustomView(view);
	}
}
