/*
 * Builds and drives a self-contained B4A audio player view. A panel M holds artwork, a title,
 * position and duration labels, play and pause images, and a seek bar inside panel P, all backed
 * by a MediaPlayer. Initialize must run first to create the wrappers and wire their event
 * prefixes. AddToParent or SetMode then lays the views out through CustomViewWrapper, which also
 * points _java at this instance so RunMethod can reach the helpers at the bottom. Play and pause
 * clicks start and stop two timers: Tt mirrors the playback position, and TV re-sizes bar panels
 * at random when animation is on. Playback events are forwarded to the caller's module as
 * <eventname>_Play_Click, _Pause_Click and _Complete when those subs exist.
 */
package Amp.Tplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class amp_tplayer2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of this class's subs, loaded once and then shared by every instance through the static
     * field.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while it is still null, then runs class_globals, which replaces every
     * wrapper field with a fresh one; in shell mode that runs by reflection, otherwise as an
     * event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Amp.Tplayer.amp_tplayer2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", amp_tplayer2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _m = null;
/**
 * Set by BarSetup; when true, PL_Click also starts TV.
 */
public boolean _an = false;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * Its value is used as a percent: Tt_Tick writes 0 to 100 and SB_ValueChanged divides by 100.
 */
public anywheresoftware.b4a.objects.SeekBarWrapper _sb = null;
public anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _tum = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pu = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4j.object.JavaObject _java = null;
public anywheresoftware.b4a.objects.Timer _tt = null;
/**
 * Scratch value holding the left edge of the last strip label placed by BarSetup.
 */
public int _s = 0;
public anywheresoftware.b4a.objects.Timer _tv = null;
/**
 * Target module and event prefix for the subs raised back to the caller.
 */
public Object _modul = null;
public String _eventnam = "";
/**
 * Full-size artwork from the last LoadAudio, kept even when a scaled copy is what TUM shows.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybitmap = null;
/**
 * True only when LoadAudio managed to put artwork into TUM.
 */
public boolean _have = false;
/**
 * Layout mode read by CustomViewWrapper: 0 compact, 1 large.
 */
public int _mo = 0;
public int _mode_small = 0;
public int _mode_large = 0;
/**
 * Scaled copy of the artwork, used when the original is wider than TUM.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;

/**
 * M is added as a Size by Size square, then CustomViewWrapper sets its height from its width for
 * the current mode, so Size only fixes the width.
 */
public String  _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _parent,int _left1,int _top1,int _size) throws Exception{
_parent.AddView((android.view.View)(_m.getObject()),_left1,_top1,_size,_size);
_customviewwrapper();
return "";
}
/**
 * Reads P's width and height and calls through _java, so it works on a layout already made by
 * CustomViewWrapper. Each call adds another set of strips to P.
 */
public String  _barsetup(int _barcolor,int _seekbarcolora,int _seekbarcolorb,int _seekbarbackground,int _bg,boolean _animation) throws Exception{
int _p1 = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _rno = 0;
anywheresoftware.b4a.objects.PanelWrapper _lp = null;
_an = _animation;
_m.setColor(_barcolor);
// The track uses SeekbarBackground for both gradient ends and a SeekbarColorA-to-B gradient for
// progress; the secondary layer's colours and the roundness are 0.
_java.RunMethod("setColours",new Object[]{(Object)(_sb.getObject()),(Object)(_seekbarbackground),(Object)(_seekbarbackground),(Object)(_seekbarcolora),(Object)(_seekbarcolorb),(Object)(0x0),(Object)(0x0),(Object)(0x0)});
{
final int step4 = 2;
final int limit4 = _p.getWidth();
;
// Thin 2 px labels are added in the bar colour. Since P1 steps by 2 and the left edge is
// 2*P1+2, they sit 4 px apart, and those past half the width of P fall outside it.
for (_p1 = (int) (0) ; (step4 > 0 && _p1 <= limit4) || (step4 < 0 && _p1 >= limit4); _p1 = ((int)(0 + _p1 + step4))) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setColor(_barcolor);
_s = (int) (2*_p1+2);
_p.AddView((android.view.View)(_l.getObject()),_s,(int) (0),(int) (2),_p.getHeight());
_l.setEnabled(__c.False);
 }
};
{
final int step14 = 4;
final int limit14 = _p.getWidth();
;
// Panels in colour Bg go every 4 px from x=0, each 2 px wide, so they interleave with the labels
// at 2, 6, 10. Each gets a random height from 0 up to P's height less 1 dip. These are the
// ViewGroups that TV_Tick re-sizes.
for (_p1 = (int) (0) ; (step14 > 0 && _p1 <= limit14) || (step14 < 0 && _p1 >= limit14); _p1 = ((int)(0 + _p1 + step14))) {
_rno = 0;
_lp = new anywheresoftware.b4a.objects.PanelWrapper();
_lp.Initialize(ba,"");
_lp.setColor(_bg);
_rno = (int) (0);
_rno = __c.Rnd((int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (1))));
_p.AddView((android.view.View)(_lp.getObject()),_p1,(int) (0),(int) (2),_rno);
_lp.setEnabled(__c.False);
 }
};
_p.setColor(_bg);
return "";
}
/**
 * Each object field gets a new wrapper that is not yet initialized; Initialize sets them up
 * afterwards.
 */
