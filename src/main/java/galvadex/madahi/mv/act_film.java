/*
 * On creation, opens the app's internal SQLite database and moves a cursor over all rows of TblFeh
 * to the row number held in main._selector. It then starts a VIEW intent for that row's flink
 * value, typed as video, and finishes. onCreate builds the process BA once and an activity BA each
 * time, then raises activity_create with the first-time flag. That event is handled by
 * _activity_create, which needs _sql to exist already.
 */
package galvadex.madahi.mv;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Opens the film that main's list selected (row main._selector of TblFeh) in the video player app
 * that the help text asks for, then closes itself.
 */
public class act_film extends Activity {
	/**
	 * Set in onCreate and cleared in onPause; _activity_create reaches the activity's BA and
	 * wrapper through it.
	 */
	public static act_film mostCurrent;
	/**
	 * True only for the first onCreate in the process, and passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public galvadex.madahi.mv.main _main = null;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The process BA is made once and kept across re-creations of the activity; loadHtSubs
		// registers this class's subs so that raised events can find them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "galvadex.madahi.mv", "galvadex.madahi.mv.act_film");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "galvadex.madahi.mv", "galvadex.madahi.mv.act_film");
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
	public static Class<?> getObject() {
		return act_film.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.IntentWrapper _player = null;
// Closes any connection left from a previous run before reopening; the False argument means a
// missing database file is not created.
_sql.Close();
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db",anywheresoftware.b4a.keywords.Common.False);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// There is no ORDER BY, so the position below indexes rows in the order the query returns them.
_cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM TblFeh")));
// main._selector is the clicked row's position, as the film list binds row n of TblFeh.
_cur.setPosition((int)(Double.parseDouble(main._selector)));
_player = new anywheresoftware.b4a.objects.IntentWrapper();
_player.Initialize("android.intent.action.VIEW",_cur.GetString("flink"));
_cur.Close();
_player.SetType("video/*");
// Started through this activity's BA; Finish then closes this activity so it does not stay behind
// the player.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_player.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the SQL object that _activity_create later closes and re-initialises.
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
