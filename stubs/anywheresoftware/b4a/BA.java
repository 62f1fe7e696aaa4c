// Stand-in for B4A's runtime core (anywheresoftware.b4a.BA): each module's event table, event
// raising on the main thread, logging and the value-to-text helpers the compiled code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final Object eventsTarget;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	private final BA processBA;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Exception lastException;
	}

	/** An activity or service module; a null processBA makes this the process BA. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (processBA == null) {
			applicationContext = context.getApplicationContext();
			packageName = applicationContext.getPackageName();
		}
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.eventsTarget = null;
		this.className = className;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? null : processBA.htSubs;
	}

	/** A class module instance: its subs are instance methods of eventsTarget. */
	public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = ba.context;
		this.activity = ba.activity;
		this.vg = ba.vg;
		this.eventsTarget = eventsTarget;
		this.className = className;
		this.processBA = ba.processBA == null ? ba : ba.processBA;
		this.sharedProcessBA = ba.sharedProcessBA;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = subsOf(cls);
	}

	/** A module's subs: each public method named _name, keyed by its lower-cased name. */
	public static HashMap<String, Method> subsOf(Class<?> cls) {
		HashMap<String, Method> subs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
		return subs;
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub and returns its result, or null when the module has no such sub. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		// allowDuringPause is never read, so the sub runs even while the activity is paused; B4A's
		// runtime skips such an event unless allowDuringPause is true.
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, wrapArgs(m, params));
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(previous);
		}
	}

	/** A raw object handed to a sub that takes a wrapper is wrapped, as B4A's runtime does. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object[] wrapArgs(Method m, Object[] params) throws IllegalAccessException {
		Class<?>[] types = m.getParameterTypes();
		Object[] args = params == null ? new Object[0] : params.clone();
		for (int i = 0; i < args.length && i < types.length; i++) {
			if (AbsObjectWrapper.class.isAssignableFrom(types[i]) && args[i] != null && !types[i].isInstance(args[i])) {
				try {
					AbsObjectWrapper w = (AbsObjectWrapper) types[i].getDeclaredConstructor().newInstance();
					w.setObject(args[i] instanceof AbsObjectWrapper ? ((AbsObjectWrapper) args[i]).getObjectOrNull() : args[i]);
					args[i] = w;
				} catch (ReflectiveOperationException e) {
					throw new IllegalAccessException(e.toString());
				}
			}
		}
		return args;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** No library hooks are installed, so none takes over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/**
	 * Always false here; B4A's runtime answers true while the app runs in its rapid debugger's
	 * shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	/**
	 * Empty body, so activity results are dropped; B4A's runtime hands them on to the callback of
	 * the matching startActivityForResult call.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public static void Log(String message) {
		Log.i("B4A", String.valueOf(message));
	}

	public static void LogInfo(String message) {
		Log.i("B4A", String.valueOf(message));
	}

	public static void LogError(String message) {
		Log.e("B4A", String.valueOf(message));
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	public static String NumberToString(double value) {
		return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
	}

	/** "[field=value, ...]" over the public fields, as B4A prints a custom type. */
	public static String TypeToString(Object o, boolean notUsed) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				sb.append(f.getName()).append("=?");
			}
		}
		return sb.append(']').toString();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Pixel {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActivityObject {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface RaisesSynchronousEvents {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}
}
