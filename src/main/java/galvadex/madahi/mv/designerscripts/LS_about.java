/*
 * Places six views by hand, each edge a fraction of the given width and height in pixels, with no
 * scaleAll call. Four views share the span 0.17 to 0.83 of the width and stack down the screen in
 * bands 0.09 tall with 0.05 gaps: 0.03, 0.17, 0.31 and 0.45. The other two sit in the top corners.
 * Every name must be a key of views, or get returns null and the .vw access throws.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_about 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		// Width is the right edge minus the left, cast once: at width 720, left is (int)122.4 =
		// 122 and width is (int)475.2 = 475.
		views.get("chanel").vw.setLeft((int)((width*0.17d)));
		views.get("chanel").vw.setWidth((int)((width*0.83d) - ((width*0.17d))));
		views.get("chanel").vw.setTop((int)((height*0.03d)));
		views.get("chanel").vw.setHeight((int)((height*0.12d) - ((height*0.03d))));
		views.get("btnhelp").vw.setLeft((int)((width*0.0d)));
		views.get("btnhelp").vw.setWidth((int)((width*0.1d) - ((width*0.0d))));
		views.get("btnhelp").vw.setTop((int)((height*0.0d)));
		views.get("btnhelp").vw.setHeight((int)((height*0.08d) - ((height*0.0d))));
		// Spans 0.9 to 1 of the width, so it meets the right edge, mirroring btnhelp at the left.
		views.get("btndownlaod").vw.setLeft((int)((width*0.9d)));
		views.get("btndownlaod").vw.setWidth((int)((width*1d) - ((width*0.9d))));
		views.get("btndownlaod").vw.setTop((int)((height*0.0d)));
		views.get("btndownlaod").vw.setHeight((int)((height*0.08d) - ((height*0.0d))));
		views.get("mojir").vw.setLeft((int)((width*0.17d)));
		views.get("mojir").vw.setWidth((int)((width*0.83d) - ((width*0.17d))));
		views.get("mojir").vw.setTop((int)((height*0.17d)));
		views.get("mojir").vw.setHeight((int)((height*0.26d) - ((height*0.17d))));
		views.get("salavat").vw.setLeft((int)((width*0.17d)));
		views.get("salavat").vw.setWidth((int)((width*0.83d) - ((width*0.17d))));
		views.get("salavat").vw.setTop((int)((height*0.31d)));
		views.get("salavat").vw.setHeight((int)((height*0.4d) - ((height*0.31d))));
		views.get("fatemeh").vw.setLeft((int)((width*0.17d)));
		views.get("fatemeh").vw.setWidth((int)((width*0.83d) - ((width*0.17d))));
		views.get("fatemeh").vw.setTop((int)((height*0.45d)));
		views.get("fatemeh").vw.setHeight((int)((height*0.54d) - ((height*0.45d))));
		
	}
}
