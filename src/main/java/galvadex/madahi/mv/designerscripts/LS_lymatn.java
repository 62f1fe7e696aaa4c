/*
 * Scales all views, then insets lblmatn by 0.05 of the width on each side. At width 720 it gets
 * left 36 and width 648.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lymatn 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("lblmatn").vw.setLeft((int)((width*0.05d)));
		views.get("lblmatn").vw.setWidth((int)((width*0.95d) - ((width*0.05d))));
		
	}
}
