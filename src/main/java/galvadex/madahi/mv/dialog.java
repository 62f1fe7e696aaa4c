/*
 * Module whose process-globals sub does nothing but return an empty string.
 */
package galvadex.madahi.mv;

public class dialog {
	public static dialog mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
