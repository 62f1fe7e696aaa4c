package galvadex.madahi.mv;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service module that main starts beside the push service; it has no subs of its own yet.
 */
public class pushejsonservice extends Service {
	public static Class<?> getObject() {
		return pushejsonservice.class;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null refuses binding, so the service can only be started.
		return null;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
