/*
 * Builds a media player control inside the panel _m, made of a video view, stacked play and pause
 * images, a seek bar laid over the strip panel _p, and labels for position, duration and title.
 * _initialize must run first; the layout is then built by _customviewwrapper, reached through
 * _addtoparent or _setmode. Clicking the play or pause image starts or pauses the video and the
 * two timers, and _tt_tick keeps the labels and seek bar in step while the video plays. Play,
 * pause and completion are forwarded to the host module as subs named from the given event name,
 * when such subs exist. setColours and setProgressDrawable are reached by reflection through
 * _java, which _customviewwrapper points at this instance.
 */
package Amp.Tplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.VideoViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

public  class   amp_tplayer3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is shared by every instance and loaded only by the first one
     * initialised.
     */
    static private java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	
	//Declare Fields    
    public Common __c=null;
    public PanelWrapper _m=null;
    /**
     * Set only by _barsetup; _pl_click starts the _tv animation timer only while this is true.
     */
    public boolean _an=false;
    public PanelWrapper _p=null;
    public SeekBarWrapper _sb=null;
    public LabelWrapper _l1=null;
    public LabelWrapper _l2=null;
    public LabelWrapper _l3=null;
    public ImageViewWrapper _pl=null;
    public ImageViewWrapper _pu=null;
    public VideoViewWrapper _mp=null;
    public JavaObject _java=null;
    public Timer _tt=null;
    /**
     * Written only inside _barsetup, as the x position of each strip it adds.
     */
    public int _s=0;
    public Timer _tv=null;
    /**
     * Host module and event-name prefix used to find the host subs for Complete, Play_Click and
     * Pause_Click.
     */
    public Object _modul=null;
    public String _eventnam="";
    /**
     * Layout mode read by _customviewwrapper: 0 builds the wide layout, 1 the tall one with the
     * video on top.
     */
    public int _mo=0;
    public int _mode_small=0;
    public int _mode_large=0;
    public PanelWrapper _lb=null;

/**
 * Creates the BA wrapper once per instance, then runs class_globals (directly by reflection in
 * shell mode, otherwise as an event), which replaces every field with a fresh object, so it must
 * come before any view is initialised.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "Amp.Tplayer.amp_tplayer3");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", amp_tplayer3.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * _m is added as a square of the given size, but _customviewwrapper then resets its height from
 * its width according to the mode, so only the width and position of that square last.
 */
public String  _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _pane,int _left,int _top,int _size) throws Exception{
_pane.AddView((android.view.View)(_m.getObject()),_left,_top,_size,_size);
_customviewwrapper();
return "";
}
/**
 * Needs _customviewwrapper to have run first: _java is pointed at this instance only there, and
 * the loops take _p's current width and height. A later _setmode rebuilds the layout and resets
 * the seek bar colours set here.
 */
public String  _barsetup(int _barcolor,int _seekbarcolora,int _seekbarcolorb,int _seekarcolor,int _bg,boolean _animate) throws Exception{
int _i = 0;
_an = _animate;
_m.setColor(_barcolor);
// Background gradient uses _seekarcolor at both ends, progress runs from colour a to colour b,
// secondary progress is fully transparent and corners are square.
_java.RunMethod("setColours",new Object[]{(Object)(_sb.getObject()),(Object)(_seekarcolor),(Object)(_seekarcolor),(Object)(_seekbarcolora),(Object)(_seekbarcolorb),(Object)(0),(Object)(0),(Object)(0)});
// thin strips in the bar colour across the panel
{
final int _step = 2;
final int _limit = _p.getWidth();
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setColor(_barcolor);
// With _i stepping by 2, strips land at x = 2, 6, 10 and so on, each 2 pixels wide, leaving
// 2-pixel gaps.
_s = (int) (_i*2+2);
_p.AddView((android.view.View)(_l.getObject()),_s,(int) (0),(int) (2),_p.getHeight());
_l.setEnabled(__c.False);
 }
};
// panels of random height, re-randomised by the animation timer
{
final int _step = 4;
final int _limit = _p.getWidth();
_i = (int) (0) ;
for (;_i <= _limit ;_i = _i + _step ) {
anywheresoftware.b4a.objects.PanelWrapper _lp = new anywheresoftware.b4a.objects.PanelWrapper();
_lp.Initialize(ba,"");
_lp.setColor(_bg);
// Each panel is 2 pixels wide, every 4 pixels, with a random height from 0 up to just under _p's
// height less 1 dip. Being panels, these are the only children of _p that _tv_tick and
// _sb_valuechanged resize.
_p.AddView((android.view.View)(_lp.getObject()),_i,(int) (0),(int) (2),__c.Rnd((int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (1)))));
_lp.setEnabled(__c.False);
 }
};
_p.setColor(_bg);
_lb.setColor(_barcolor);
return "";
}
/**
 * Resets every field; the mode constants are 0 for the small layout and 1 for the large one.
 */
