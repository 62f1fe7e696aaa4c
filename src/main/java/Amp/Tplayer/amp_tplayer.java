/*
 * A custom B4A audio player view: a root panel _m holds a stacked play/pause image pair, a volume
 * strip, a bar panel _p with a seek bar, and two time labels, all driving one MediaPlayerWrapper.
 * _initialize must run first, because it sets up every wrapper and both timers and binds their
 * event prefixes to the subs below. _addtoparent or _designercreateview then builds the layout
 * through _customviewwrapper, and _barsetup can draw the decorative bars after that. While
 * playing, timer _t updates the position label and seek value, and timer _tv re-randomizes the bar
 * heights when animation was requested. Playback changes are reported to the host module as subs
 * named from _eventnam plus _Play_Click, _Pause_Click or _Complete, each called only when the host
 * defines it.
 */
package Amp.Tplayer;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class amp_tplayer
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance: the first instance's innerInitialize loads it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _m = null;
    /**
     * Set only by _barsetup; _pl_click reads it to decide whether the bar animation timer _tv
     * starts.
     */
    public boolean _an = false;
    public anywheresoftware.b4a.objects.PanelWrapper _p = null;
    public anywheresoftware.b4a.objects.SeekBarWrapper _sb = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _pl = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _pu = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
    public JavaObject _java = null;
    public anywheresoftware.b4a.objects.Timer _t = null;
    /**
     * Written only inside _barsetup's first loop, as the x offset of the label being added.
     */
    public int _s = 0;
    public anywheresoftware.b4a.objects.Timer _tv = null;
    /**
     * Host module and event prefix stored by _initialize; every host callback is looked up on
     * _modul under _eventnam lower-cased plus a suffix.
     */
    public Object _modul = null;
    public String _eventnam = "";
    public anywheresoftware.b4a.objects.LabelWrapper _vol = null;

    /**
     * Creates the BA once per instance, fills the shared sub table on first use, then runs
     * _class_globals (through reflection in shell mode, otherwise as an event). That call replaces
     * every wrapper field, so it must come before any wrapper is initialized.
     */
    private void innerInitialize(BA _ba)
            throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Amp.Tplayer.amp_tplayer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", new Class[]{amp_tplayer.class}).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false, new Object[0]);
        }
    }

    /**
     * _customviewwrapper sizes every child from _m's width and height, so _m has to be added with
     * its bounds before that call.
     */
    public String _addtoparent(anywheresoftware.b4a.objects.PanelWrapper _parent, int _left, int _top, int _width, int _height)
            throws Exception {
        _parent.AddView((View) (_m.getObject()), _left, _top, _width, _height);

        _customviewwrapper();
        return "";
    }

    /**
     * Must run after the layout exists, since both loops are bounded by _p's width. Views added
     * here sit above the seek bar that _customviewwrapper placed in _p, so they draw over it.
     */
    public String _barsetup(int _barcolor, int _seekbarcolora, int _seekbarcolorb, int _seekbarbackground, int _bg, boolean _animate)
            throws Exception {
        int _i = 0;
        anywheresoftware.b4a.objects.LabelWrapper _l = null;
        anywheresoftware.b4a.objects.PanelWrapper _p2 = null;

        _an = _animate;
        _m.setColor(_barcolor);


        // The seek bar layers are recoloured here. The background is _seekbarbackground at both
        // ends, and the progress gradient runs from _seekbarcolora to _seekbarcolorb. The secondary
        // layer is transparent and the corner radius is 0.
        _java.RunMethod("setColours", new Object[]{_sb.getObject(), _seekbarbackground, _seekbarbackground, _seekbarcolora, _seekbarcolorb, 0, 0, 0});


        // Adds one 2-pixel-wide, full-height label in the bar colour for every even i from 0 up to
        // and including the panel width.
        int limit1 = _p.getWidth();
        for (_i = 0; _i <= limit1; _i += 2) {
            _l = new anywheresoftware.b4a.objects.LabelWrapper();
            _l.Initialize(ba, "");
            _l.setColor(_barcolor);


            // Label x positions are 2i+2: i=0 gives 2, i=2 gives 6, i=4 gives 10, so the labels
            // land on columns of the form 4k+2.
            _s = _i * 2 + 2;

            _p.AddView((View) (_l.getObject()), _s, 0, 2, _p.getHeight());
            _l.setEnabled(false);
        }

        int limit4 = _p.getWidth();
        // Adds one 2-pixel panel in the background colour at x = 0, 4, 8, and so on, filling the
        // columns between the labels. Each gets a random height from 0 up to the panel height less
        // 1 dip, which hides that much of the seek bar from the top of its column.
        for (_i = 0; _i <= limit4; _i += 4) {
            _p2 = new anywheresoftware.b4a.objects.PanelWrapper();
            _p2.Initialize(ba, "");
            _p2.setColor(_bg);

            _p.AddView((View) (_p2.getObject()), _i, 0, 2, __c.Rnd(0, _p.getHeight() - __c.DipToCurrent(1)));
            _p2.setEnabled(false);
        }

        // The panel background and the masking panels share _bg, so the masks blend with the
        // background around them.
        _p.setColor(_bg);

        _vol.setColor(_barcolor);
        return "";
    }

    /**
     * Gives each field a fresh, uninitialized wrapper; whatever a field held before is dropped.
     */
    public String _class_globals()
            throws Exception {
        _m = new anywheresoftware.b4a.objects.PanelWrapper();
        _an = false;
        _p = new anywheresoftware.b4a.objects.PanelWrapper();
        _sb = new anywheresoftware.b4a.objects.SeekBarWrapper();
        _l1 = new anywheresoftware.b4a.objects.LabelWrapper();
        _l2 = new anywheresoftware.b4a.objects.LabelWrapper();
        _pl = new anywheresoftware.b4a.objects.ImageViewWrapper();
        _pu = new anywheresoftware.b4a.objects.ImageViewWrapper();
        _mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
        _java = new JavaObject();
        _t = new anywheresoftware.b4a.objects.Timer();
        _s = 0;
        _tv = new anywheresoftware.b4a.objects.Timer();
        _modul = new Object();
        _eventnam = "";
        _vol = new anywheresoftware.b4a.objects.LabelWrapper();
        return "";
    }

    /**
     * Subtracting 500 before Round gives the whole seconds rounded down: 125,700 ms becomes
     * 125,200, then 125.2, then 125 s; 125/60 floors to 2 minutes and 125 % 60 leaves 5, so the
     * result is "02:05".
     */
    public String _converttotimeformat(int _millisecond)
            throws Exception {
        _millisecond = _millisecond - 500;

        double step1 = (_millisecond / 1000.0D);

        _millisecond = (int) __c.Round(step1);

        step1 = _millisecond / 60.0D;

        int _minute = (int) __c.Floor(step1);

        _millisecond %= 60;

        // From 60 minutes on, the whole hours come first, so a 61-minute track displays as
        // "01:01:xx". Inputs under 500 ms become negative, and NumberFormat then receives a negative
        // count.
        return (_minute >= 60 ? __c.NumberFormat(_minute / 60, 2, 0) + ":" : "") + (__c.NumberFormat(_minute % 60, 2, 0)) + ":" + __c.NumberFormat(_millisecond, 2, 0);
    }

    /**
     * Lays out a player whose left quarter holds the play and pause images and whose right three
     * quarters, less 10 px, hold the volume strip, bar panel and labels. For example, with _m at
     * 400x200, _vol is at (100,0) and _p at (100,50), each 290x50. The labels sit at y=120 with
     * height 80: _l1 at x=100 and _l2 at 245, each 145 wide. Both images are 80x80 at (10,60).
     */
    public String _customviewwrapper()
            throws Exception {
        _m.setColor(__c.Colors.White);

        _m.AddView((View) (_p.getObject()), (int) (_m.getWidth() / 4.0D), (int) (_m.getHeight() / 4.0D), (int) (_m.getWidth() / 4.0D * 3.0D - 10.0D), (int) (_m.getHeight() / 4.0D));

        // The seek bar is 32 dip wider than _p and starts 16 dip left of it, so it overhangs both
        // edges equally; _p must already be added for its width to be known.
        _p.AddView((View) (_sb.getObject()), -__c.DipToCurrent(16), 0, _p.getWidth() + __c.DipToCurrent(32), _p.getHeight());
        // Pointing _java at this instance lets RunMethod reach setColours and setProgressDrawable,
        // defined at the end of this class.
        _java.setObject(this);

        ColorDrawable dd = new ColorDrawable();
        dd.Initialize(__c.Colors.Transparent, 0);
        // setProgressDrawable passes its drawable to setThumb, so this call makes the seek bar
        // thumb a transparent drawable.
        _java.RunMethod("setProgressDrawable", new Object[]{_sb.getObject(), dd.getObject()});

        // Default look until _barsetup runs: a light gray background, with the same colour at both
        // ends of the progress gradient.
        _java.RunMethod("setColours", new Object[]{_sb.getObject(), __c.Colors.LightGray, __c.Colors.LightGray, -16098616, -16098616, 0, 0, 0});

        // _l1's width is half of _p's width, so _p must be laid out before this line.
        _m.AddView((View) (_l1.getObject()), (int) (_m.getWidth() / 4.0D), (int) (_m.getHeight() / 2.0D + _m.getHeight() / 10.0D), (int) (_p.getWidth() / 2.0D), (int) (_m.getHeight() / 2.0D - _m.getHeight() / 10.0D));

        _l1.setGravity(__c.Gravity.LEFT);

        _vol.setEnabled(false);
        _m.AddView((View) (_vol.getObject()), (int) (_m.getWidth() / 4.0D), 0, (int) (_m.getWidth() / 4.0D * 3.0D - 10.0D), (int) (_m.getHeight() / 4.0D));

        // _l2 starts where _l1 ends, reading _l1's width, so _l1 has to be added first.
        _m.AddView((View) (_l2.getObject()), (int) (_m.getWidth() / 4.0D + _l1.getWidth()), (int) (_m.getHeight() / 2.0D + _m.getHeight() / 10.0D), (int) (_p.getWidth() / 2.0D), (int) (_m.getHeight() / 2.0D - _m.getHeight() / 10.0D));

        _l2.setGravity(__c.Gravity.RIGHT);

        // _pu and _pl share exactly the same bounds; only one of the two is visible at a time, and
        // the click handlers swap them.
        _m.AddView((View) (_pu.getObject()), 10, (int) ((_m.getHeight() - (_m.getWidth() / 4.0D - 20.0D)) / 2.0D), (int) (_m.getWidth() / 4.0D - 20.0D), (int) (_m.getWidth() / 4.0D - 20.0D));

        _pu.setGravity(__c.Gravity.FILL);

        _pu.setVisible(false);
        _m.AddView((View) (_pl.getObject()), 10, (int) ((_m.getHeight() - (_m.getWidth() / 4.0D - 20.0D)) / 2.0D), (int) (_m.getWidth() / 4.0D - 20.0D), (int) (_m.getWidth() / 4.0D - 20.0D));

        _pl.setGravity(__c.Gravity.FILL);

        return "";
    }

    /**
     * The designer path adopts the designer's base panel as _m in place of the panel made in
     * _initialize; _lbl and _props are not used.
     */
    public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props)
            throws Exception {
        _m = _base;

        _customviewwrapper();

        return "";
    }

    public anywheresoftware.b4a.objects.LabelWrapper _durationlable()
            throws Exception {
        return _l2;
    }

    public anywheresoftware.b4a.objects.ConcreteViewWrapper _getasview()
            throws Exception {
        anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;

        _cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_m.getObject()));

        return _cv;
    }

    public int _getduration()
            throws Exception {

        return


                _mp.getDuration();
    }

    public boolean _getenabled()
            throws Exception {

        return


                _m.getEnabled();
    }

    public int _getheight()
            throws Exception {

        return


                _m.getHeight();
    }

    public boolean _getisplaying()
            throws Exception {

        return


                _mp.IsPlaying();
    }

    public int _getleft()
            throws Exception {

        return


                _m.getLeft();
    }

    public boolean _getlooping()
            throws Exception {

        return


                _mp.getLooping();
    }

    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getpausebitmap()
            throws Exception {

        return


                (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) (_pu.getBitmap()));
    }

    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getplaybitmap()
            throws Exception {

        return


                (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) (_pl.getBitmap()));
    }

    public int _getposition()
            throws Exception {

        return


                _mp.getPosition();
    }

    public int _gettop()
            throws Exception {

        return


                _m.getTop();
    }

    public boolean _getvisible()
            throws Exception {

        return


                _m.getVisible();
    }

    public int _getwidth()
            throws Exception {

        return


                _m.getWidth();
    }

    /**
     * The event prefixes given here route events to _sb_valuechanged, _pl_click, _pu_click,
     * _mp_complete, _t_tick and _tv_tick. _t fires every 1 ms and _tv every 110 ms, but neither
     * starts until _pl_click enables it.
     */
    public Object _initialize(BA ba, Object _obj, String _event)
            throws Exception {
        innerInitialize(ba);
        _modul = _obj;
        _eventnam = _event;


        _m.Initialize(this.ba, "M");


        _p.Initialize(this.ba, "");

        _sb.Initialize(this.ba, "SB");

        _l1.Initialize(this.ba, "");

        _l2.Initialize(this.ba, "");

        _pl.Initialize(this.ba, "PL");

        _pu.Initialize(this.ba, "PU");

        _mp.Initialize2(this.ba, "MP");

        _t.Initialize(this.ba, "T", 1L);


        _tv.Initialize(this.ba, "TV", 110L);


        _vol.Initialize(this.ba, "");

        return null;
    }

    /**
     * The labels show the position and duration of the newly loaded file.
     */
    public String _loadaudio(String _fd, String _f)
            throws Exception {

        _mp.Load(_fd, _f);

        _l1.setText(_converttotimeformat(_mp.getPosition()));

        _l2.setText(_converttotimeformat(_mp.getDuration()));
        return "";
    }

    /**
     * Stops both timers and resets the seek bar, the position label and the play/pause images
     * before notifying the host, so the host's _Complete sub sees the player already reset.
     */
    public String _mp_complete() throws Exception {

        _t.setEnabled(false);

        _tv.setEnabled(false);

        _sb.setValue(0);

        _l1.setText(_converttotimeformat(0));

        _pu.setVisible(false);

        _pl.setVisible(true);

        if (__c.SubExists(ba, _modul, _eventnam.toLowerCase() + "_Complete")) {
            __c.CallSubNew(ba, _modul, _eventnam.toLowerCase() + "_Complete");
        }
        return "";
    }

    /**
     * Pauses the player and then runs the pause-button handler, which pauses again, stops the
     * timers, swaps the images and raises _Pause_Click; a call from code therefore notifies the
     * host just as a tap does.
     */
    public String _pause()
            throws Exception {

        _mp.Pause();

        _pu_click();
        return "";
    }

    /**
     * The position timer always starts here, while the bar animation timer starts only if
     * _barsetup was called with animate set to true.
     */
    public String _pl_click()
            throws Exception {

        _pl.setVisible(false);

        _pu.setVisible(true);

        _mp.Play();

        _t.setEnabled(true);

        if (_an) {
            _tv.setEnabled(true);
        }


        if (__c.SubExists(ba, _modul, _eventnam.toLowerCase() + "_Play_Click")) {
            __c.CallSubNew(ba, _modul, _eventnam.toLowerCase() + "_Play_Click");
        }


        return "";
    }

    /**
     * Like _pause, this goes through the button handler, so the images swap, the timers start and
     * _Play_Click is raised.
     */
    public String _play()
            throws Exception {

        _mp.Play();

        _pl_click();
        return "";
    }

    public anywheresoftware.b4a.objects.LabelWrapper _positionlable()
            throws Exception {
        return _l1;
    }

    /**
     * Also reached from _pause, not only from taps on the pause image.
     */
    public String _pu_click()
            throws Exception {

        _pu.setVisible(false);

        _pl.setVisible(true);

        _mp.Pause();

        _t.setEnabled(false);

        _tv.setEnabled(false);

        if (__c.SubExists(ba, _modul, _eventnam.toLowerCase() + "_Pause_Click")) {
            __c.CallSubNew(ba, _modul, _eventnam.toLowerCase() + "_Pause_Click");
        }
        return "";
    }

    /**
     * Unlike _removeview, this leaves the view on screen.
     */
    public String _release()
            throws Exception {

        _mp.Release();

        _tv.setEnabled(false);

        _t.setEnabled(false);
        return "";
    }

    public String _removeview()
            throws Exception {

        _m.RemoveView();

        _mp.Release();

        _t.setEnabled(false);

        _tv.setEnabled(false);
        return "";
    }

    /**
     * Only user drags seek; the updates from _t_tick arrive with _userchanged false, so they never
     * feed back into setPosition. The value is treated as a percentage: 25 with a 200,000 ms track
     * seeks to 50,000 ms. Each user change also gives the bar panels new random heights once.
     */
    public String _sb_valuechanged(int _value, boolean _userchanged)
            throws Exception {
        anywheresoftware.b4a.objects.ConcreteViewWrapper _p2 = null;

        if (_userchanged) {
            _mp.setPosition((int) (_value / 100.0D * _mp.getDuration()));

            _l1.setText(_converttotimeformat(_mp.getPosition()));


            _p2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();


            int step2 = _p.getSize();
            int step3 = 1;

            // Walks every child of _p, but only ViewGroups are resized, which means the panels
            // from _barsetup; the labels and the seek bar are left as they are.
            for (int i = 0; i <= step2 - step3; i += step3) {


                _p2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_p.Get(i)));

                if (_p2.getObjectOrNull() instanceof android.view.ViewGroup) {


                    _p2.setHeight(__c.Rnd(0, _p.getHeight() - __c.DipToCurrent(1)));
                }
            }
        }


        return "";
    }

    /**
     * The child views are enabled and disabled along with _m, so the buttons and seek bar stop
     * taking input together.
     */
    public String _setenabled(boolean _boolean)
            throws Exception {

        _m.setEnabled(_boolean);

        _pl.setEnabled(_boolean);

        _pu.setEnabled(_boolean);

        _sb.setEnabled(_boolean);
        return "";
    }

    public String _setleft(int _i)
            throws Exception {

        _m.setLeft(_i);
        return "";
    }

    public String _setlooping(boolean _boolean)
            throws Exception {

        _mp.setLooping(_boolean);
        return "";
    }

    public String _setpausebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit)
            throws Exception {

        _pu.setBitmap((android.graphics.Bitmap) (_bit.getObject()));
        return "";
    }

    public String _setplaybitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit)
            throws Exception {

        _pl.setBitmap((android.graphics.Bitmap) (_bit.getObject()));
        return "";
    }

    /**
     * Only the player moves; the label and seek bar catch up on the next _t_tick, which happens
     * only while playing.
     */
    public String _setposition(int _milisecounds)
            throws Exception {

        _mp.setPosition(_milisecounds);
        return "";
    }

    public String _settop(int _i)
            throws Exception {

        _m.setTop(_i);
        return "";
    }

    public String _setvisible(boolean _boolean)
            throws Exception {

        _m.setVisible(_boolean);
        return "";
    }

    /**
     * _f is used as a 0 to 1 level for both channels and truncated to tenths: 0.75 gives _v = 7.
     * With _m 200 px high, _step is 200/4/10 = 5, so _vol's top moves to 15 and it slides down 5
     * px per missing tenth. A _v above 10 or below 0 matches no branch, and _vol stays where it
     * was.
     */
    public String _setvolume(float _f)
            throws Exception {
        int _v = 0;
        int _step = 0;

        _mp.SetVolume(_f, _f);

        _v = (int) (_f * 10.0F);

        // the volume bar moves down one step for each tenth below full volume
        _step = (int) (_m.getHeight() / 4.0D / 10.0D);
        if (_v == 10) {

            _vol.setTop(0);


        } else if (_v == 9) {

            _vol.setTop((int) __c.Round(_step));


        } else if (_v == 8) {

            _vol.setTop((int) __c.Round((_step * 2)));


        } else if (_v == 7) {

            _vol.setTop((int) __c.Round((_step * 3)));


        } else if (_v == 6) {

            _vol.setTop((int) __c.Round((_step * 4)));


        } else if (_v == 5) {

            _vol.setTop((int) __c.Round((_step * 5)));


        } else if (_v == 4) {

            _vol.setTop((int) __c.Round((_step * 6)));


        } else if (_v == 3) {

            _vol.setTop((int) __c.Round((_step * 7)));


        } else if (_v == 2) {

            _vol.setTop((int) __c.Round((_step * 8)));


        } else if (_v == 1) {

            _vol.setTop((int) __c.Round((_step * 9)));


        } else if (_v == 0) {

            _vol.setTop((int) __c.Round((_step * 10)));
        }

        return "";
    }

    public String _stop()
            throws Exception {

        _mp.Stop();
        return "";
    }

    /**
     * The position is converted to a 0 to 100 percentage in double arithmetic, so 30,000 of
     * 120,000 ms gives 25 rather than the 0 that integer division would produce.
     */
    public String _t_tick()
            throws Exception {

        if (_mp.IsPlaying()) {

            _l1.setText(_converttotimeformat(_mp.getPosition()));

            _sb.setValue((int) ((double) _mp.getPosition() / _mp.getDuration() * 100.0D));
        }

        return "";
    }

    /**
     * On each tick, every ViewGroup child of _p gets a new random height, the same resize that a
     * user seek performs, which animates the masking panels.
     */
    public String _tv_tick()
            throws Exception {
        anywheresoftware.b4a.objects.ConcreteViewWrapper _p2 = null;

        _p2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();


        int step2 = _p.getSize();
        int step3 = 1;

        for (int i = 0; i <= step2 - step3; i += step3) {


            _p2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) (_p.Get(i)));

            if (_p2.getObjectOrNull() instanceof android.view.ViewGroup) {


                _p2.setHeight(__c.Rnd(0, _p.getHeight() - __c.DipToCurrent(1)));
            }
        }

        return "";
    }

    /**
     * Records the sender and reports SubNotFound for every name; no sub is dispatched from here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Builds a three-layer LayerDrawable for the bar. Each pair of colours is the top and bottom
     * of a vertical gradient, and radius rounds every layer's corners. Only the background clip is
     * set to level 10000, fully shown; the other two layers keep their starting level until the
     * bar sets their levels from its progress values.
     */
    public void  setColours(ProgressBar prog, int col1, int col1an, int col2, int col2an, int col3, int col3an, int radius) {
        GradientDrawable.Orientation or1 = GradientDrawable.Orientation.TOP_BOTTOM;
        GradientDrawable.Orientation or2 = GradientDrawable.Orientation.TOP_BOTTOM;

        //creating the drawable that will be used in the background
        GradientDrawable background = new GradientDrawable(or1,new int[] {col1, col1an});
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(radius);
        ClipDrawable backgroundgd = new ClipDrawable(background, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        backgroundgd.setLevel(10000);

        //creating the drawable that will be used in the secondary progress
        GradientDrawable secondary = new GradientDrawable( or2, new int[] {col3, col3an});
        secondary.setShape(GradientDrawable.RECTANGLE);
        secondary.setCornerRadius(radius);
        ClipDrawable secondarygd = new ClipDrawable(secondary, Gravity.LEFT ,ClipDrawable.HORIZONTAL);

        //creating the drawable that will be used in the progress
        GradientDrawable prog2 = new GradientDrawable( or2, new int[] {col2, col2an});
        prog2.setShape(GradientDrawable.RECTANGLE);
        prog2.setCornerRadius(radius);
        ClipDrawable progressgd = new ClipDrawable(prog2, Gravity.LEFT ,ClipDrawable.HORIZONTAL);

        //we now add the the drawables into an array and pass that array to the LayerDrawable
        Drawable[] layer = new Drawable[3];
        layer[0] = backgroundgd;
        layer[1] = secondarygd;
        layer[2] = progressgd;

        LayerDrawable layers = new LayerDrawable(layer);

        //the layerDrawable doesnt know which layer id is used for which part, its like a play that needs to have parts assigned
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);

        //we now set the thing
        prog.setProgressDrawable(layers);
    }

    /**
     * Despite its name, this replaces the seek bar's thumb, not its progress drawable.
     */
    public void setProgressDrawable(SeekBar sb, Drawable d) {
        sb.setThumb(d);
    }
}
