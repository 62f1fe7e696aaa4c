/*
 * Module with a process-globals sub that only returns an empty string.
 */
package galvadex.madahi.mv;

public class pup {
	public static pup mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
