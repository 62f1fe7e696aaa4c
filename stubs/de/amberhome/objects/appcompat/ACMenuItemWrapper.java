// Stand-in for AmberHome's AppCompat menu item (de.amberhome.objects.appcompat.ACMenuItemWrapper).
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public ACMenuItemWrapper() {
	}

	public ACMenuItemWrapper(MenuItem item) {
		setObject(item);
	}

	public int getId() {
		return getObject().getItemId();
	}

	public CharSequence getTitle() {
		return getObject().getTitle();
	}
}
