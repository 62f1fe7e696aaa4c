/*
 * Wraps a ScrollParallaxImageView as a B4A custom view that raises click and long-click events and
 * picks its scale type and parallax effect from integer codes. Initialize, or the designer's call
 * to _initialize, creates the view with a vertical moving style. It attaches listeners only for
 * event subs that already exist. DesignerCreateView then puts that view in place of the designer's
 * base panel. The public int fields name the codes that ScaleType and SetParallaxStyles accept,
 * and both setters ignore any other number.
 */
package wir.hitex.recycler;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.HorizontalAlphaStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.HorizontalMovingStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.HorizontalScaleStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalAlphaStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalScaleStyle;

@BA.ShortName("Hitex_ParallaxImageView")
@BA.ActivityObject
public class Hitex_ParallaxImageView
        extends ViewWrapper<ScrollParallaxImageView>
        implements Common.DesignerCustomView {

    /**
     * Kept so the listeners can look up and raise event subs after initialization.
     */
    @BA.Hide
    public BA ba;
    /**
     * Lowercased event prefix; subs are looked up as this plus "_click" or "_longclick".
     */
    private String EventName;

    @Override
    public void Initialize(BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base,
                                   LabelWrapper lw,
                                   Map props) {
        // Relies on _initialize having already created the view; the label and props from the
        // designer are not used.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object fragHolder, String eventName) {
        this.ba = ba;
        // Lowercased so the subExists lookups below match the lowercase sub names.
        EventName = eventName.toLowerCase(BA.cul);
        setObject(new ScrollParallaxImageView(ba.context));
        // Vertical moving is the starting effect, the same as code 0 in SetParallaxStyles.
        getObject().setParallaxStyles(new VerticalMovingStyle());
        // Listeners are attached only after the view exists, because InitClickListeners reads
        // getObject().
        InitClickListeners();
    }

    // do-nothing methods that hide inherited members from B4A
    @Override
    @BA.Hide
    public void Invalidate() {}
    @BA.Hide
    public void SetLayout() {}
    @Override
    @BA.Hide
    public boolean RequestFocus() {return false;}
    @BA.Hide
    public void setColor() {}
    @BA.Hide
    public int getColor() {return 0;}
    @BA.Hide
    public void SetBackgroundImage() {}
    @BA.Hide
    public void SetColorAnimated() {}
    @BA.Hide
    public void Invalidate2() {}
    @BA.Hide
    public void Invalidate3() {}
    @BA.Hide
    public void SetVisibleAnimated() {}
    @BA.Hide
    public void SetLayoutAnimated() {}

    private void InitClickListeners() {
        // A listener is attached only when its sub exists at initialization. Without handlers the
        // view is not made clickable, and subs that appear later are never wired up.
        if (ba.subExists(EventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(getObject(), EventName + "_click");
                }
            });
        }

        if (ba.subExists(EventName + "_longclick")) {
            getObject().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The sub's return value decides whether the long press is consumed; the cast
                    // assumes the sub returns a Boolean.
                    return (Boolean) ba.raiseEvent(getObject(), EventName + "_longclick");
                }
            });
        }
    }

    /**
     * Maps codes 0 to 7 to an ImageView.ScaleType, for example 2 gives CENTER_CROP; any other
     * value leaves the scale type as it is.
     */
    public void ScaleType(int ScaleType) {
        switch (ScaleType) {
            case 0:
                getObject().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 1:
                getObject().setScaleType(ImageView.ScaleType.CENTER);
                break;
            case 2:
                getObject().setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 4:
                getObject().setScaleType(ImageView.ScaleType.FIT_END);
                break;
            case 5:
                getObject().setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case 6:
                getObject().setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 7:
                getObject().setScaleType(ImageView.ScaleType.MATRIX);
                break;
        }
    }

    //__________ScaleType
    public int ScaleType_CENTER_INSIDE = 0;
    public int ScaleType_CENTER = 1;
    public int ScaleType_CENTER_CROP = 2;
    public int ScaleType_FIT_CENTER = 3;
    public int ScaleType_FIT_END = 4;
    public int ScaleType_FIT_START = 5;
    public int ScaleType_FIT_XY = 6;
    /**
     * Value 7 selects MATRIX in ScaleType, although this field lacks the ScaleType_ prefix the
     * others use.
     */
    public int MATRIX = 7;

    /**
     * Replaces the current effect by code, for example 4 sets HorizontalAlphaStyle; codes outside
     * 0 to 5 change nothing.
     */
    public void SetParallaxStyles(int Style) {
        switch (Style) {
            case 0:
                getObject().setParallaxStyles(new VerticalMovingStyle());
                break;
            case 1:
                getObject().setParallaxStyles(new VerticalAlphaStyle());
                break;
            case 2:
                getObject().setParallaxStyles(new VerticalScaleStyle());
                break;
            case 3:
                getObject().setParallaxStyles(new HorizontalMovingStyle());
                break;
            case 4:
                getObject().setParallaxStyles(new HorizontalAlphaStyle());
                break;
            case 5:
                getObject().setParallaxStyles(new HorizontalScaleStyle());
                break;
        }
    }

    //__________Style
    public int Style_VerticalMoving = 0;
    public int Style_VerticalAlpha = 1;
    public int Style_VerticalScale = 2;
    public int Style_HorizontalMoving = 3;
    public int Style_HorizontalAlpha = 4;
    public int Style_HorizontalScale = 5;

    public void setEnableScrollParallax(boolean value) {
        getObject().setEnableScrollParallax(value);
    }

    public void setImageBitmap(CanvasWrapper.BitmapWrapper bitmap) {
        getObject().setImageBitmap(bitmap.getObject());
    }

    /**
     * Returns a bitmap only when the current drawable is a BitmapDrawable; an empty view or any
     * other drawable type gives null.
     */
    public Bitmap getImageBitmap() {
        Drawable d = getObject().getDrawable();
        if (d != null && d instanceof BitmapDrawable)
            return ((BitmapDrawable) d).getBitmap();
        return null;
    }

    /**
     * Hidden from B4A; takes a raw Bitmap for Java callers, where setImageBitmap takes the B4A
     * wrapper instead.
     */
    @BA.Hide
    public void setImageBitmap2(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /**
     * Unwraps the B4A BitmapDrawable wrapper to the Android drawable it holds.
     */
    public void setImageDrawable(anywheresoftware.b4a.objects.drawable.BitmapDrawable drawable) {
        getObject().setImageDrawable(drawable.getObject());
    }
}
