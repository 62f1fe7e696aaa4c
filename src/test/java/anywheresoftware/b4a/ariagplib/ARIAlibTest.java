package anywheresoftware.b4a.ariagplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class ARIAlibTest {
	@Test
	public void connectionCheckFollowsTheNetworkAndStorePageOpensByIntent() {
		Application app = RuntimeEnvironment.getApplication();
		BA.applicationContext = app;
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		ARIAlib lib = new ARIAlib();
		assertTrue(lib.TestInterntConnection());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(lib.TestInterntConnection());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(lib.TestInterntConnection());

		new AriaMarkets().Cafebazaar_SafheBarname("mojir.doa");
		assertEquals("bazaar://details?id=mojir.doa", shadowOf(app).getNextStartedActivity().getDataString());
	}
}
