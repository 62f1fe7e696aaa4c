/*
 * Only sets the scale rate and scales every view in views. No view gets an explicit position or
 * size.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytanzim 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
	}
}
