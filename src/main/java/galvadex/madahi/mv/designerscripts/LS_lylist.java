/*
 * Scales all views, then stretches layoutview from the left edge to 0.98 of the width. At width
 * 1080 its width is (int)1058.4 = 1058, leaving 22 pixels.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lylist 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("layoutview").vw.setLeft((int)((width*0.0d)));
		views.get("layoutview").vw.setWidth((int)((width*0.98d) - ((width*0.0d))));
		
	}
}
