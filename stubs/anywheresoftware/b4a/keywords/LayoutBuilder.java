// Stand-in for B4A's designer runtime (anywheresoftware.b4a.keywords.LayoutBuilder). A layout is a
// plain JSON list in assets/layouts/<name>.json; each entry has name, type (wrapper class), left,
// top, width and height in dip, and optionally text, color, visible, children and props (a custom
// view's designer properties). Views are created with their name as event name and bound to the
// module's _name field; the designer script LS_<name> places them; custom views are then built
// on their base panels.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Scanner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
	private static double scaleRate = 0.3;
	private static int layoutWidth, layoutHeight;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by 1 + rate * ((width + height) / (320 + 480 dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double delta = (layoutWidth + layoutHeight) / (800 * (double) Common.Density) - 1;
		double scale = 1 + scaleRate * delta;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.SetLayout((int) (w.getLeft() * scale), (int) (w.getTop() * scale), (int) (w.getWidth() * scale), (int) (w.getHeight() * scale));
			if (w.getObject() instanceof TextView)
				((TextViewWrapper<?>) w).setTextSize((float) (((TextViewWrapper<?>) w).getTextSize() * scale));
		}
	}

	private static class CustomView {
		Object view;
		PanelWrapper base;
		LabelWrapper label;
		Map props;
	}

	/** Loads the layout into parent, sized width x height (the activity's size when not yet known). */
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		if (width <= 0 || height <= 0) {
			width = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
			height = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		}
		InputStream in = BA.applicationContext.getAssets().open("layouts/" + name.toLowerCase(BA.cul) + ".json");
		String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<CustomView> customViews = new ArrayList<CustomView>();
		addViews(new JSONArray(json), ba, parent, views, customViews);
		try {
			Method script = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
			layoutWidth = width;
			layoutHeight = height;
			script.invoke(null, views, width, height, BALayout.getDeviceScale());
		} catch (ClassNotFoundException e) {
			// a layout without a designer script keeps its positions
		}
		for (CustomView cv : customViews) {
			if (cv.view instanceof Common.DesignerCustomView)
				((Common.DesignerCustomView) cv.view).DesignerCreateView(cv.base, cv.label, cv.props);
			else
				cv.view.getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
						.invoke(cv.view, cv.base, cv.label, cv.props);
		}
	}

	private static void addViews(JSONArray list, BA ba, ViewGroup parent, LinkedHashMap<String, ViewWrapperAndAnchor> views,
			ArrayList<CustomView> customViews) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			JSONObject entry = list.getJSONObject(i);
			String name = entry.getString("name");
			Object o = Class.forName(entry.getString("type")).getDeclaredConstructor().newInstance();
			ViewWrapper<?> vw;
			if (o instanceof ViewWrapper && !(o instanceof Common.DesignerCustomView)) {
				vw = (ViewWrapper<?>) o;
				vw.Initialize(ba, name);
			} else {
				CustomView cv = new CustomView();
				cv.view = o;
				cv.base = new PanelWrapper();
				cv.base.Initialize(ba, "");
				cv.label = new LabelWrapper();
				cv.label.Initialize(ba, "");
				cv.label.setText(entry.optString("text"));
				cv.props = new Map();
				cv.props.Initialize();
				JSONObject props = entry.optJSONObject("props");
				for (Iterator<String> keys = props == null ? new ArrayList<String>().iterator() : props.keys(); keys.hasNext();) {
					String key = keys.next();
					cv.props.Put(key, designerValue(props.get(key)));
				}
				if (o instanceof Common.DesignerCustomView)
					((Common.DesignerCustomView) o)._initialize(ba, module(ba), name);
				else
					o.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(o, ba, module(ba), name);
				customViews.add(cv);
				vw = cv.base;
			}
			View view = vw.getObject();
			parent.addView(view, new BALayout.LayoutParams(dip(entry, "left"), dip(entry, "top"), dip(entry, "width"), dip(entry, "height")));
			if (entry.has("text") && vw instanceof TextViewWrapper)
				((TextViewWrapper<?>) vw).setText(entry.getString("text"));
			if (entry.has("color"))
				vw.setColor(Color.parseColor(entry.getString("color")));
			vw.setVisible(entry.optBoolean("visible", true));
			views.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
			bind(ba, name, o);
			if (entry.has("children"))
				addViews(entry.getJSONArray("children"), ba, (ViewGroup) view, views, customViews);
		}
	}

	private static int dip(JSONObject entry, String key) {
		int value = entry.optInt(key);
		return value < 0 ? value : Common.DipToCurrent(value);
	}

	/** Whole numbers are Integers (colours included), others Floats, as the designer stores them. */
	private static Object designerValue(Object value) {
		if (value instanceof Double)
			return ((Double) value).floatValue();
		return value instanceof Number ? ((Number) value).intValue() : value;
	}

	/** The object a custom view calls back: the class module instance, or the module's class. */
	private static Object module(BA ba) throws ClassNotFoundException {
		return ba.eventsTarget != null ? ba.eventsTarget : Class.forName(ba.className);
	}

	/** Sets the module's field _name, when it has one, to the view's object. */
	private static void bind(BA ba, String name, Object o) throws Exception {
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		Class<?> cls = Class.forName(ba.className);
		Field f;
		try {
			f = cls.getField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		if (!f.getType().isInstance(o))
			return;
		if (java.lang.reflect.Modifier.isStatic(f.getModifiers()))
			f.set(null, o);
		else if (cls.isInstance(target))
			f.set(target, o);
	}
}