public String  _class_globals() throws Exception{
_m = new anywheresoftware.b4a.objects.PanelWrapper();
_an = false;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_sb = new anywheresoftware.b4a.objects.SeekBarWrapper();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_pl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pu = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mp = new anywheresoftware.b4a.audio.VideoViewWrapper();
_java = new anywheresoftware.b4j.object.JavaObject();
_tt = new anywheresoftware.b4a.objects.Timer();
_s = 0;
_tv = new anywheresoftware.b4a.objects.Timer();
_modul = new Object();
_eventnam = "";
_mo = 0;
_mode_small = (int) (0);
_mode_large = (int) (1);
_lb = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
// formats a time in milliseconds as mm:ss, or hh:mm:ss from an hour on
public String  _converttotimeformat(int _ai) throws Exception{
// Subtracting 500 ms before rounding makes positive times drop to the whole second below: 2700 ms
// gives 2.2, rounded to 2 seconds, shown as 00:02.
int _rt = 0;
double _ct = 0;
int _minutes = 0;
int _seconds = 0;
_rt = (int) __c.Round(((_ai-500)/(double)1000));
_ct = __c.Floor(_rt/(double)60);
_minutes = (int) (_ct);
_seconds = (int) (_rt%60);
// From 60 minutes on, the whole hours come first and the minutes are taken modulo 60. Example:
// 3725 s gives 62 minutes, shown as 01:02:05.
return (_minutes>=60 ? __c.NumberFormat(_minutes/60,(int) (2),(int) (0))+":" : "")+__c.NumberFormat(_minutes%60,(int) (2),(int) (0))+":"+__c.NumberFormat(_seconds,(int) (2),(int) (0));
}
public String  _customviewwrapper() throws Exception{
// Each call first takes the child views off _m and the seek bar off _p, so a later call lays them
// out again instead of adding them twice. A mode other than 0 or 1 leaves _m empty.
_m.RemoveAllViews();
_sb.RemoveView();
if (_mo==0) { 
// The control is four times as wide as it is high; at width 800 it is 200 high and the video and
// _lb fill the right quarter, from x 600 and 200 wide.
_m.setHeight((int) (_m.getWidth()/(double)4));
_m.setColor(__c.Colors.White);
_m.AddView((android.view.View)(_mp.getObject()),(int) (_m.getWidth()/(double)4*3),(int) (0),(int) (_m.getWidth()/(double)4),_m.getHeight());
_mp.SendToBack();
_mp.setMediaControllerEnabled(__c.False);
_m.AddView((android.view.View)(_lb.getObject()),(int) (_m.getWidth()/(double)4*3),(int) (0),(int) (_m.getWidth()/(double)4),_m.getHeight());
// At width 800, _p starts at x 200, y 75, and is 590 wide by 50 high.
_m.AddView((android.view.View)(_p.getObject()),(int) (_m.getWidth()/(double)4),(int) (_m.getHeight()/(double)4*1.5),(int) (_m.getWidth()/(double)4*3-10),(int) (_m.getHeight()/(double)4));
// The seek bar starts 16 dip left of _p and is 32 dip wider, so it overhangs _p by 16 dip on each
// side.
_p.AddView((android.view.View)(_sb.getObject()),-__c.DipToCurrent((int) (16)),(int) (0),_p.getWidth()+__c.DipToCurrent((int) (32)),_p.getHeight());
// Must come before the RunMethod calls below, which look up setProgressDrawable and setColours on
// this class.
_java.setObject(this);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.Transparent,(int) (0));
// Replaces the seek bar thumb with a transparent drawable, so only the coloured track shows.
_java.RunMethod("setProgressDrawable",new Object[]{(Object)(_sb.getObject()),(Object)(_cd.getObject())});
_java.RunMethod("setColours",new Object[]{(Object)(_sb.getObject()),(Object)(__c.Colors.LightGray),(Object)(__c.Colors.LightGray),(Object)(0xff0a5ac8),(Object)(0xff0a5ac8),(Object)(0),(Object)(0),(Object)(0)});
// _l1 and _l2 each take half of _p's width in the bottom third, one left-aligned and one
// right-aligned, giving position on the left and duration on the right.
_m.AddView((android.view.View)(_l1.getObject()),(int) (_m.getWidth()/(double)4),(int) (_m.getHeight()/(double)3*2+2),(int) (_p.getWidth()/(double)2),(int) (_m.getHeight()/(double)3-2));
_l1.setGravity(__c.Gravity.LEFT);
_m.AddView((android.view.View)(_l2.getObject()),(int) (_m.getWidth()/(double)4+_l1.getWidth()),(int) (_m.getHeight()/(double)3*2+2),(int) (_p.getWidth()/(double)2),(int) (_m.getHeight()/(double)3-2));
_l2.setGravity(__c.Gravity.RIGHT);
_m.AddView((android.view.View)(_l3.getObject()),(int) (_m.getWidth()/(double)4),(int) (_m.getHeight()/(double)4/(double)4),_p.getWidth(),(int) (_m.getHeight()/(double)5));
_l3.setGravity(__c.Gravity.CENTER_VERTICAL);
// The play and pause images share one square of width/4 - 20, 10 pixels from the left and centred
// vertically (at width 800: 180 square, top 10); only one is visible at a time.
_m.AddView((android.view.View)(_pu.getObject()),(int) (10),(int) ((_m.getHeight()-(_m.getWidth()/(double)4-20))/(double)2),(int) (_m.getWidth()/(double)4-20),(int) (_m.getWidth()/(double)4-20));
_pu.setGravity(__c.Gravity.FILL);
_pu.setVisible(__c.False);
_m.AddView((android.view.View)(_pl.getObject()),(int) (10),(int) ((_m.getHeight()-(_m.getWidth()/(double)4-20))/(double)2),(int) (_m.getWidth()/(double)4-20),(int) (_m.getWidth()/(double)4-20));
_pl.setGravity(__c.Gravity.FILL);
 }else if(_mo==1) { 
_m.setColor(__c.Colors.White);
_m.setHeight(_m.getWidth());
// Video height keeps an 854 by 480 aspect over the width less 20; at width 874 that is 480, and
// _panee is 109.
int _videoh = (int) ((_m.getWidth()-20)*480/(double)854);
int _panee = (int) (_m.getWidth()/(double)8);
// Final height is a tenth of the square height plus video plus _panee: at width 874, 87.4 + 480 +
// 109 gives 676.
_m.setHeight((int) (_m.getHeight()/(double)10+_videoh+_panee));
_m.AddView((android.view.View)(_l3.getObject()),(int) (10),(int) (0),_m.getWidth()-20,(int) (_m.getHeight()/(double)10));
_l3.setGravity(__c.Gravity.CENTER_VERTICAL);
// Space left below the title and video for the controls: 676 - 67 - 480 gives 129 at width 874.
int _pane2 = (int) (_m.getHeight()-_l3.getHeight()-_videoh);
_m.AddView((android.view.View)(_pu.getObject()),(int) (5),(int) (_m.getHeight()-_pane2+5),(int) (_pane2-10),(int) (_pane2-10));
_pu.setGravity(__c.Gravity.FILL);
_pu.setVisible(__c.False);
_m.AddView((android.view.View)(_pl.getObject()),(int) (5),(int) (_m.getHeight()-_pane2+5),(int) (_pane2-10),(int) (_pane2-10));
_pl.setGravity(__c.Gravity.FILL);
// _p sits right of the images, beside them; at width 874 it is 735 wide and 59 high, with the time
// labels directly below it.
_m.AddView((android.view.View)(_p.getObject()),_pane2,(int) (_m.getHeight()-_pane2+5),(int) (_m.getWidth()-20-_pl.getWidth()),(int) (_pane2/(double)2-5));
_p.AddView((android.view.View)(_sb.getObject()),-__c.DipToCurrent((int) (16)),(int) (0),_p.getWidth()+__c.DipToCurrent((int) (32)),_p.getHeight());
_java.setObject(this);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.Transparent,(int) (0));
_java.RunMethod("setProgressDrawable",new Object[]{(Object)(_sb.getObject()),(Object)(_cd.getObject())});
_java.RunMethod("setColours",new Object[]{(Object)(_sb.getObject()),(Object)(__c.Colors.LightGray),(Object)(__c.Colors.LightGray),(Object)(0xff0a5ac8),(Object)(0xff0a5ac8),(Object)(0),(Object)(0),(Object)(0)});
_m.AddView((android.view.View)(_l1.getObject()),_p.getLeft(),(int) (_p.getTop()+_p.getHeight()+2),(int) (_p.getWidth()/(double)2),_p.getHeight());
_l1.setGravity(__c.Gravity.LEFT);
_m.AddView((android.view.View)(_l2.getObject()),(int) (_l1.getLeft()+_l1.getWidth()),(int) (_p.getTop()+_p.getHeight()+2),(int) (_p.getWidth()/(double)2),_p.getHeight());
_l2.setGravity(__c.Gravity.RIGHT);
_m.AddView((android.view.View)(_mp.getObject()),(int) (10),(int) (_m.getHeight()/(double)10),_m.getWidth()-20,_videoh);
_mp.SendToBack();
_mp.setMediaControllerEnabled(__c.False);
 };
