/*
 * Scales all views, then gives plyfilm the full screen width: left 0 and width exactly equal to
 * the width argument.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lypaneliml 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("plyfilm").vw.setLeft((int)((width*0.0d)));
		views.get("plyfilm").vw.setWidth((int)((width*1d) - ((width*0.0d))));
		
	}
}
