/*
 * Scales all views, then insets scrollview1 by 0.05 of the width on each side and gives panel1 the
 * full width. At width 720, scrollview1 gets left 36 and width 648.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lyscroll 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("scrollview1").vw.setLeft((int)((width*0.05d)));
		views.get("scrollview1").vw.setWidth((int)((width*0.95d) - ((width*0.05d))));
		views.get("panel1").vw.setLeft((int)((width*0.0d)));
		views.get("panel1").vw.setWidth((int)((width*1d) - ((width*0.0d))));
		
	}
}
