/*
 * Wraps an Android ScrollView as a B4A view that can be created from code or from the visual
 * designer, and lets B4A code walk its children. Initialize passes through to _initialize, which
 * stores the BA, records the event name and creates the ScrollView. Every other method reaches
 * that view through getObject, so _initialize must run first. Get and getSize expose the direct
 * children to B4A loops, through GetView and getNumberOfViews.
 */
package com.example;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("Hitex_ScrollView")
@TargetApi(4)
@BA.ActivityObject
public class Hitex_ScrollView extends ViewWrapper<ScrollView>
        implements Common.DesignerCustomView, BA.IterableList {

    public int MATCH_PARENT = ScrollView.LayoutParams.MATCH_PARENT;
    public int WRAP_CONTENT = ScrollView.LayoutParams.WRAP_CONTENT;

    private String EventName;

    @BA.Hide
    public BA ba;

    @Override
    public void Initialize(BA ba1, String EventName1) {
        _initialize(ba1, null, EventName1);
    }

    /**
     *<p>This method will be invoked from the Designer.</p>
     * When using the visual designer this method will be called instead of Initialize.
     */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Puts the ScrollView made by _initialize in place of the designer's placeholder panel.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba1, Object callback, String EventName1) {

        this.ba = ba1;
        EventName = EventName1.toLowerCase(BA.cul);
        setObject(new ScrollView(ba1.context)); 

    }

    /**
     * A ScrollView accepts only one direct child, so a second call to any AddView method throws
     * IllegalStateException.
     */
    public void AddView(View child) {
        getObject().addView(child);
    }

    public void AddView2(View child, int width, int height) {
        getObject().addView(child, width, height);
    }

    public void AddView3(View child, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height) {
        ScrollView.LayoutParams p = new ScrollView.LayoutParams(Width, Height);
        // Only the left and top margins are set. For example, Left 10 and Top 20 place the child
        // 10 px right and 20 px down, sized Width by Height.
        p.setMargins(Left, Top, 0, 0);
        getObject().addView(child, p);
    }

    /**
     * Shortcut for iterating over all views inside this ViewGroup (recursive).
     *
     */
    public BA.IterableList GetAllViewsRecursive() {
        return new ActivityWrapper.AllViewsIterator(this.getObject());
    }

    @Override
    @BA.Hide
    public Object Get(int Index) {
        // Index must be within 0 to getSize() - 1. Outside that range, getChildAt returns null.
        return GetView(Index).getObject();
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
        v.setObject(getObject().getChildAt(Index));
        return v;
    }
    
    
    public int getMeasuredHeightOfView(int index){
        // Measured sizes are set by a measure pass and read 0 before the first layout.
        return getObject().getChildAt(index).getMeasuredHeight();
    }
    
     public int getMeasuredHeight(){
        return getObject().getMeasuredHeight();
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

}