public String  _class_globals() throws Exception{
_m = new anywheresoftware.b4a.objects.PanelWrapper();
_an = false;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_sb = new anywheresoftware.b4a.objects.SeekBarWrapper();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_tum = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pu = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_java = new anywheresoftware.b4j.object.JavaObject();
_tt = new anywheresoftware.b4a.objects.Timer();
_s = 0;
_tv = new anywheresoftware.b4a.objects.Timer();
_modul = new Object();
_eventnam = "";
_mybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_have = false;
_mo = 0;
_mode_small = 0;
_mode_large = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public String  _converttotimeformat(int _ms) throws Exception{
int _s1 = 0;
int _m1 = 0;
String _time = "";
String _mint = "";
String _secs = "";
// Whole seconds come from rounding after taking off 500 ms, which for non-negative input just
// drops the fraction: 1999 ms gives Round(1.499) = 1, 2000 ms gives Round(1.5) = 2, and 0 ms gives
// Round(-0.5) = 0.
_s1 = (int) (__c.Round((_ms-500)/(double)1000));
// Example: 125000 ms gives 125 s, so 2 minutes and 5 seconds, shown as "02:05".
_m1 = (int) (__c.Floor(_s1/(double)60));
_s1 = (int) (_s1%60);
// From 60 minutes on, the whole hours come first, so a 61-minute length is shown as "01:01:00".
_mint = (_m1>=60 ? __c.NumberFormat(_m1/60,(int) (2),(int) (0))+":" : "");
_mint = _mint+__c.NumberFormat(_m1%60,(int) (2),(int) (0));
// NumberFormat pads to at least two digits and keeps no decimals.
_secs = __c.NumberFormat(_s1,(int) (2),(int) (0));
_time = _mint+":"+_secs;
return _time;
}
/**
 * Positions can be chained right after AddView because the B4A wrappers report the size and
 * position given to AddView. That is how P's width is already known when the seek bar goes in.
 */
public String  _customviewwrapper() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _da = null;
int _h = 0;
// Each call first takes the child views off M and the seek bar off P, so a later call lays them
// out again instead of adding them twice; a mode other than 0 or 1 leaves M empty.
_m.RemoveAllViews();
_sb.RemoveView();
// mode 0: compact bar layout
if (_mo==0) { 
// Compact M is a 4:1 strip, so a width of 400 gives a height of 100.
_m.setHeight((int) (_m.getWidth()/(double)4));
_m.setColor(__c.Colors.White);
// P takes the middle half less 10 px; for W=400 it sits at x=100, y=37 and is 190 by 25.
_m.AddView((android.view.View)(_p.getObject()),(int) (_m.getWidth()/(double)4),(int) ((_m.getHeight()/(double)4)*1.5),(int) (_m.getWidth()/(double)2-10),(int) (_m.getHeight()/(double)4));
// The seek bar reaches 16 dip past each side of P, so it spans P's width plus 32 dip.
_p.AddView((android.view.View)(_sb.getObject()),(int) (-__c.DipToCurrent((int) (16))),(int) (0),(int) (_p.getWidth()+__c.DipToCurrent((int) (32))),_p.getHeight());
// From here on _java refers to this instance, and that is where RunMethod calls in BarSetup and
// LoadAudio go.
_java.setObject(amp_tplayer2.this);
_da = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_da.Initialize(__c.Colors.Transparent,(int) (0));
// setProgressDrawable sets its drawable as the thumb, so the seek bar's thumb becomes transparent.
_java.RunMethod("setProgressDrawable",new Object[]{_sb.getObject(),_da.getObject()});
// Light gray track and one progress colour for both gradient ends, with zero slider colours and
// zero roundness.
_java.RunMethod("setColours",new Object[]{(Object)(_sb.getObject()),(Object)(__c.Colors.LightGray),(Object)(__c.Colors.LightGray),(Object)(-16098616),(Object)(-16098616),(Object)(0x0),(Object)(0x0),(Object)(0x0)});
// L1 and L2 split P's width into two halves side by side in the lower third, at y=68 for H=100. L1
// is left-aligned for the position and L2 right-aligned for the duration.
_m.AddView((android.view.View)(_l1.getObject()),(int) (_m.getWidth()/(double)4),(int) ((_m.getHeight()/(double)3)*2+2),(int) (_p.getWidth()/(double)2),(int) (_m.getHeight()/(double)3-2));
_l1.setGravity(__c.Gravity.LEFT);
_m.AddView((android.view.View)(_l2.getObject()),(int) (_m.getWidth()/(double)4+_l1.getWidth()),(int) ((_m.getHeight()/(double)3)*2+2),(int) (_p.getWidth()/(double)2),(int) (_m.getHeight()/(double)3-2));
_l2.setGravity(__c.Gravity.RIGHT);
_m.AddView((android.view.View)(_l3.getObject()),(int) (_m.getWidth()/(double)4),(int) ((_m.getHeight()/(double)4)/(double)4),_p.getWidth(),(int) (_m.getHeight()/(double)5));
_l3.setGravity(__c.Gravity.CENTER_VERTICAL);
// Artwork fills the right quarter at full height.
_m.AddView((android.view.View)(_tum.getObject()),(int) (_m.getWidth()/(double)4*3),(int) (0),(int) (_m.getWidth()/(double)4),_m.getHeight());
_tum.setGravity(__c.Gravity.FILL);
// PU and PL share one square of side W/4-20 at x=10, centred vertically: for W=400 that is 80 px
// at y=10. PU starts hidden and PL is added last.
_m.AddView((android.view.View)(_pu.getObject()),(int) (10),(int) ((_m.getHeight()-(_m.getWidth()/(double)4-20))/(double)2),(int) (_m.getWidth()/(double)4-20),(int) (_m.getWidth()/(double)4-20));
_pu.setGravity(__c.Gravity.FILL);
_pu.setVisible(__c.False);
_m.AddView((android.view.View)(_pl.getObject()),(int) (10),(int) ((_m.getHeight()-(_m.getWidth()/(double)4-20))/(double)2),(int) (_m.getWidth()/(double)4-20),(int) (_m.getWidth()/(double)4-20));
_pl.setGravity(__c.Gravity.FILL);
 }
// mode 1: large layout with the artwork above the controls
else if (_mo==1) { 
_m.setColor(__c.Colors.White);
// Large M is as high as its width plus a quarter, so 500 for W=400.
_m.setHeight((int) (_m.getWidth()/(double)4)+_m.getWidth());
// The title strip takes a fifteenth of the height (33 of 500); below it sits a square artwork of
// side W-20 (380).
_m.AddView((android.view.View)(_l3.getObject()),(int) (10),(int) (0),(int) (_m.getWidth()-20),(int) (_m.getHeight()/(double)15));
_l3.setGravity(__c.Gravity.CENTER_VERTICAL);
_m.AddView((android.view.View)(_tum.getObject()),(int) (10),(int) (_m.getHeight()/(double)15),(int) (_m.getWidth()-20),_m.getWidth()-20);
_tum.setGravity(__c.Gravity.FILL);
// h is the height left below title and artwork, 500-33-380 = 87 in the example; the play and pause
// square (77) and the bar share that strip.
_h = (int) (_m.getHeight()-_l3.getHeight()-_tum.getHeight());
_m.AddView((android.view.View)(_pu.getObject()),(int) (5),(int) (_m.getHeight()-_h+5),(int) (_h-10),(int) (_h-10));
_pu.setGravity(__c.Gravity.FILL);
_pu.setVisible(__c.False);
_m.AddView((android.view.View)(_pl.getObject()),(int) (5),(int) (_m.getHeight()-_h+5),(int) (_h-10),(int) (_h-10));
_pl.setGravity(__c.Gravity.FILL);
// P starts at x=h and fills the rest of the width less 20 and the play image: 400-20-77 = 303 wide
// and h/2-5 = 38 high.
_m.AddView((android.view.View)(_p.getObject()),_h,(int) (_m.getHeight()-_h+5),(int) (_m.getWidth()-20-_pl.getWidth()),(int) (_h/(double)2-5));
_p.AddView((android.view.View)(_sb.getObject()),(int) (-__c.DipToCurrent((int) (16))),(int) (0),(int) (_p.getWidth()+__c.DipToCurrent((int) (32))),_p.getHeight());
_java.setObject(amp_tplayer2.this);
_da = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_da.Initialize(__c.Colors.Transparent,(int) (0));
_java.RunMethod("setProgressDrawable",new Object[]{_sb.getObject(),_da.getObject()});
_java.RunMethod("setColours",new Object[]{(Object)(_sb.getObject()),(Object)(__c.Colors.LightGray),(Object)(__c.Colors.LightGray),(Object)(-16098616),(Object)(-16098616),(Object)(0x0),(Object)(0x0),(Object)(0x0)});
// The labels sit 5 px under P, each half of P's width and as high as P.
_m.AddView((android.view.View)(_l1.getObject()),_p.getLeft(),(int) (_p.getTop()+_p.getHeight()+5),(int) (_p.getWidth()/(double)2),_p.getHeight());
_l1.setGravity(__c.Gravity.LEFT);
_m.AddView((android.view.View)(_l2.getObject()),(int) (_l1.getLeft()+_l1.getWidth()),(int) (_p.getTop()+_p.getHeight()+5),(int) (_p.getWidth()/(double)2),_p.getHeight());
_l2.setGravity(__c.Gravity.RIGHT);
 };
return "";
}
/**
 * Takes the designer's base panel as M in place of the one made in Initialize; layout happens only
 * in CustomViewWrapper, reached through SetMode or AddToParent.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_m = _base;
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _durationlable() throws Exception{
return _l2;
}
/**
 * Returns the full-size bitmap, not the scaled copy shown in TUM.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getartwork() throws Exception{
return _mybitmap;
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getasview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_m.getObject()));
}
public int  _getduration() throws Exception{
return _mp.getDuration();
}
public boolean  _getenabled() throws Exception{
return _m.getEnabled();
}
public boolean  _gethavepicture() throws Exception{
return _have;
}
public int  _getheight() throws Exception{
return _m.getHeight();
}
public boolean  _getisplaying() throws Exception{
return _mp.IsPlaying();
}
public int  _getleft() throws Exception{
return _m.getLeft();
}
public boolean  _getlooping() throws Exception{
return _mp.getLooping();
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getpausebitmap() throws Exception{
// Wraps PU's current bitmap in a new BitmapWrapper.
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_pu.getBitmap()));
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getplaybitmap() throws Exception{
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_pl.getBitmap()));
}
public int  _getposition() throws Exception{
return _mp.getPosition();
}
public int  _gettop() throws Exception{
return _m.getTop();
}
public boolean  _getvisible() throws Exception{
return _m.getVisible();
}
public int  _getwidth() throws Exception{
return _m.getWidth();
}
/**
 * innerInitialize creates the BA and fresh wrappers, which the calls below then set up. The
 * prefixes route events: SB to SB_ValueChanged, PL and PU to the click handlers, MP to
 * MP_Complete, and Tt and TV to the tick handlers.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname) throws Exception{
innerInitialize(_ba);
_modul = _module;
_eventnam = _eventname;
_m.Initialize(ba,"M");
_p.Initialize(ba,"");
_sb.Initialize(ba,"SB");
_l1.Initialize(ba,"");
_l2.Initialize(ba,"");
_l3.Initialize(ba,"");
_tum.Initialize(ba,"");
_pl.Initialize(ba,"PL");
_pu.Initialize(ba,"PU");
_mp.Initialize2(ba,"MP");
// Tt ticks every 1 ms and TV every 100 ms once enabled.
_tt.Initialize(ba,"Tt",(long) (1));
_tv.Initialize(ba,"TV",(long) (100));
// Mode constants for the branches in CustomViewWrapper; _mo stays 0, so the compact layout is the
// default.
_mode_small = (int) (0);
_mode_large = (int) (1);
return null;
}
public String  _loadaudio(String _folder,String _filename) throws Exception{
String _title = "";
int _xscale = 0;
int _yscale = 0;
_mp.Load(_folder,_filename);
_l1.setText((Object)(_converttotimeformat(_mp.getPosition())));
_l2.setText((Object)(_converttotimeformat(_mp.getDuration())));
try {
// A file with no embedded picture gives getEmbeddedPicture a null array, so GetImage fails on its
// length. Control then drops to the catch, which clears TUM and sets _have to false.
_mybitmap.setObject((android.graphics.Bitmap)(_java.RunMethod("GetImage",new Object[]{(Object)(__c.File.Combine(_folder,_filename))})));
// Scaling happens only when the artwork is wider than the thumbnail. The integer factors drop
// their fractions, so a 1000 px image on a 300 px thumbnail uses a factor of 3 and ends up 333 px
// wide. An image shorter than the thumbnail keeps a vertical factor of 1, never 0.
if (_mybitmap.getWidth()>_tum.getWidth()) { 
// shrink the artwork to roughly the thumbnail size
_xscale = (int) (_mybitmap.getWidth()/(double)_tum.getWidth());
_yscale = (int) (__c.Max(1,_mybitmap.getHeight()/(double)_tum.getHeight()));
_b.Initialize3((android.graphics.Bitmap)(_java.RunMethod("GetImageScale",new Object[]{(Object)(_mybitmap.getObject()),(Object)(_xscale),(Object)(_yscale)})));
_tum.setBitmap(_b.getObject());
_have = __c.True;
 }else {
_tum.setBitmap(_mybitmap.getObject());
_have = __c.True;
 };
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
_tum.setBitmap((android.graphics.Bitmap)(__c.Null));
_have = __c.False;
 };
// A missing title arrives as null, and ObjectToString turns it into the text "null", so that text
// is shown as an empty title.
_title = BA.ObjectToString(_java.RunMethod("GetTitle",new Object[]{(Object)(__c.File.Combine(_folder,_filename))}));
if (_title.equals("null")) { 
_l3.setText((Object)(""));
 }else {
_l3.setText((Object)(_title));
 };
return "";
}
public String  _mp_complete() throws Exception{
// At the end of playback both timers stop and the bar, position and play image reset before the
// caller's sub runs.
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
_sb.setValue((int) (0));
_l1.setText((Object)(_converttotimeformat((int) (0))));
_pu.setVisible(__c.False);
_pl.setVisible(__c.True);
// The sub name is built from the lowercased event name, and the call is skipped when the module
// has no such sub.
if (__c.SubExists(ba,_modul,_eventnam.toLowerCase()+"_Complete")) { 
__c.CallSubNew(ba,_modul,_eventnam.toLowerCase()+"_Complete");
 };
return "";
}
/**
 * PU_Click pauses the player again and raises _Pause_Click, so a pause from code looks the same to
 * the caller as a tap.
 */
