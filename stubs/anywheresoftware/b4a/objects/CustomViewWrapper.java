// Stand-in for B4A's runtime (anywheresoftware.b4a.objects.CustomViewWrapper): puts a custom view
// in the place of the designer's base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	/** The view takes the base's parent, index, position, size, visibility and tag. */
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		ViewGroup baseView = base.getObject();
		ViewGroup parent = (ViewGroup) baseView.getParent();
		int index = parent.indexOfChild(baseView);
		parent.removeView(baseView);
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		view.setVisibility(baseView.getVisibility());
		view.setTag(baseView.getTag());
		parent.addView(view, index, baseView.getLayoutParams());
	}
}