return "";
}
/**
 * Only adopts the designer's base panel as _m; the label and property map are not used, and no
 * layout is built here.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_m = _base;
return "";
}
public LabelWrapper  _durationlable() throws Exception{
return _l2;
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getasview() throws Exception{
// Wraps the underlying view of _m so the host can treat the whole control as one view.
return (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_m.getObject())));
}
public int  _getduration() throws Exception{
return _mp.getDuration();
}
public boolean  _getenabled() throws Exception{
return _m.getEnabled();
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
public CanvasWrapper.BitmapWrapper  _getpausebitmap() throws Exception{
return (CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_pu.getBitmap())));
}
public CanvasWrapper.BitmapWrapper  _getplaybitmap() throws Exception{
return (CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_pl.getBitmap())));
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
_pl.Initialize(ba,"PL");
_pu.Initialize(ba,"PU");
_mp.Initialize(ba,"MP");
_lb.Initialize(ba,"");
_tt.Initialize(ba,"Tt",(long) (1));
_tv.Initialize(ba,"TV",(long) (100));
_mode_small = (int) (0);
_mode_large = (int) (1);
return null;
}
/**
 * The position label is set right after loading, but the duration label is filled only when play
 * is clicked.
 */
public String  _load(String _folder,String _filename) throws Exception{
_mp.LoadVideo(_folder,_filename);
_l1.setText((Object)(_converttotimeformat(_mp.getPosition())));
_l3.setText((Object)(_filename));
return "";
}
/**
 * Called at the end of playback: stops both timers, rewinds the seek bar and time label to zero,
 * and shows the play image again before notifying the host.
 */
