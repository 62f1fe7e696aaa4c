// Stand-in for AmberHome's AppCompat menu (de.amberhome.objects.appcompat.ACMenuWrapper).
package de.amberhome.objects.appcompat;

import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
	public ACMenuWrapper() {
	}

	public ACMenuWrapper(Menu menu) {
		setObject(menu);
	}
}