public String  _pause() throws Exception{
_mp.Pause();
_pu_click();
return "";
}
public String  _pl_click() throws Exception{
_pl.setVisible(__c.False);
_pu.setVisible(__c.True);
_mp.Play();
// Tt always starts so the position keeps updating; TV starts only when BarSetup turned animation
// on.
_tt.setEnabled(__c.True);
if (_an) { 
_tv.setEnabled(__c.True);
 };
if (__c.SubExists(ba,_modul,_eventnam.toLowerCase()+"_Play_Click")) { 
__c.CallSubNew(ba,_modul,_eventnam.toLowerCase()+"_Play_Click");
 };
return "";
}
/**
 * PL_Click plays again and raises _Play_Click, just as a tap on the play image does.
 */
public String  _play() throws Exception{
_mp.Play();
_pl_click();
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _positionlable() throws Exception{
return _l1;
}
public String  _pu_click() throws Exception{
_pu.setVisible(__c.False);
_pl.setVisible(__c.True);
_mp.Pause();
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
if (__c.SubExists(ba,_modul,_eventnam.toLowerCase()+"_Pause_Click")) { 
__c.CallSubNew(ba,_modul,_eventnam.toLowerCase()+"_Pause_Click");
 };
return "";
}
/**
 * Both timers stop along with the player, so neither tick keeps running.
 */
public String  _release() throws Exception{
_mp.Release();
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
return "";
}
/**
 * Does the same as Release and also detaches M from its parent.
 */
public String  _removeview() throws Exception{
_m.RemoveView();
_mp.Release();
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
return "";
}
public String  _sb_valuechanged(int _value,boolean _userchanged) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// Only user drags seek. Tt_Tick's own setValue calls arrive with UserChanged false, so the timer
// and this handler do not feed each other.
if (_userchanged) { 
// The 0 to 100 value is taken as a percent of the duration: 25 on a 200000 ms track seeks to 50000
// ms.
_mp.setPosition((int) ((_value/(double)100)*_mp.getDuration()));
_l1.setText((Object)(_converttotimeformat(_mp.getPosition())));
// Every seek also re-sizes the bar panels at random, whether or not animation is on.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group7 = _p;
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_v.setObject((android.view.View)(group7.Get(index7)));
// only the bar panels are re-sized
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_v.setHeight(__c.Rnd((int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (1)))));
 };
 }
};
 };
