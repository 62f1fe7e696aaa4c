// Stand-in for B4A's Intent object (anywheresoftware.b4a.objects.IntentWrapper).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(uri == null || uri.isEmpty() ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	/** Keeps the data, as Intent.setType alone would clear it. */
	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}
}
