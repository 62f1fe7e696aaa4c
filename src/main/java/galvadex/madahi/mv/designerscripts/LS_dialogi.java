/*
 * Scales all views, then sizes panel1 and stacks four views in one column inside a shared
 * horizontal span. The explicit sets overwrite whatever scaleAll gave those properties.
 */
package galvadex.madahi.mv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dialogi 
{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// Height and width are set directly rather than as edge differences. With left 0.05 and
		// top 0.15, the panel is centred, ending at 0.95 of width and 0.85 of height.
		views.get("panel1").vw.setHeight((int)((height*0.7d)));
		views.get("panel1").vw.setWidth((int)((width*0.9d)));
		views.get("panel1").vw.setLeft((int)((width*0.05d)));
		views.get("panel1").vw.setTop((int)((height*0.15d)));
		// All four views span 0.02 to 0.88 of the full width, not of panel1's width.
		views.get("button1").vw.setLeft((int)((width*0.02d)));
		views.get("button1").vw.setWidth((int)((width*0.88d) - ((width*0.02d))));
		views.get("imageview1").vw.setLeft((int)((width*0.02d)));
		views.get("imageview1").vw.setWidth((int)((width*0.88d) - ((width*0.02d))));
		views.get("label1").vw.setLeft((int)((width*0.02d)));
		views.get("label1").vw.setWidth((int)((width*0.88d) - ((width*0.02d))));
		views.get("label2").vw.setLeft((int)((width*0.02d)));
		views.get("label2").vw.setWidth((int)((width*0.88d) - ((width*0.02d))));
		// Rows run 0.01–0.1, 0.11–0.45, 0.46–0.6 and 0.61–0.69 of the height, each leaving a 0.01
		// gap before the next.
		views.get("label1").vw.setTop((int)((height*0.01d)));
		views.get("label1").vw.setHeight((int)((height*0.1d) - ((height*0.01d))));
		views.get("imageview1").vw.setTop((int)((height*0.11d)));
		views.get("imageview1").vw.setHeight((int)((height*0.45d) - ((height*0.11d))));
		views.get("label2").vw.setTop((int)((height*0.46d)));
		views.get("label2").vw.setHeight((int)((height*0.6d) - ((height*0.46d))));
		views.get("button1").vw.setTop((int)((height*0.61d)));
		views.get("button1").vw.setHeight((int)((height*0.69d) - ((height*0.61d))));
		
	}
}