return "";
}
/**
 * Only TUM changes; _mybitmap and _have keep their values from the last LoadAudio.
 */
public String  _setartwork(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_tum.setBitmap(_bitmap.getObject());
return "";
}
public String  _setenabled(boolean _enable) throws Exception{
_m.setEnabled(_enable);
_pl.setEnabled(_enable);
_pu.setEnabled(_enable);
_sb.setEnabled(_enable);
return "";
}
public String  _setleft(int _l) throws Exception{
_m.setLeft(_l);
return "";
}
public String  _setlooping(boolean _lp) throws Exception{
_mp.setLooping(_lp);
return "";
}
/**
 * The layout runs again each time this is called, moving the child views of M to the new layout.
 */
public String  _setmode(int _mode) throws Exception{
// Pass _mode_small (0) or _mode_large (1).
_mo = _mode;
_customviewwrapper();
return "";
}
public String  _setpausebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_pu.setBitmap(_bitmap.getObject());
return "";
}
public String  _setplaybitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_pl.setBitmap(_bitmap.getObject());
return "";
}
public String  _setposition(int _ps) throws Exception{
_mp.setPosition(_ps);
return "";
}
public String  _settop(int _t) throws Exception{
_m.setTop(_t);
return "";
}
public String  _setvisible(boolean _v) throws Exception{
_m.setVisible(_v);
return "";
}
public String  _setvolume(float _left,float _right) throws Exception{
_mp.SetVolume(_left,_right);
return "";
}
/**
 * Only the player stops; the timers and the play and pause images stay as they were.
 */