public String  _mp_complete() throws Exception{
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
_sb.setValue((int) (0));
_l1.setText((Object)(_converttotimeformat((int) (0))));
_pu.setVisible(__c.False);
_pl.setVisible(__c.True);
if (__c.SubExists(ba,_modul,_eventnam.toLowerCase()+"_Complete")) { 
__c.CallSubNew(ba,_modul,_eventnam.toLowerCase()+"_Complete");
 };
return "";
}
public String  _pause() throws Exception{
// Routed through _pu_click, so the images and timers switch state and the host's Pause_Click sub
// runs for a programmatic pause as well as a tap.
_mp.Pause();
_pu_click();
return "";
}
/**
 * Swaps to the pause image, starts the video and the 1 ms position timer, and shows the duration;
 * the bar animation timer starts only if _barsetup enabled it.
 */
public String  _pl_click() throws Exception{
_pl.setVisible(__c.False);
_pu.setVisible(__c.True);
_mp.Play();
_tt.setEnabled(__c.True);
_l2.setText((Object)(_converttotimeformat(_mp.getDuration())));
if (_an) { 
_tv.setEnabled(__c.True);};
// The event name is lower-cased but the suffix keeps its case; when the host has no such sub,
// nothing is called.
if (__c.SubExists(ba,_modul,_eventnam.toLowerCase()+"_Play_Click")) { 
__c.CallSubNew(ba,_modul,_eventnam.toLowerCase()+"_Play_Click");
 };
return "";
}
public String  _play() throws Exception{
// As with _pause, this goes through the click handler, so the host's Play_Click sub also runs for
// a programmatic play.
_mp.Play();
_pl_click();
return "";
}
public LabelWrapper  _positionlable() throws Exception{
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
public String  _release() throws Exception{
// Only stops both timers; the video view itself is left as it is.
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
return "";
}
public String  _removeview() throws Exception{
// Detaches the control from its parent and stops both timers so no tick handler keeps touching its
// views.
_m.RemoveView();
_tt.setEnabled(__c.False);
_tv.setEnabled(__c.False);
return "";
}
/**
 * Only seeks when the user moved the bar; _tt_tick also sets the value, but those changes are not
 * user changes, so playback is not re-seeked by its own updates.
 */
public String  _sb_valuechanged(int _value,boolean _userchanged) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pn = null;
int _i = 0;
if (_userchanged) { 
// The bar value is read as a percentage of the duration: value 25 with a duration of 200000 ms
// seeks to 50000 ms.
_mp.setPosition((int) (_value/(double)100*_mp.getDuration()));
_l1.setText((Object)(_converttotimeformat(_mp.getPosition())));
_pn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final BA.IterableList _views = _p;
final int _count = _views.getSize();
for (_i = 0; _i < _count ;_i++ ) {
_pn.setObject((android.view.View)(_views.Get(_i)));
if (_pn.getObjectOrNull() instanceof android.view.ViewGroup) { 
_pn.setHeight(__c.Rnd((int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (1)))));
 };
 }
};
 };
