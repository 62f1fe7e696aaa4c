/*
 * Wraps a support-library NestedScrollView as a B4A object, and most methods pass straight through
 * to the matching view method. _initialize creates the view from the BA context and then calls
 * Listeners, which decides once whether scroll changes are forwarded as B4A events. Size,
 * focus-direction and scrollbar-style constants are copied into instance fields so callers can
 * pass them to AddView2 and AddView3, ArrowScroll and PageScroll, and setScrollBarStyle. Get and
 * getSize expose the direct children as a list through GetView and getNumberOfViews.
 * Initialization must run first, since every other method reads getObject().
 */
package com.example;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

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

/**
 * Scroll container wrapper that raises the lower-cased event name plus "_scrollchanged" on scroll.
 */
@BA.ShortName("Hitex_NestedScrollView")
@BA.Version(1.00f)
@TargetApi(4)
@BA.ActivityObject
public class Hitex_NestedScrollView extends ViewWrapper<NestedScrollView>  implements Common.DesignerCustomView,BA.IterableList {
    @BA.Hide
	public BA ba;
    /**
     * Lower-cased on initialization; the scroll event sub name is built from it.
     */
    private String EventName;
    

   public   int MATCH_PARENT = NestedScrollView.LayoutParams.MATCH_PARENT;
   public   int WRAP_CONTENT = NestedScrollView.LayoutParams.WRAP_CONTENT;

   /**
    * Direction values accepted by ArrowScroll and PageScroll.
    */
   public int FOCUS_UP  = View.FOCUS_UP ;
   public int FOCUS_DOWN  = View.FOCUS_DOWN ;

   /**
    * Style values accepted by setScrollBarStyle and returned by getScrollBarStyle.
    */
   public int SCROLLBARS_INSIDE_OVERLAY  = View.SCROLLBARS_INSIDE_OVERLAY ;
   public int SCROLLBARS_INSIDE_INSET  = View.SCROLLBARS_INSIDE_INSET ;
   public int SCROLLBARS_OUTSIDE_OVERLAY  = View.SCROLLBARS_OUTSIDE_OVERLAY ;
   public int SCROLLBARS_OUTSIDE_INSET  = View.SCROLLBARS_OUTSIDE_INSET ;


