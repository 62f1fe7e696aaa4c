// Stand-in for AmberHome's AppCompat toolbar (de.amberhome.objects.appcompat.ACToolbarLightWrapper):
// a designer view on the support Toolbar stand-in.
package de.amberhome.objects.appcompat;

import android.support.v7.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new Toolbar(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}
}