return "";
}
public String  _setenabled(boolean _b) throws Exception{
// Passes the state to _m, both images and the seek bar, so taps on the controls follow it.
_m.setEnabled(_b);
_pl.setEnabled(_b);
_pu.setEnabled(_b);
_sb.setEnabled(_b);
return "";
}
public String  _setleft(int _l) throws Exception{
_m.setLeft(_l);
return "";
}
public String  _setmode(int _mode) throws Exception{
// Changing mode rebuilds the whole layout and resets the seek bar colours to the defaults in
// _customviewwrapper.
_mo = _mode;
_customviewwrapper();
return "";
}
public String  _setpausebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_pu.setBitmap(_bmp.getObject());
return "";
}
public String  _setplaybitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_pl.setBitmap(_bmp.getObject());
return "";
}
public String  _setposition(int _l) throws Exception{
_mp.setPosition(_l);
return "";
}
public String  _settop(int _l) throws Exception{
_m.setTop(_l);
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_m.setVisible(_b);
return "";
}
public String  _stop() throws Exception{
_mp.Stop();
return "";
}
public LabelWrapper  _titlelable() throws Exception{
return _l3;
}
public String  _tt_tick() throws Exception{
// Runs every 1 ms while enabled but does nothing unless the video is playing.
if (_mp.IsPlaying()) { 
_l1.setText((Object)(_converttotimeformat(_mp.getPosition())));
_l2.setText((Object)(_converttotimeformat(_mp.getDuration())));
// Position as a percentage of duration: 30000 ms of 120000 ms gives 25.
_sb.setValue((int) (_mp.getPosition()/(double)_mp.getDuration()*100));
 };
return "";
}
public String  _tv_tick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pn = null;
int _i = 0;
_pn = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final BA.IterableList _views = _p;
final int _count = _views.getSize();
for (_i = 0; _i < _count ;_i++ ) {
_pn.setObject((android.view.View)(_views.Get(_i)));
// Only the panels added by _barsetup are ViewGroups here; the labels and the seek bar fail the
// test and keep their size.
if (_pn.getObjectOrNull() instanceof android.view.ViewGroup) { 
_pn.setHeight(__c.Rnd((int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (1)))));
 };
 }
};
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}

