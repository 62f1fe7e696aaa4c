package galvadex.madahi.mv;

import anywheresoftware.b4a.BA;

/**
 * Code module: inflates a layout from the app's res folder by name, finds its views by id name and
 * sets their text.
 */
public class xmlviewex {
public anywheresoftware.b4a.keywords.Common __c = null;
public galvadex.madahi.mv.main _main = null;

/**
 * Returns the view with the id named _name inside _parent, or an uninitialized wrapper when there
 * is none.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _findview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent,String _name) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _id = 0;
// getIdentifier gives 0 for an unknown name, and that matches no view.
_id = BA.applicationContext.getResources().getIdentifier(_name,"id",BA.packageName);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject(_parent.getObject().findViewById(_id));
return _v;
}
/**
 * Inflates res/layout/_layoutname.xml, for example "tab_icon".
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _inflatexmllayout(anywheresoftware.b4a.BA _ba,String _layoutname) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _id = 0;
// This is the same lookup for the layout type. An unknown name gives 0, and inflating 0 throws.
_id = BA.applicationContext.getResources().getIdentifier(_layoutname,"layout",BA.packageName);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Inflated with no parent, so the root's layout params are ignored until it is added to one.
_v.setObject(android.view.LayoutInflater.from(_ba.context).inflate(_id,null));
return _v;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setxmlviewtext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The view must be a TextView or a subclass, or this cast throws.
_lbl.setObject((android.widget.TextView)(_v.getObject()));
_lbl.setText(BA.ObjectToCharSequence(_text));
return "";
}
}
