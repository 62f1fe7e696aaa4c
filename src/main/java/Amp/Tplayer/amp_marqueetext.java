/*
 * Scrolls a label's text as a marquee and sizes the text to fit the label. _initialize adopts the
 * caller's label, builds a measuring canvas, fits the text through _settext and prepares three
 * timers. Timer t drops one leading character per tick. When the text runs out, t hands off to t1,
 * which restores the full text after 1000 ms. t1 then starts t0, which restarts t after another
 * 1000 ms, so the text pauses briefly before each pass.
 */
package Amp.Tplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class amp_marqueetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once and fills the static htSubs map on first use, so every instance
     * shares it. Field defaults are then set through class_globals, by reflection in shell mode or
     * by raising the event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "Amp.Tplayer.amp_marqueetext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", Amp.Tplayer.amp_marqueetext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
    public anywheresoftware.b4a.objects.LabelWrapper _mlbl = null;
    public anywheresoftware.b4a.objects.StringUtils _su = null;
    public anywheresoftware.b4a.objects.Timer _t0 = null;
    public anywheresoftware.b4a.objects.Timer _t1 = null;
    public anywheresoftware.b4a.objects.Timer _t = null;
    public boolean _bo = false;
    public String _ss = "";
    public String _w = "";
    public int _sp = 0;
    // Applies the size and reports whether the text overflows the label.
    public boolean  _checksize(float _s,boolean _multiline) throws Exception{
_mlbl.setTextSize(_s);
if (_multiline) { 
return _su.MeasureMultilineTextHeight(_mlbl.getObject(),_ss)>_mlbl.getHeight();}
else {
// Single-line text must fit both the width and the height. Multiline text is only checked against
// the height.
return _cvs.MeasureStringWidth(_ss,_mlbl.getTypeface(),_s)>_mlbl.getWidth() || _su.MeasureMultilineTextHeight(_mlbl.getObject(),_ss)>_mlbl.getHeight();}
}
public String  _class_globals() throws Exception{
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_t0 = new anywheresoftware.b4a.objects.Timer();
_t1 = new anywheresoftware.b4a.objects.Timer();
_t = new anywheresoftware.b4a.objects.Timer();
_bo = false;
_w = "";
// This default interval in milliseconds is the one t uses unless _setspeed changes it.
_sp = 200;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
innerInitialize(_ba);
_mlbl.Initialize(ba,"");
// From here on the caller's label is the one that is measured, resized and scrolled.
_mlbl = _label;
// 1x1 bitmap backing the canvas used only for text measurement
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap1.InitializeMutable(Common.DipToCurrent(1),Common.DipToCurrent(1));
_cvs.Initialize2(_bitmap1.getObject());
// The two leading spaces become part of the stored text _w, so each pass starts with a short blank
// gap.
_settext("  "+_mlbl.getText());
_t0.Initialize(ba,"t0",(long) (1000));
_t.Initialize(ba,"t",(long) (_sp));
_t1.Initialize(ba,"t1",(long) (1000));
return "";
}
public String  _isinitialized() throws Exception{
return "";
}
public String  _setspeed(int _i,boolean _expres) throws Exception{
_sp = _i;
// t is stopped and re-initialized so that the new interval takes effect. _expres decides whether
// it runs afterwards.
_t.setEnabled(__c.False);
_t.Initialize(ba,"t",(long) (_sp));
if (_expres) { 
_t.setEnabled(__c.True);}
else {
_t.setEnabled(__c.False);};
return "";
}
public String  _settext(String _text) throws Exception{
float _i = 0f;
_mlbl.setText((Object)(_text));
_w = _mlbl.getText();
_ss = _w;
// A newline character selects multiline measurement in _checksize.
_bo = _mlbl.getText().contains(BA.ObjectToString(__c.Chr((int) (10))));
// Grow the text size until it overflows, then step back to the last size that fits.
{
final double step3 = 1;
final double limit3 = 200;
// The loop stops at the first size that overflows. For example, if 15 overflows, _i exits at 15
// and the next line gives 14. If nothing overflows up to 200, _i exits at 201 and becomes 200.
for (_i = (float) (2) ; _i <= limit3 && !_checksize(_i,_bo); _i += step3 ) {
 }
};
_i = (float) (_i-1);
// The size is lowered once more only if the stepped-back size still overflows, for example when
// size 2 already overflowed and the step back gave 1.
if (_checksize(_i,_bo)) { 
_i = (float) (_i-1);};
_mlbl.setTextSize(_i);
return "";
}
public String  _start() throws Exception{
_t.setEnabled(__c.True);
return "";
}
public String  _stop() throws Exception{
_t.setEnabled(__c.False);
_t0.setEnabled(__c.False);
_t1.setEnabled(__c.False);
_mlbl.setText((Object)(_w));
return "";
}
public String  _t_tick() throws Exception{
// Scrolls by dropping the first character; once empty, waits for t1 to restore the text.
if ((_mlbl.getText()).equals("")) { 
_t.setEnabled(__c.False);
_t1.setEnabled(__c.True);}
else {
// _ss keeps tracking the remaining visible text.
_ss = _mlbl.getText().substring((int) (1));
_mlbl.setText((Object)(_ss));
 };
return "";
}
public String  _t0_tick() throws Exception{
_t0.setEnabled(__c.False);
_t.setEnabled(__c.True);
return "";
}
public String  _t1_tick() throws Exception{
_mlbl.setText((Object)(_w));
_t1.setEnabled(__c.False);
_t0.setEnabled(__c.True);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and reports every sub name as not found.
return BA.SubDelegator.SubNotFound;
}
}
