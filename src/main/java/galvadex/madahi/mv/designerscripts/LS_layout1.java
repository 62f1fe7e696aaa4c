/*
 * Scales all views, then splits the screen height among three stacked views: toolbar, tablayout
 * and vp, which runs to the bottom.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The toolbar ends where tablayout starts, at 0.3 of the height.
		views.get("toolbar").vw.setTop((int)((height*0.0d)));
		views.get("toolbar").vw.setHeight((int)((height*0.3d) - ((height*0.0d))));
		views.get("tablayout").vw.setTop((int)((height*0.3d)));
		views.get("tablayout").vw.setHeight((int)((height*0.43d) - ((height*0.3d))));
		// vp starts where tablayout ends and fills the rest. At height 1000 it gets top 430 and
		// height 570, and its left and width stay as scaleAll set them.
		views.get("vp").vw.setTop((int)((height*0.43d)));
		views.get("vp").vw.setHeight((int)((height*1d) - ((height*0.43d))));
		
	}
}