/**
 * Three gradients, each clipped from the left; the background is clipped at level 10000 so it
 * always shows in full, while the ProgressBar sets the levels of the layers tagged as progress and
 * secondary progress. Layer order draws progress on top of secondary progress on top of
 * background.
 */
public void setColours(ProgressBar seekBar, int s1,int s2,int p1,int p2,int pr1,int pr2,int corners){
        int[] colors1 = {s1, s2};
        GradientDrawable.Orientation go = GradientDrawable.Orientation.TOP_BOTTOM;
        GradientDrawable gd = new GradientDrawable(go, colors1);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(corners);
        ClipDrawable clip1 = new ClipDrawable(gd, android.view.Gravity.LEFT, ClipDrawable.HORIZONTAL);
        clip1.setLevel(10000);

        int[] colors2 = {p1, p2};
        go = GradientDrawable.Orientation.TOP_BOTTOM;
        gd = new GradientDrawable(go, colors2);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(corners);
        ClipDrawable clip2 = new ClipDrawable(gd, android.view.Gravity.LEFT, ClipDrawable.HORIZONTAL);

        int[] colors3 = {pr1, pr2};
        go = GradientDrawable.Orientation.TOP_BOTTOM;
        gd = new GradientDrawable(go, colors3);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(corners);
        ClipDrawable clip3 = new ClipDrawable(gd, android.view.Gravity.LEFT, ClipDrawable.HORIZONTAL);
        Drawable[] layers = new Drawable[]{clip1, clip3, clip2};

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        seekBar.setProgressDrawable(layerDrawable);
    }
    
   /**
    * Sets the given drawable as the seek bar's thumb.
    */
   public void setProgressDrawable(SeekBar s,Drawable bm){
       s.setThumb(bm);
    }
    
    /**
     * Returns the picture embedded in the media file, decoded, or null when the file has none; the
     * retriever is released in the finally block even when setDataSource throws.
     */
    public Bitmap GetImage(String imagepath) throws java.io.IOException {
  MediaMetadataRetriever mmRetriever = new MediaMetadataRetriever();
  try {
  mmRetriever.setDataSource(imagepath);
  byte [] data = mmRetriever.getEmbeddedPicture();
  Bitmap bitmap;
  if(null != data)
   bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
  else
   bitmap = null;
  
  return bitmap;
  } finally { mmRetriever.release(); }
 }
 /**
  * Returns the title tag from the file's metadata, which is null when the file has no title.
  */
 public String GetTitle(String imagepath) throws java.io.IOException {
  MediaMetadataRetriever mmRetriever = new MediaMetadataRetriever();
  try {
  mmRetriever.setDataSource(imagepath);
  String Title =mmRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);

  return Title;
  } finally { mmRetriever.release(); }
 }
 
/**
 * Divides each dimension by its factor with integer division: a 400 by 300 bitmap with factors 2
 * and 3 becomes 200 by 100. A factor of 0 throws ArithmeticException, and a factor larger than the
 * dimension yields size 0, which createScaledBitmap rejects.
 */
public Bitmap   GetImageScale(Bitmap b,int xScale, int yScale){
  return Bitmap.createScaledBitmap(b, b.getWidth() / xScale, b.getHeight() / yScale, false);
}

}