public String  _stop() throws Exception{
_mp.Stop();
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _titlelable() throws Exception{
return _l3;
}
public String  _tt_tick() throws Exception{
// Updates only while playing. Example: position 50000 of 200000 ms puts the seek bar at 25.
if (_mp.IsPlaying()) { 
_l1.setText((Object)(_converttotimeformat(_mp.getPosition())));
_sb.setValue((int) (_mp.getPosition()/(double)_mp.getDuration()*100));
 };
return "";
}
/**
 * Every 100 ms each bar panel in P gets a new random height. The strip labels and the seek bar are
 * not ViewGroups, so they keep their size.
 */
public String  _tv_tick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group2 = _p;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v.setObject((android.view.View)(group2.Get(index2)));
// only the bar panels are re-sized
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_v.setHeight(__c.Rnd((int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (1)))));
 };
 }
};
return "";
}
/**
 * Records the sender and reports every sub as not found, so B4A falls back to the methods in
 * htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Builds a three-layer progress drawable. Each layer is a top-to-bottom gradient rectangle with
 * corner radius Roundness, wrapped in a ClipDrawable that clips horizontally from the left.
 */
public void setColours(final ProgressBar PrBar, final int BkGnd_Colour, final int BkGnd_Colour2, final int ProgGnd_Colour, final int SecProgGnd_Colour, final int SliderColour, final int SliderColour2, final int Roundness)
{
int[] GradientColours;
int[] GradientColours2;
GradientDrawable.Orientation GrOrient;
GrOrient = GradientDrawable.Orientation.TOP_BOTTOM;

GradientColours = new int[] {BkGnd_Colour,BkGnd_Colour2};
GradientDrawable progressShape = new GradientDrawable(GrOrient, GradientColours);
progressShape.setShape(GradientDrawable.RECTANGLE);
progressShape.setCornerRadius(Roundness);
ClipDrawable clipProgressShape = new ClipDrawable(progressShape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
// Level 10000 is the ClipDrawable maximum, so the background layer always draws at full width; the
// other layers get their levels from the bar.
clipProgressShape.setLevel(10000);

GradientColours2 = new int[] {SliderColour,SliderColour2};
GradientDrawable progressShape2 = new GradientDrawable(GrOrient, GradientColours2);
progressShape2.setShape(GradientDrawable.RECTANGLE);
progressShape2.setCornerRadius(Roundness);
ClipDrawable clipProgressShape2 = new ClipDrawable(progressShape2, Gravity.LEFT, ClipDrawable.HORIZONTAL);

GradientColours = new int[] {ProgGnd_Colour, SecProgGnd_Colour};
GradientDrawable progressShape3 = new GradientDrawable(GrOrient, GradientColours);
progressShape3.setShape(GradientDrawable.RECTANGLE);
progressShape3.setCornerRadius(Roundness);
ClipDrawable clipProgressShape3 = new ClipDrawable(progressShape3, Gravity.LEFT, ClipDrawable.HORIZONTAL);

final Drawable[] progress = { clipProgressShape, clipProgressShape2, clipProgressShape3 };
LayerDrawable progressLayerDrawable = new LayerDrawable(progress);
// The ids tell ProgressBar which layer to scale: the second layer, coloured from the slider pair,
// is the secondary progress, and the third, from ProgGnd and SecProgGnd, is the progress drawn on
// top.
progressLayerDrawable.setId(0, android.R.id.background);
progressLayerDrawable.setId(1, android.R.id.secondaryProgress);
progressLayerDrawable.setId(2, android.R.id.progress);
PrBar.setProgressDrawable(progressLayerDrawable);
}
 /**
  * Sets d as the seek bar's thumb; CustomViewWrapper passes a transparent ColorDrawable here.
  */
 public void setProgressDrawable(SeekBar s, Drawable d){
   s.setThumb(d);
 }
 /**
  * Returns the embedded picture as a Bitmap; the retriever is released in finally whether decoding
  * succeeds or throws.
  */
 public Bitmap GetImage(String file) throws java.io.IOException {
       android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
       try {
       r.setDataSource(file);
       byte [] b = r.getEmbeddedPicture();

       // decodeByteArray gives null for bytes it cannot decode, and a null array fails here on its
       // length.
       return BitmapFactory.decodeByteArray(b, 0, b.length);
       } finally { r.release(); }
   }

   /**
    * Returns the title tag, or null when the file has none; the retriever is released in finally.
    */
   public String GetTitle(String file) throws java.io.IOException {
       android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
       try {
       r.setDataSource(file);
       return r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_TITLE);
       } finally { r.release(); }
   }
   public Bitmap GetImageScale(Bitmap bb, int xScale, int yScale)
	{
	
	// Each side is divided by its integer factor and scaled without filtering: 1000 by 1000 with
	// factors 3 and 3 becomes 333 by 333.
	Bitmap bm = Bitmap.createScaledBitmap(bb,bb.getWidth()/xScale, bb.getHeight()/yScale, false);
	return bm;
	}
}
