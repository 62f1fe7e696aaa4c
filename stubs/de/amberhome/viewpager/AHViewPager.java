// Stand-in for AmberHome's ViewPager library (de.amberhome.viewpager.AHViewPager): a view wrapper on
// the framework's internal ViewPager that shows the pages of an AHPageContainer.
package de.amberhome.viewpager;

import com.android.internal.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewPager> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new ViewPager(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}

	public void setPageContainer(AHPageContainer container) {
		getObject().setAdapter(container.getObject());
	}
}
