/*
 * Module whose process-globals sub does nothing and returns an empty string.
 */
package galvadex.madahi.mv;

public class act_setting {
	public static act_setting mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
