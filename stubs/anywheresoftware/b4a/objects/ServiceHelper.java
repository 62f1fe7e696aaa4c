// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.ServiceHelper): with no starter service,
// the activity goes on with its own start.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean notUsed) {
			return true;
		}
	}
}
