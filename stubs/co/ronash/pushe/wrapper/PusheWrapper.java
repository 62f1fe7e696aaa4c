// Stand-in for the Pushe push service's B4A wrapper (co.ronash.pushe.wrapper.PusheWrapper); the
// service is not rebuilt, so initialising only logs.
package co.ronash.pushe.wrapper;

import anywheresoftware.b4a.BA;

public class PusheWrapper {
	public void initialize(BA ba) {
		BA.Log("Pushe initialized for " + BA.packageName);
	}
}