 	@Override
 	public void Initialize (BA ba1, String EventName1) {
 		_initialize(ba1,null,EventName1);
 			
 	}


	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		CustomViewWrapper.replaceBaseWithView2(base, getObject());
	
	}
    @Override
    @BA.Hide
   public void _initialize(BA ba, Object Wrapper, String EventName1) {
    	  
    	this.ba = ba;
    	// Lower-cased before Listeners runs, because Listeners builds the sub name from this
    	// value.
    	EventName = EventName1.toLowerCase(BA.cul);
    	setObject(new NestedScrollView(ba.context));
    	// Must follow setObject because the listener is attached to getObject(); the sub check
    	// happens only here, so a handler that appears after initialization is never wired.
    	Listeners();
   }

   // the scroll listener is only attached when the event sub exists
   private void Listeners() {

       if (ba.subExists(EventName +"_scrollchanged")) {

    	   getObject().setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()  {

			@Override
			public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// The wrapped view is the sender and the arguments are the new x and y followed by
				// the old ones; for example, scrolling down 30 pixels from y 100 raises the event
				// with 0, 130, 0, 100.
				ba.raiseEvent(getObject(), EventName +"_scrollchanged",scrollX,scrollY,oldScrollX,oldScrollY);
			}});

       }
		
	}




	public  void AddView (View view) {
        getObject().addView(view);
    }

    public  void AddView2 (View view, int width, int height) {
        // Width and height are layout sizes: a pixel count, MATCH_PARENT or WRAP_CONTENT.
        getObject().addView(view,width,height);
        
    }
    public  void AddView3 (View view, @BA.Pixel int left,@BA.Pixel int top ,@BA.Pixel int width,@BA.Pixel int height    ) {
        // Example: AddView3(v, 10, 20, 100, 50) gives a 100x50 child with a left margin of 10, a
        // top margin of 20, and right and bottom margins of 0.
        NestedScrollView.LayoutParams p = new NestedScrollView.LayoutParams(width, height);
        p.setMargins(left, top, 0, 0);
        getObject().addView(view, p);
    }

    public  boolean ArrowScroll (int direction) {
        // Direction is FOCUS_UP or FOCUS_DOWN; the view's own boolean result is returned
        // unchanged.
        return getObject().arrowScroll(direction);
    }
  
    public  void ComputeScroll () {
        getObject().computeScroll();
    }
    
    public  int getMaxScrollAmount () {
        return getObject().getMaxScrollAmount();
    }
    public  int getNestedScrollAxes () {
        return getObject().getNestedScrollAxes();
    }
    
    public  boolean gethasNestedScrollingParent () {
        return getObject().hasNestedScrollingParent();
    }
    public  boolean getisFillViewport () {
        return  getObject().isFillViewport();
    }
    public  boolean isNestedScrollingEnabled () {
        return getObject().isNestedScrollingEnabled(); 
    }
    public  boolean getisSmoothScrollingEnabled () {
        return getObject().isSmoothScrollingEnabled();
    }


    /**
     * Takes FOCUS_UP or FOCUS_DOWN; the boolean that pageScroll returns is dropped.
     */
    public  void PageScroll (int direction) {
        getObject().pageScroll(direction);
    }
    
    
    public void RequestLayout() {
    	getObject().requestLayout();
    	
    }
    
    public  void ScrollTo (int x, int y) {

            // Moves at once, unlike SmoothScrollTo, which animates to the same position.
            getObject().scrollTo(x, y);
    }
    public  void setFillViewport (boolean fillViewport) {
    	getObject().setFillViewport(fillViewport);
    }
  
    
    public  void setNestedScrollingEnabled (boolean enabled) {
    	getObject().setNestedScrollingEnabled(enabled);
    	
    }
    public  void setSmoothScrollingEnabled (boolean enabled) {
    	getObject().setSmoothScrollingEnabled(enabled);
    }
    public  void SmoothScrollTo (int x, int y) {
    	getObject().smoothScrollTo(x, y);
    }
    
    public  void StartNestedScroll (int axes) {
    	// The boolean that startNestedScroll returns is dropped.
    	getObject().startNestedScroll(axes);
    }
    
    public  void StopNestedScroll () {
    	getObject().stopNestedScroll();
    }
    
    
    
    
    
    
    
    /**
     * getChildAt returns null for an index out of range, and the wrapper then holds null.
     */
    public ConcreteViewWrapper GetView(int Index){
    	ConcreteViewWrapper v = new ConcreteViewWrapper();
    	v.setObject(getObject().getChildAt(Index));
    	return v;
    }
    
    
    public  int getMeasuredHeightOfView(int Index) {
    	// The measured height is 0 until the child has been through a measure pass.
    	return getObject().getChildAt(Index).getMeasuredHeight();
    }
    public  int getMeasuredHeight() {
    	return getObject().getMeasuredHeight();
    }
	
    public int getNumberOfViews(){
    	return getObject().getChildCount();
    }

    
    
    public  void setVerticalScrollBarEnabled (boolean enabled) {
    	getObject().setVerticalScrollBarEnabled(enabled);
    }
    public  void setHorizontalScrollBarEnabled (boolean enabled) {
        getObject().setHorizontalScrollBarEnabled(enabled);
    }
    
    public void  setScrollBarSize (int size) {
    	// The view API for the scrollbar size exists from API level 16 on; on earlier devices the
    	// call does nothing.
    	if (Build.VERSION.SDK_INT >= 16)
    		getObject().setScrollBarSize(size);

    }
    public int getScrollBarSize () {
    	// Returns -1 on devices below API level 16 as a marker that no size could be read.
    	if (Build.VERSION.SDK_INT >= 16)
    	return getObject().getScrollBarSize();
    	else return -1;
    }
    
    public void  setScrollBarStyle (int style) {
    	getObject().setScrollBarStyle(style);
    }
    public int getScrollBarStyle () {
    	return getObject().getScrollBarStyle();
    }

    public BA.IterableList GetAllViewsRecursive() {
    	// Iterates through ActivityWrapper.AllViewsIterator, whereas Get and getSize cover only
    	// the direct children.
    	return new ActivityWrapper.AllViewsIterator(getObject());
    }	
    
    @Override
    @BA.Hide
	 public Object Get(int index) {
		 // List elements are the raw child View objects, not their wrappers.
		 return GetView(index).getObject();
	 }

	@BA.Hide
	@Override
	public  int getSize() {
		return getNumberOfViews();
	}






}
