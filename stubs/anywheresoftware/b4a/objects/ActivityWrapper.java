// Stand-in for B4A's Activity object (anywheresoftware.b4a.objects.ActivityWrapper): the
// activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		super.innerInitialize(ba, eventName, true);
	}

	/**
	 * Reads the layout from JSON assets through LayoutBuilder, not from the designer .bal files
	 * that B4A loads.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getObject().getWidth(), getObject().getHeight());
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Every view under a group, depth first. */
	public static class AllViewsIterator implements BA.IterableList {
		private final ArrayList<View> views = new ArrayList<View>();

		public AllViewsIterator(ViewGroup group) {
			add(group);
		}

		private void add(ViewGroup group) {
			for (int i = 0; i < group.getChildCount(); i++) {
				views.add(group.getChildAt(i));
				if (group.getChildAt(i) instanceof ViewGroup)
					add((ViewGroup) group.getChildAt(i));
			}
		}

		public Object Get(int index) {
			return views.get(index);
		}

		public int getSize() {
			return views.size();
		}
	}
}
