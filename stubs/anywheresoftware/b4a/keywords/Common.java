// Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common): the language keywords that the
// compiled modules call, such as File, Colors, DipToCurrent, ToastMessageShow and Msgbox.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final TypefaceWrapper Typeface = null;
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	private static final Random random = new Random();
	private static final HashMap<Class<?>, HashMap<String, Method>> moduleSubs = new HashMap<Class<?>, HashMap<String, Method>>();

	/** A view that the designer creates: _initialize first, then DesignerCreateView. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		int width = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
		return (int) (width * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		int height = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		return (int) (height * percentage / 100);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows the dialog and returns at once: nothing here can block in a nested loop. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create());
	}

	/**
	 * Does nothing in this stub, whereas in B4A it closes the dialog that ProgressDialogShow
	 * opened.
	 */
	public static void ProgressDialogHide() {
	}

	/** Starts an intent as it is, or the activity of a module class. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.activity != null ? ba.activity : ba.context;
		// Only an Intent or a module class gets through this cast. B4A's StartActivity also
		// accepts the target's name as a string, which here ends in a ClassCastException.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (ba.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void StartService(BA ba, Object service) {
		// B4A also accepts the service's name as a string, but this stub casts straight to Class,
		// so a string fails here.
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper bw = new BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Max(double number1, double number2) {
		return Math.max(number1, number2);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** At least minimumIntegers digits and at most maximumFractions decimals, with grouping. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat format = new DecimalFormat();
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA().subExists(sub);
		return component != null && subsOf(component).containsKey(sub.toLowerCase(BA.cul));
	}

	/** Calls the sub of a class instance, or of a module given by its class or activity. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA().raiseEvent(component, sub);
		Method m = subsOf(component).get(sub.toLowerCase(BA.cul));
		return m == null ? null : m.invoke(component instanceof Class ? null : component);
	}

	private static HashMap<String, Method> subsOf(Object component) {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		HashMap<String, Method> subs = moduleSubs.get(cls);
		if (subs == null)
			moduleSubs.put(cls, subs = BA.subsOf(cls));
		return subs;
	}
}
