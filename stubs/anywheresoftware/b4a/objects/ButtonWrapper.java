// Stand-in for B4A's Button (anywheresoftware.b4a.objects.ButtonWrapper) on a Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Button(ba.context));
		// Only click and long click are hooked, through the base class. B4A's Button also raises
		// <event>_down and <event>_up, which this stub never does.
		super.innerInitialize(ba, eventName, true);
	}
}
