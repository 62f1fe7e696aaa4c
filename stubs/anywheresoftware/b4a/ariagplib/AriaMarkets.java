// Stand-in for the ARIAlib B4A library's app store calls (anywheresoftware.b4a.ariagplib.AriaMarkets).
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	/** Opens the Cafe Bazaar page of the package. */
	public void Cafebazaar_SafheBarname(String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + packageName));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(intent);
	}
}
