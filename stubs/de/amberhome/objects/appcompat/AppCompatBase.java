// Stand-in for AmberHome's AppCompat library (de.amberhome.objects.appcompat.AppCompatBase): reads
// theme attributes.
package de.amberhome.objects.appcompat;

import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/**
	 * The value of the named attribute (the app's own attribute, else android's, e.g. colorPrimary)
	 * in the activity's theme; 0 when the theme does not set it.
	 */
	public int GetThemeAttribute(BA ba, String name) {
		int id = ba.context.getResources().getIdentifier(name, "attr", BA.packageName);
		if (id == 0)
			id = ba.context.getResources().getIdentifier(name, "attr", "android");
		TypedValue value = new TypedValue();
		return id != 0 && ba.context.getTheme().resolveAttribute(id, value, true) ? value.data : 0;
	}
}
