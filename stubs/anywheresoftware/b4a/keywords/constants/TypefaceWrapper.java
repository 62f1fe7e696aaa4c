// Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.constants.TypefaceWrapper): Android's
// typefaces, as Common.Typeface.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
