/*
 * Wraps an Android LinearLayout as a B4A object, created from the BA context by _initialize, which
 * also prepares an inner PanelWrapper. Children can be added directly, through an inflated
 * "include" layout whose RelativeLayout with id "rl" receives a panel, or by loading a layout file
 * into the inner panel. Get and getSize expose the direct children as a list, built on GetView and
 * getNumberOfViews. The wrapped layout must be set by initialization before any other method runs,
 * since each one reads getObject().
 */
package com.example;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("Hitex_LinerLayout")
@TargetApi(4)
@BA.ActivityObject

public class Hitex_LinerLayout extends ViewWrapper<LinearLayout> implements Common.DesignerCustomView, BA.IterableList {
	@BA.Hide
	public BA ba;
	private String EventName;
	/**
	 * Exposed as instance fields so callers can pass them as the width or height of AddView2 and
	 * AddView3.
	 */
	public 	int MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;
	public  int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;

	/**
	 * Inner panel that LoadLayout fills; it is initialized in _initialize and becomes a child of
	 * the layout only on the first LoadLayout.
	 */
	PanelWrapper Panel = new PanelWrapper();;
	

	@Override
	public void Initialize(BA ba, String EventName) {
		_initialize(ba, null, EventName);
	
	}

	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		CustomViewWrapper.replaceBaseWithView2(base, getObject());
		

	}

	@Override
	@BA.Hide
	public void _initialize(BA ba, Object Wrapper, String EventName) {

		this.ba = ba;
		this.EventName = EventName.toLowerCase(BA.cul);
		// Every other method works on getObject(), so this assignment must happen before any of
		// them is called.
		setObject(new LinearLayout(ba.context));		
		// Shares the same BA so that LoadLayout can later load designer layouts into this panel.
		Panel.Initialize(ba, "q123");

	}
	
	public void AddView(View view) {
		
		getObject().addView(view);
	}
	
	public void AddView2(View view, int width, int height) {

		// Width and height are layout sizes: a pixel count, MATCH_PARENT or WRAP_CONTENT.
		getObject().addView(view, width, height);

	}
	public void Include(PanelWrapper panel) {
		 LayoutInflater inflater = (LayoutInflater) BA.applicationContext.getSystemService(
                 Context.LAYOUT_INFLATER_SERVICE);
		 // Inflating with attachToRoot false only borrows the parent's layout params; the explicit
		 // addView at index 0 then places the included layout before all existing children.
		 getObject().addView(inflater.inflate(R.layout_2.include, getObject(),false), 0);
		 ((RelativeLayout)getObject().findViewById(R.id.rl)).addView(panel.getObject());
		
	}
	public void setContentView(PanelWrapper panel) {
		
		 LayoutInflater inflater = (LayoutInflater) BA.applicationContext.getSystemService(
                 Context.LAYOUT_INFLATER_SERVICE);
		 LinearLayout OView = getObject();
		 // With a non-null root, inflate attaches the inflated views to the root and returns the
		 // root itself, so OView still refers to the same LinearLayout and findViewById searches
		 // the whole layout.
		 OView = (LinearLayout) inflater.inflate(R.layout_2.include, OView);
		 RelativeLayout r =  (RelativeLayout) OView.findViewById(R.id.rl);
		 r.addView(panel.getObject());
		 
	}
	
	/**
	 * Left, top, width and height are pixels; left and top become the view's left and top margins.
	 */
	public void AddView3(View view,@BA.Pixel  int left,@BA.Pixel  int top,@BA.Pixel  int width,@BA.Pixel  int height) {
		// Example: AddView3(v, 10, 20, 100, 50) adds a 100x50 view with a left margin of 10 and a
		// top margin of 20; the right and bottom margins are 0.
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width, height);
		p.setMargins(left, top, 0, 0);
		getObject().addView(view, p);
	}

	@BA.RaisesSynchronousEvents
	public void LoadLayout(String layout) throws Exception {
		// the inner panel is added on first use
		if (Panel.getObject().getParent() == null) 
			AddView(Panel.getObject());

			// The parent check above matters because adding a view that already has a parent
			// throws in Android, so repeated calls reuse the already attached panel.
			Panel.LoadLayout(layout, ba);
	}

	public BA.IterableList GetAllViewsRecursive() {
		// Iterates through ActivityWrapper.AllViewsIterator over the layout, whereas Get and
		// getSize cover only the direct children.
		return new ActivityWrapper.AllViewsIterator(getObject());

	}

	@Override
	@BA.Hide
	public Object Get(int index) {
		// List elements are the raw child View objects, not their wrappers.
		return GetView(index).getObject();
	}

	@Override
	@BA.Hide
	public int getSize() {
		return getNumberOfViews();

	}
	public void RequestLayout() {
		getObject().requestLayout();

	}

	public ConcreteViewWrapper GetView(int Index) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		// getChildAt returns null for an index outside 0 to getNumberOfViews() - 1, and the
		// wrapper then holds null.
		v.setObject(getObject().getChildAt(Index));
		return v;
	}

	public int getMeasuredHeightOfView(int Index) {
		// A measured height is only meaningful after a measure pass; before the first layout it is
		// 0.
		return getObject().getChildAt(Index).getMeasuredHeight();

	}
	public int getMeasuredHeight() {
		return getObject().getMeasuredHeight();

	}


	public int getNumberOfViews() {
		return getObject().getChildCount();
	}
	
	/**
	 * Resource ids are looked up by name in the application package when each nested class is
	 * first used; getIdentifier yields 0 if no such resource exists.
	 */
	private static class R {
    	static final class id {
    		static int rl = BA.applicationContext.getResources().getIdentifier("rl", "id", BA.packageName); 
    	}
    	static final class layout_2 {
    		static int include = BA.applicationContext.getResources().getIdentifier("include", "layout", BA.packageName); 
    	}
	}	

	


}
