/*
 * Runs the app's main screen on the B4A runtime. Android lifecycle callbacks are forwarded as
 * named events through a shared BA object to the static underscore-prefixed subs further down, and
 * those subs reach views through the static mostCurrent instance. Startup goes from onCreate to
 * WaitForLayout, which polls until the root layout is measured, then to afterFirstLayout, which
 * runs process globals once, then _globals, _activity_create and a resume event. _activity_create
 * decodes a bundled Base64 SQLite file when it is absent, fills a four-page view pager with tabs,
 * and collects one download link per table row. Tapping an audio row downloads it with a progress
 * view or toggles MediaPlayer playback, and tapping a video row opens act_film. One static SQL
 * connection and cursor are closed and reopened by several subs, so whichever sub ran last decides
 * which file and table they point at.
 */
package galvadex.madahi.mv;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Acts as the B4A activity: Android callbacks are turned into events raised on processBA, and the
 * framework dispatches them to the matching static subs below.
 */
public class main extends AppCompatActivity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub reads and writes view
	 * fields through this reference, so those subs assume an instance is current when they are
	 * raised.
	 */
	public static main mostCurrent;
	/**
	 * Set to true by WaitForLayout once the root layout has a measured width. onCreate resets it
	 * to false, so each new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It makes onCreate
	 * build processBA only once, and it is passed to _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's _process_globals runs once per process,
     * even though several instances may be created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built from the application context on the first onCreate, so it outlives individual activity
	 * instances and carries the events of every instance.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity's layout. It is created only in afterFirstLayout, so
     * it is null during the wait for layout; onResume relies on that to skip the resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it
     * stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key subs. They stay null until the first key event of
     * the kind, and the lookup is done only once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;

	public Common __c = null;
/**
 * Process globals below are reset by _process_globals. _red, _green and _blue hold the last colour
 * parts chosen with the seek bars.
 */
public static int _sizer = 0;
public static int _red = 0;
public static int _green = 0;
public static int _blue = 0;
public static String _linkstring = "";
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * String form of the last tapped list position, for example "5". The audio list uses it both as an
 * index into the link list and as the prefix of the downloaded file name.
 */
public static String _selector = "";
public static String _t = "";
public static int _a = 0;
public static String _an = "";
/**
 * Four tab titles set in _globals. _activity_create reads indices 0 to 3, one per page.
 */
public static String[] _titles = null;
/**
 * Row-icon bitmaps loaded in _globals. _down marks a row whose file is absent, _convert is shown
 * while it downloads, and _play and _pause reflect MediaPlayer state.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _down = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _play = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _convert = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pause = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar2 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar3 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltanzim = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok = null;
public AriaMarkets _bazaar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public ARIAlib _checknetwork = null;
public anywheresoftware.b4a.objects.collections.List _downloadlinklist = null;
public de.torviro.DownloadProgressViewWrapper _downloadview = null;
public anywheresoftware.b4a.objects.LabelWrapper _tt = null;
public wir.hitex.recycler.Hitex_LayoutView _layoutview = null;
public anywheresoftware.b4a.objects.collections.List _itemlist1 = null;
public anywheresoftware.b4a.objects.collections.List _itemlist2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.viewpager.AHPageContainer _pc = null;
public de.amberhome.objects.TabLayoutWrapper _tablayout = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public co.ronash.pushe.wrapper.PusheWrapper _pu = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _plymadahi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mojir = null;
public anywheresoftware.b4a.objects.ButtonWrapper _salavat = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fatemeh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chanel = null;
public Amp.Tplayer.amp_tplayer _amp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntanzim = null;
public anywheresoftware.b4a.objects.ButtonWrapper _zoomd = null;
public wir.hitex.recycler.Hitex_LayoutView _layoutview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _plyfilm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhelp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndownlaod = null;
public com.example.Hitex_NestedScrollView _hitex_nestedscrollview1 = null;
public galvadex.madahi.mv.xmlviewex _xmlviewex = null;
public galvadex.madahi.mv.pushejsonservice _pushejsonservice = null;
public galvadex.madahi.mv.act_setting _act_setting = null;
public galvadex.madahi.mv.act_film _act_film = null;
public galvadex.madahi.mv.dialog _dialog = null;
public galvadex.madahi.mv.pup _pup = null;

/**
 * ORs together the mostCurrent of the five activity classes. It returns true when at least one of
 * them has a non-null current instance, meaning that instance is resumed and not yet paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (act_setting.mostCurrent != null);
vis = vis | (act_film.mostCurrent != null);
vis = vis | (dialog.mostCurrent != null);
vis = vis | (pup.mostCurrent != null);
return vis;}
 /**
  * Runs _process_globals of each module in a fixed order. The flag is set before the calls, so a
  * module that throws is not retried on a later call; its checked exception is rethrown wrapped in
  * a RuntimeException.
  */
 public static void initializeProcessGlobals() {
     if (main.processGlobalsRun == false) {
	     main.processGlobalsRun = true;
		try {
		        		galvadex.madahi.mv.main._process_globals();
xmlviewex._process_globals();
galvadex.madahi.mv.pushejsonservice._process_globals();
galvadex.madahi.mv.act_setting._process_globals();
galvadex.madahi.mv.act_film._process_globals();
galvadex.madahi.mv.dialog._process_globals();
galvadex.madahi.mv.pup._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
     }
  }
	@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On the first creation in the process, builds processBA, loads this class's subs so events
    // can be dispatched by name, and records the display density used to scale layouts.
    if (isFirst) {
        processBA = new BA(this.getApplicationContext(), null, null, "galvadex.madahi.mv", "galvadex.madahi.mv.main");
        processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    }
    else if (main.previousOne != null) {
		Activity p = main.previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
    }
		processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView adds content, so the title bar is
		// removed here, ahead of the layout being set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// mostCurrent is claimed before layout so WaitForLayout and afterFirstLayout can find this
		// instance. The shared activityBA link is dropped until the new one is built.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the shared flag so WaitForLayout polls for this instance's layout rather than
		// trusting a value left by an earlier instance.
		main.afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is handed to the starter helper. Only when the helper returns true is
        // the first poll posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size. If another instance became current meanwhile, this one
	 * returns without building anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "galvadex.madahi.mv", "galvadex.madahi.mv.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter, so views created by this instance are numbered from the
        // beginning again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the framework is sent SHELL on the first run and CREATE with this
        // instance's objects, and the activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "galvadex.madahi.mv.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: process globals, then per-instance _globals, which creates the view
        // wrappers, then activity_create, which loads layouts into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive false and onCreate stops
		// rebuilding processBA.
		isFirst = false;
		// activity_create can lead to another instance becoming current. In that case the resume
		// event is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11 and above so onCreateOptionsMenu runs again and
				// shows items added during activity_create. A failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            final MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                    // Items flagged for the bar are placed there when space allows.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased so the click maps to a sub named like <name>_click in
            // lower case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button of the action bar is reported as activity_actionbarhomeclick and consumed.
    // Every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    
    // A hook can adjust the menu, but its result is ignored and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    
    return true;
    }   
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists, so no dispatch work is done
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as the sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that other modules pass to StartActivity or StartService, as this
     * file does with pushejsonservice and act_film.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
if (onKeySubExist == null)
    onKeySubExist = processBA.subExists("activity_keypress");
if (onKeySubExist) {
    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
        HandleKeyDelayed hke = new HandleKeyDelayed();
        hke.kc = keyCode;
        BA.handler.post(hke);
        return true;
    }
    else {
        boolean res = new HandleKeyDelayed().runDirectly(keyCode);
        if (res)
            return true;
    }
}
return super.onKeyDown(keyCode, event);
    }
	/**
	 * Runs activity_keypress either later through run, which uses kc, or right away through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
	    int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub means the key was consumed. False on Back finishes
		 * the activity here. For example, _activity_keypress always returns false, so Back leads
		 * to finish() after the sub has stopped the player, and other keys return false to the
		 * caller.
		 */
		public boolean runDirectly(int keyCode) {
		    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout has not run yet, so there is no pause event to
        // raise.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag. A finishing activity is not remembered in
        // previousOne; a paused one is, so the next onCreate can finish it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs return early and
        // marks the activity as not visible.
        main.mostCurrent = null;
        if (!activityBA.activity.isFinishing()) 
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a destroyed instance is not finished again by a later
		// onCreate.
		previousOne = null;
        
        processBA.runHook("ondestroy", this, null);
    }

	@Override 
	public void onResume() {
		super.onResume();
		// Claimed again on every resume, because onPause cleared it.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after the current
        	// callback completes, and only when this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
        // processBA receives the full result first. The hook gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this instance and creates fresh view
	 * wrappers and bitmaps.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Holds the activity weakly so a queued message neither keeps a finished activity alive nor
     * resumes an instance that has been replaced.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mc._activity, "activity_resume");
		}
    }
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Returns when layout was already handled or no instance is current, which ends the
			// polling chain.
			if (main.afterFirstLayout)
				return;
			if (main.mostCurrent == null)
				return;
			// keep polling until the root layout has been measured
			if (main.mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout's parameters to its measured pixel size before the subs start
			// adding views to it.
			main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
			main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
			// The flag is set before afterFirstLayout runs, so any poll still queued returns
			// immediately.
			main.afterFirstLayout = true;
			main.mostCurrent.afterFirstLayout();
		}
	}
	@Override
 	public void onRequestPermissionsResult(int requestCode,
 			String permissions[], int[] grantResults) {
 		// Permissions and grant results are read as parallel arrays, and one permission-result
 		// event is raised per permission with its name and granted flag.
 		for (int i = 0;i < permissions.length;i++) {
			String name = permissions[i];
			boolean granted = grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED;
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult",
					true, new Object[] {name,granted});
		}
 	}

/**
 * Loads layout1, initialises the player and the push wrapper, starts pushejsonservice, then
 * prepares data and pages. The four pages are added in order, and their tabs are given custom
 * views afterwards.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _actheme = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
mostCurrent._activity.LoadLayout("layout1",mostCurrent.activityBA);
mostCurrent._mp.Initialize2(processBA,"MP");
mostCurrent._img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pu = new co.ronash.pushe.wrapper.PusheWrapper();
mostCurrent._pu.initialize(processBA);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(pushejsonservice.getObject()));
// On first run fitd.db does not exist in internal storage, so it is produced by Base64-decoding
// the bundled asset.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db")==anywheresoftware.b4a.keywords.Common.False) { 
_decrypt_files(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"encrypted_fitd.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db");
 };
mostCurrent._downloadlinklist.Initialize();
// The progress view raises downloadv_* events. It sits at x 0, top 70 percent of the height, full
// width and 95 dip tall, and stays hidden until a download starts.
mostCurrent._downloadview.Initialize(processBA,"downloadv");
mostCurrent._downloadview.BringToFront();
mostCurrent._downloadview.AddToParent((android.view.ViewGroup)(mostCurrent._activity.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
mostCurrent._downloadview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sql.Close();
// Opened with create-if-needed false, so fitd.db has to exist, which the decode step above ensures
// on first run.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM TblFeh")));
// collect the download link of every row
{
// limit is the row count minus one, so an empty table runs no iterations. Entry i of the link list
// holds row i's link, and the audio list later reads it by tapped position; for example, position
// 3 reads the fourth row's link.
final int limit = (int) (mostCurrent._cur.getRowCount()-1);
for (int _i = 0 ; _i <= limit; _i++) {
mostCurrent._cur.setPosition(_i);
mostCurrent._downloadlinklist.Add((Object)(mostCurrent._cur.GetString("link")));
 }
};
// Each page follows the same order: create a panel, load its layout, run its filler sub, then add
// it to the page container.
mostCurrent._pc.Initialize(mostCurrent.activityBA);
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p.Initialize(mostCurrent.activityBA,"");
mostCurrent._p.LoadLayout("sadegh",mostCurrent.activityBA);
_ashora();
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._p.getObject()),"\u0632\u06cc\u0627\u0631\u062a \u0639\u0627\u0634\u0648\u0631\u0627");
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
mostCurrent._p1.LoadLayout("lymadahi",mostCurrent.activityBA);
_madahi();
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._p1.getObject())," \u0645\u062f\u0627\u062d\u06cc ");
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2.Initialize(mostCurrent.activityBA,"");
mostCurrent._p2.LoadLayout("lypaneliml",mostCurrent.activityBA);
_movie();
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._p2.getObject()),"fiml  ");
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3.Initialize(mostCurrent.activityBA,"");
mostCurrent._p3.LoadLayout("about",mostCurrent.activityBA);
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._p3.getObject()),"about ");
mostCurrent._vp.BringToFront();
mostCurrent._tablayout.SendToBack();
// The container must be attached before SetViewPager, so the tab layout sees all four pages when
// it builds its tabs.
mostCurrent._vp.setPageContainer(mostCurrent._pc);
_actheme = new de.amberhome.objects.appcompat.AppCompatBase();
// Tab bar and buttons take the theme's colorPrimary and colorAccent, so they follow the app theme
// instead of fixed colours.
mostCurrent._tablayout.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._fatemeh.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorAccent"));
mostCurrent._salavat.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorAccent"));
mostCurrent._mojir.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorAccent"));
mostCurrent._chanel.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorAccent"));
mostCurrent._tablayout.SetViewPager(mostCurrent._vp);
// custom view with a title for each tab
for (int _i = 0 ; _i <= 3; _i++) {
_v = xmlviewex._inflatexmllayout(mostCurrent.activityBA,"tab_icon");
mostCurrent._tablayout.SetTabCustomView(_i,(android.view.View)(_v.getObject()));
// Each tab gets an inflated tab_icon view whose tabText view shows _titles[i] in upper case. i
// runs 0 to 3 to match the four pages and the four titles.
xmlviewex._setxmlviewtext(mostCurrent.activityBA,xmlviewex._findview(mostCurrent.activityBA,_v,"tabText"),_titles[_i].toUpperCase());
 }
return "";
}
/**
 * Back stops and releases the MediaPlayer and finishes the activity. The sub always returns false,
 * so the key is never reported as consumed by it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
mostCurrent._mp.Stop();
mostCurrent._mp.Release();
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Copies databases.db out of the assets, switches the shared cursor and connection to it, and
 * builds the page text in _lblmatn from the ashora table. It then styles the audio bar and loads
 * the bundled audio only when that asset exists.
 */
public static String  _ashora() throws Exception{
anywheresoftware.b4j.object.JavaObject _pp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _playbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stopbitmap = null;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"databases.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"databases.db");
mostCurrent._cur.Close();
_sql.Close();
// Opened with create-if-needed true, unlike fitd.db, after the shared cursor and connection are
// closed.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"databases.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM ashora")));
mostCurrent._lblmatn.Initialize(mostCurrent.activityBA,"lblmatn");
anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._hitex_nestedscrollview1.AddView((android.view.View)(mostCurrent._lblmatn.getObject()));
// rows are prepended, so walk them from last to first
for (int _i = 43 ; _i >= 0; _i--) {
mostCurrent._cur.setPosition(_i);
if (mostCurrent._cur.getPosition()==_i) { 
mostCurrent._lblmatn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Each row's arabic column goes in front of the text built so far. With rows r0 and r1, i = 1
// gives "r1\n\n" and i = 0 gives "r0\n\nr1\n\n", so the label reads in row order.
mostCurrent._lblmatn.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("arabic")+"\n\n"+mostCurrent._lblmatn.getText()));
mostCurrent._lblmatn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lblmatn.SendToBack();
_pp = new anywheresoftware.b4j.object.JavaObject();
_pp.setObject((Object)(mostCurrent._lblmatn.getObject()));
// TextView.setLineSpacing(add, mult) is reached through JavaObject: 1 pixel of extra spacing and a
// 2x multiplier. It is applied again each pass with the same values.
_pp.RunMethod("setLineSpacing",new Object[]{1.0f,2.0f});
 }
};
_playbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_stopbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_playbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play (2).png");
_stopbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stop (2).png");
// Styles the audio bar with fixed colours, then sets its play and pause icons from the two asset
// bitmaps.
mostCurrent._amp._barsetup(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._amp._setplaybitmap(_playbitmap);
mostCurrent._amp._setpausebitmap(_stopbitmap);
mostCurrent._amp._durationlable().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._amp._positionlable().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The bar is enabled and the audio loaded only when the asset file exists; otherwise the bar is
// disabled.
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ziarat_ashura_farahmand-www.fdl.ir.mp3"))) { 
mostCurrent._amp._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._amp._loadaudio(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ziarat_ashura_farahmand-www.fdl.ir.mp3");
 }else {
mostCurrent._amp._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows a toast, then opens a fixed market-details URI through a browser intent from PhoneIntents.
 */
public static String  _btndownlaod_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintents = null;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 "),anywheresoftware.b4a.keywords.Common.False);
_phoneintents = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_phoneintents.OpenBrowser("bazaar://details?id=com.mxtech.videoplayer.ad")));
return "";
}
/**
 * Builds a help dialog with a dark red title and button, RGB(140, 2, 2), and black body text. It
 * closes with its single positive button.
 */
public static String  _btnhelp_click() throws Exception{
de.torviro.MaterialDialogBuilder _ma1 = null;
_ma1 = new de.torviro.MaterialDialogBuilder();
_ma1.Initialize(mostCurrent.activityBA,"ma1");
_ma1.title(BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"));
_ma1.titleColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (2),(int) (2)));
_ma1.content(BA.ObjectToCharSequence("\u0628\u0627 \u0633\u0644\u0627\u0645 \n\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0634\u0627\u0645\u0644 \u06cc\u06a9\u0633\u0631\u06cc \u0645\u062f\u0627\u062d\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f \u06a9\u0647 \u0628\u0631\u0627\u06cc \u0634\u0646\u06cc\u062f\u0646 \u0647\u0631\u06a9\u062f\u0627\u0645 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0641\u0642\u0637 \u06cc\u06a9\u0628\u0627\u0631 \u0622\u0646\u0647\u0627 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0631 \u062f\u0641\u0639\u0627\u062a \u0628\u0639\u062f   \u0646\u06cc\u0627\u0632\u06cc \u0628\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u06cc\u0633\u062a \u0648 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u062f\u0627\u062e\u0644\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0627\u062c\u0631\u0627 \u0645\u06cc \u0634\u0648\u0646\u062f.\t\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0641\u06cc\u0644\u0645\u0647\u0627\u06cc \u06a9\u0631\u0628\u0644\u0627 \u0648 \u062d\u0631\u0645 \u0645\u0637\u0647\u0631 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u06a9\u0647 \u0634\u0645\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 xml player  \u0631\u0627 \u0646\u0635\u0628 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f. \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a\n\n\u06af\u0627\u0647\u06cc \u0627\u0648\u0642\u0627\u062a \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u067e\u062e\u0634 \u0641\u06cc\u0644\u0645 \u0627\u0632 \u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0645\u0648\u0627\u062c\u0647 \u0634\u0648\u06cc\u062f. \u0686\u0648\u0646 \u067e\u062e\u0634 \u0641\u06cc\u0644\u0645\u0647\u0627 \u0645\u0633\u062a\u0642\u06cc\u0645\u0627 \u0627\u0632 \u0633\u0631\u0648\u0631 \u0627\u0633\u062a \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0622\u0646 \u0633\u0627\u0639\u062a \u0642\u0637\u0639 \u0628\u0627\u0634\u062f \u067e\u0633 \u062f\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.\n\u0645\u0646\u0627\u0628\u0639 : www.alkafeel.net   , \u0633\u0627\u06cc\u062a \u0634\u0647\u06cc\u062f \u0622\u0648\u06cc\u0646\u06cc\nwww.aviny.com"));
_ma1.positiveText(BA.ObjectToCharSequence("\u0628\u0627\u0634\u0647"));
_ma1.positiveColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (2),(int) (2)));
_ma1.contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ma1.show();
return "";
}
public static String  _btntanzim_click() throws Exception{
// Increases the text size of the page label by 2 from its current value on each click.
// _zoomd_click decreases it by the same step.
mostCurrent._lblmatn.setTextSize((float) (mostCurrent._lblmatn.getTextSize()+2));
return "";
}
/**
 * Opens a fixed deep link with a VIEW intent and then shows a toast. If StartActivity throws, for
 * example when no app handles the link, the exception is stored as the last exception and a
 * different toast is shown.
 */
public static String  _chanel_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _otelegram = null;
try {
_otelegram = new anywheresoftware.b4a.objects.IntentWrapper();
_otelegram.Initialize("android.intent.action.VIEW","tg://resolve?domain=examplechannel");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_otelegram.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u06a9\u0627\u0646\u0627\u0644 \u0645\u0646 \u062e\u0648\u0634 \u0627\u0648\u0645\u062f\u064a"),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0644\u06af\u0631\u0627\u0645 \u062f\u0631 \u06af\u0648\u0634\u064a \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u064a\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Reads the whole input file into memory through a growing byte stream, Base64-decodes it, and
 * writes the result to the output file in non-append mode.
 */
public static String  _decrypt_files(String _input,String _fileinput,String _output,String _fileoutput) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _fos = null;
byte[] _decodedbytes = null;
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_in.setObject((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_input,_fileinput).getObject()));
// The initial capacity of 1 is only a starting size; the in-memory stream grows as Copy2 writes
// the whole file into it.
_out.InitializeToBytesArray((int) (1));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_data = _out.ToBytesArray();
_out.Flush();
_out.Close();
_fos = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_output,_fileoutput,anywheresoftware.b4a.keywords.Common.False);
// the bundled file is stored Base64-encoded
_decodedbytes = _b64.DecodeBtoB(_data,(int) (0),_data.length);
_fos.WriteBytes(_decodedbytes,(int) (0),_decodedbytes.length);
_fos.Flush();
_fos.Close();
return "";
}
/**
 * Cancel and failure both reset the icon of the row held in _img to the download bitmap, so the
 * row can be tapped again.
 */
public static String  _downloadv_downloadcancelled(String _filename) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062a\u0648\u0642\u0641 \u0634\u062f!"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._down.getObject()));
return "";
}
public static String  _downloadv_downloadfailed(String _filename,int _statusmessage) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._down.getObject()));
return "";
}
public static String  _downloadv_downloadsuccessful(String _filename) throws Exception{
// Hides any progress dialog and sets the row icon to play. It then rebinds every row of the audio
// list, so each icon is re-evaluated against the files now present.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._play.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f  \u067e\u062e\u0634 \u0645\u06cc\u06af\u0631\u062f\u062f"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._layoutview.notifyDataSetChanged(mostCurrent._itemlist1.getSize());
return "";
}
/**
 * Does the reverse of _decrypt_files: Base64-encodes the whole input file and writes the text form
 * to the output, which _decrypt_files can turn back into the original bytes.
 */
public static String  _encrypt_files(String _input,String _fileinput,String _output,String _fileoutput) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
byte[] _data = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _fos = null;
byte[] _encryptedbytes = null;
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_in.setObject((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(_input,_fileinput).getObject()));
_out.InitializeToBytesArray((int) (1));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
_data = _out.ToBytesArray();
_out.Flush();
_out.Close();
_fos = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_output,_fileoutput,anywheresoftware.b4a.keywords.Common.False);
_encryptedbytes = _b64.EncodeBtoB(_data,(int) (0),_data.length);
_fos.WriteBytes(_encryptedbytes,(int) (0),_encryptedbytes.length);
_fos.Flush();
_fos.Close();
return "";
}
public static String  _fatemeh_click() throws Exception{
// Opens the store page of a fixed package through AriaMarkets. _mojir_click and _salavat_click do
// the same with other packages.
mostCurrent._bazaar.Cafebazaar_SafheBarname("madahi.fatimamv");
return "";
}
/**
 * Runs once per instance through the globals event, before activity_create. It gives every view
 * field a fresh wrapper and loads the four row-icon bitmaps from the assets.
 */
public static String  _globals() throws Exception{
mostCurrent._down = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// LoadBitmap returns its own wrapper, so the one created on the line above is replaced right away.
// The same holds for the other three bitmaps.
mostCurrent._down = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"down.png");
mostCurrent._play = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._play = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png");
mostCurrent._convert = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._convert = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"convert.png");
mostCurrent._pause = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pause = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stop.png");
mostCurrent._lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._seekbar2 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._seekbar3 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._seekbar4 = new anywheresoftware.b4a.objects.SeekBarWrapper();
_red = 0;
_green = 0;
_blue = 0;
_a = 0;
mostCurrent._pnltanzim = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bazaar = new AriaMarkets();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._checknetwork = new ARIAlib();
mostCurrent._downloadlinklist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._downloadview = new de.torviro.DownloadProgressViewWrapper();
_an = "";
mostCurrent._tt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._layoutview = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._itemlist1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlist2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pc = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._tablayout = new de.amberhome.objects.TabLayoutWrapper();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
// Exactly four titles, one per page; _activity_create reads indices 0 to 3.
_titles = new String[]{"\u0632\u06cc\u0627\u0631\u062a \u0639\u0627\u0634\u0648\u0631\u0627","\u0645\u062f\u0627\u062d\u06cc","\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u06a9\u0631\u0628\u0644\u0627","\u062f\u0631\u0628\u0627\u0631\u0647"};
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pu = new co.ronash.pushe.wrapper.PusheWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._plymadahi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mojir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._salavat = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fatemeh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._amp = new Amp.Tplayer.amp_tplayer();
mostCurrent._btntanzim = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._zoomd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._layoutview1 = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._plyfilm = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndownlaod = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hitex_nestedscrollview1 = new com.example.Hitex_NestedScrollView();
return "";
}
/**
 * Section titles for fast scrolling are the row index as text, so row 7 shows "7".
 */
public static String  _layoutview_getfastscrollsectiontitle(int _index) throws Exception{
return BA.NumberToString(_index);
}
public static int  _layoutview_getitemcount() throws Exception{
return mostCurrent._itemlist1.getSize();
}
/**
 * _selector takes the position, and the row's file is "<position>_ashora" in the default external
 * folder. A missing file is downloaded when online; a present file has its playback toggled. For
 * example, position 5 checks "5_ashora" and downloads link list entry 5.
 */
public static String  _layoutview_itemclick(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
_selector = BA.NumberToString(_position);
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_selector+"_ashora")) == anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mp.IsPlaying()) { 
// stop the current track before downloading another one
mostCurrent._mp.Stop();
// _img still points at the icon of the previously used row here, so that row is reset to play
// before _img is repointed below.
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._play.getObject()));
 };
// Child 2 of the row panel is the ImageView, the third view added in
// _layoutview_oncreateviewholder.
mostCurrent._img.setObject((android.widget.ImageView)(_layout.GetView((int) (2)).getObject()));
if (mostCurrent._checknetwork.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._convert.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0645\u062f\u0627\u062d\u06cc \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u0634\u0645\u0627 \u0648\u062c\u0648 \u0646\u062f\u0627\u0631\u062f \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u06cc\u06af\u0631\u062f\u062f"),anywheresoftware.b4a.keywords.Common.False);
// The progress view is removed and rebuilt with the same geometry and event name as in
// _activity_create, then shown for the new download.
mostCurrent._downloadview.RemoveView();
mostCurrent._downloadview.Initialize(processBA,"downloadv");
mostCurrent._downloadview.BringToFront();
mostCurrent._downloadview.AddToParent((android.view.ViewGroup)(mostCurrent._activity.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
mostCurrent._downloadview.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The link is looked up by the numeric value of _selector, so entry n of the link list matches row
// n of TblFeh. The downloaded file is saved as "<position>_ashora".
_showdlprogress(BA.ObjectToString(mostCurrent._downloadlinklist.Get((int)(Double.parseDouble(_selector)))),_selector+"_ashora");
 }
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }
else {
// When nothing is playing, the row's file is loaded from the external folder and played, and that
// row's icon becomes pause.
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),_selector+"_ashora");
mostCurrent._mp.Play();
mostCurrent._img.setObject((android.widget.ImageView)(_layout.GetView((int) (2)).getObject()));
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._pause.getObject()));
 }
else if(mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) {
// When something is playing, any tap on a downloaded row stops playback and sets the icon held in
// _img to play.
mostCurrent._img.setBitmap((android.graphics.Bitmap)(mostCurrent._play.getObject()));
mostCurrent._mp.Stop();
 };
 };
return "";
}
/**
 * Binds a row by child index: 0 is the title, 1 the text, 2 the icon, matching the order of
 * _layoutview_oncreateviewholder. The icon comes from file presence and the global player state,
 * and the texts come from the TblFeh row whose index equals the position.
 */
public static String  _layoutview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
galvadex.madahi.mv.main._adapter1 _a1 = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
com.maximussoft.circularimageview.CircularImageViewWrapper _circleimage = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b_d = null;
_a1 = (galvadex.madahi.mv.main._adapter1)(mostCurrent._itemlist1.Get(_position));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_layout.GetView((int) (0)).getObject()));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.setObject((android.widget.TextView)(_layout.GetView((int) (1)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_layout.GetView((int) (2)).getObject()));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (30),(int) (36)));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// A missing file shows the download icon. A present file shows pause whenever the player is
// playing anything, so every downloaded row shows pause during playback, not only the playing one.
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),BA.NumberToString(_position)+"_ashora")) == anywheresoftware.b4a.keywords.Common.False) { 
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._down.getObject()));
 }
else if(mostCurrent._mp.IsPlaying()) { 
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._pause.getObject()));
 }
else if(mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._play.getObject()));
 };
// Each row is 13 percent of the screen height, the same height as in the video list.
_layout.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
_layout.BringToFront();
_title.setTextSize((float) (14));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_circleimage = new com.maximussoft.circularimageview.CircularImageViewWrapper();
_b_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1pix.png").getObject()));
_circleimage.Initialize(processBA,"");
_circleimage.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_circleimage.setBorderWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_circleimage.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_circleimage.SetDrawable(_b_d);
// Panels are recycled, so the round image is added only while the panel still has just its three
// original children. Later binds see four children and skip it.
if (_layout.getNumberOfViews()==3) { 
_layout.AddView((android.view.View)(_circleimage.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db")==anywheresoftware.b4a.keywords.Common.False) { 
_decrypt_files(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"encrypted_fitd.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db");
 };
// Each bind closes the shared cursor and connection and reopens fitd.db on TblFeh. Afterwards they
// point at that table regardless of what _ashora opened earlier.
mostCurrent._cur.Close();
_sql.Close();
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM TblFeh")));
{
final int limit = (int) (mostCurrent._cur.getRowCount()-1);
for (int _i = 0 ; _i <= limit; _i++) {
mostCurrent._cur.setPosition(_i);
// Scans every row and fills the labels only from the row whose index equals the position. For
// example, position 2 takes onvan and link from the third row.
if (_position==_i) { 
_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("onvan")));
_text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("link")));
 };
 }
};
return "";
}
/**
 * Adds the three children in a fixed order: the title, the text, then the icon at x 5 percent, y 4
 * percent, 10 percent wide and 6 percent tall. That order gives the child indices that binding and
 * item clicks rely on.
 */
public static String  _layoutview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_layout.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"");
// The text label starts at 95 percent of the width and is given a full screen width, so most of it
// lies past the row's right edge.
_layout.AddView((android.view.View)(_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_layout.BringToFront();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_layout.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
public static String  _layoutview1_getfastscrollsectiontitle(int _index) throws Exception{
return BA.NumberToString(_index);
}
public static int  _layoutview1_getitemcount() throws Exception{
// The video list has as many rows as _itemlist2 holds, six entries from _movie.
return mostCurrent._itemlist2.getSize();
}
public static String  _layoutview1_itemclick(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
// _selector keeps the tapped position as text when act_film starts. act_film opens only when the
// connectivity test passes; otherwise a message box is shown.
_selector = BA.NumberToString(_position);
if (mostCurrent._checknetwork.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(act_film.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
return "";
}
/**
 * Works like the audio-list bind, but without playback icons. The labels take fname and flink from
 * the matching TblFeh row, and the icon always gets haraam.png as its background.
 */
public static String  _layoutview1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
galvadex.madahi.mv.main._adapter1 _a1 = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
com.maximussoft.circularimageview.CircularImageViewWrapper _circleimage = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b_d = null;
_a1 = (galvadex.madahi.mv.main._adapter1)(mostCurrent._itemlist2.Get(_position));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_layout.GetView((int) (0)).getObject()));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.setObject((android.widget.TextView)(_layout.GetView((int) (1)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_layout.GetView((int) (2)).getObject()));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (30),(int) (36)));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_layout.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
_layout.BringToFront();
_title.setTextSize((float) (14));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_circleimage = new com.maximussoft.circularimageview.CircularImageViewWrapper();
_b_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1pix.png").getObject()));
_circleimage.Initialize(processBA,"");
_circleimage.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_circleimage.setBorderWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_circleimage.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_circleimage.SetDrawable(_b_d);
if (_layout.getNumberOfViews()==3) { 
_layout.AddView((android.view.View)(_circleimage.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db")==anywheresoftware.b4a.keywords.Common.False) { 
_decrypt_files(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"encrypted_fitd.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db");
 };
mostCurrent._cur.Close();
_sql.Close();
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fitd.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM TblFeh")));
{
final int limit = (int) (mostCurrent._cur.getRowCount()-1);
for (int _i = 0 ; _i <= limit; _i++) {
mostCurrent._cur.setPosition(_i);
if (_position==_i) { 
_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("fname")));
_text.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("flink")));
 };
 }
};
_img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"haraam.png").getObject()));
return "";
}
public static String  _layoutview1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_layout.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"");
_layout.AddView((android.view.View)(_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
_layout.BringToFront();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The icon fills the left third of the row, 13 percent of the height tall, which equals the row
// height set when it is bound.
_layout.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Creates a folder in external root storage when it is missing, loads the list layout, shows a
 * freshly built progress view, and fills _itemlist1 with placeholder records before showing the
 * list with a slide-in animation.
 */
public static String  _madahi() throws Exception{
int _i = 0;
galvadex.madahi.mv.main._adapter1 _v = null;
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"maddahi_ashora")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"maddahi_ashora");
 };
mostCurrent._plymadahi.LoadLayout("lylist",mostCurrent.activityBA);
mostCurrent._downloadview.RemoveView();
mostCurrent._downloadview.Initialize(processBA,"downloadv");
mostCurrent._downloadview.BringToFront();
mostCurrent._downloadview.AddToParent((android.view.ViewGroup)(mostCurrent._activity.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
mostCurrent._downloadview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._layoutview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._layoutview.CardView();
mostCurrent._itemlist1.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (40);
// Step 1 from 0 up to 40 inclusive gives 41 placeholder records. Only the count matters to the
// list, because the labels shown are filled from TblFeh when a row is bound.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_v = new galvadex.madahi.mv.main._adapter1();
_v.Initialize();
_v.Title1 = "Title "+BA.NumberToString(_i);
_v.Text1 = "Text "+BA.NumberToString(_i);
mostCurrent._itemlist1.Add((Object)(_v));
 }
};
mostCurrent._layoutview.Show(mostCurrent._itemlist1.getSize()).Animation().SLIDE_IN_RIGHT().Show();
// The list goes behind and the progress view is brought to the front, so the progress view stays
// visible over the list.
mostCurrent._layoutview.SendToBack();
mostCurrent._downloadview.BringToFront();
return "";
}
public static String  _mojir_click() throws Exception{
mostCurrent._bazaar.Cafebazaar_SafheBarname("mojir.doa");
return "";
}
/**
 * Loads the video layout and fills _itemlist2 with six placeholder records, 0 to 5 inclusive, each
 * carrying haraam.png, then shows the list with a fade-in animation.
 */
public static String  _movie() throws Exception{
int _i = 0;
galvadex.madahi.mv.main._adapter1 _v = null;
mostCurrent._plyfilm.LoadLayout("lyfilm",mostCurrent.activityBA);
mostCurrent._layoutview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._layoutview1.CardView();
mostCurrent._itemlist2.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (5);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_v = new galvadex.madahi.mv.main._adapter1();
_v.Initialize();
_v.Title1 = "Title "+BA.NumberToString(_i);
_v.Text1 = "Text "+BA.NumberToString(_i);
_v.image1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"haraam.png");
mostCurrent._itemlist2.Add((Object)(_v));
 }
};
mostCurrent._layoutview1.Show(mostCurrent._itemlist2.getSize()).Animation().ALPHA_IN().Show();
mostCurrent._layoutview1.SendToBack();
return "";
}
public static String  _ok_click() throws Exception{
// Hides the settings panel. Values already applied by the seek bars stay in effect.
mostCurrent._pnltanzim.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the process-wide values and creates a new, unopened SQL object. _activity_create closes
 * this object before it opens fitd.db.
 */
public static String  _process_globals() throws Exception{
_sizer = (int) (0);
_red = 0;
_green = 0;
_blue = 0;
_linkstring = "";
_sql = new anywheresoftware.b4a.sql.SQL();
_selector = "";
_t = "";
return "";
}
public static String  _salavat_click() throws Exception{
mostCurrent._bazaar.Cafebazaar_SafheBarname("mv.salavat.mm");
return "";
}
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
// The seek bar value is used directly as the label's text size.
mostCurrent._lblmatn.setTextSize((float) (mostCurrent._seekbar1.getValue()));
return "";
}
public static String  _seekbar2_valuechanged(int _value,boolean _userchanged) throws Exception{
// RGB expects each part to be between 0 and 255.
_blue = mostCurrent._seekbar2.getValue();
mostCurrent._lblmatn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_red,_green,_blue));
return "";
}
public static String  _seekbar3_valuechanged(int _value,boolean _userchanged) throws Exception{
// Sets only the green part and recomposes the colour with the stored red and blue.
_green = mostCurrent._seekbar3.getValue();
mostCurrent._lblmatn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_red,_green,_blue));
return "";
}
public static String  _seekbar4_valuechanged(int _value,boolean _userchanged) throws Exception{
// Sets only the red part and recomposes the colour with the stored green and blue.
_red = mostCurrent._seekbar4.getValue();
mostCurrent._lblmatn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_red,_green,_blue));
return "";
}
/**
 * Styles the progress view and starts a download of the given URL into the given file name. The
 * result comes back through the downloadv_* subs, because the view was initialised with that event
 * prefix.
 */
public static String  _showdlprogress(String _urladress,String _fname) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
de.amberhome.objects.appcompat.AppCompatBase _actheme = null;
_ph = new anywheresoftware.b4a.phone.Phone();
_actheme = new de.amberhome.objects.appcompat.AppCompatBase();
// progress bar styling is only applied on Android 5.0 and later
if (_ph.getSdkVersion()>=21) { 
mostCurrent._downloadview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadview.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._downloadview.setDownloadedSizeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.setTotalSizeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.setPercentageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.setProgressBarColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// DST and ADD are PorterDuff mode names for the progress bar drawing, set only in this branch.
mostCurrent._downloadview.setProgressBarMode("DST");
mostCurrent._downloadview.setProgressBarProgressMode("ADD");
mostCurrent._downloadview.setProgressBarProgressColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.download(processBA,_urladress,"\u062f\u0627\u0646\u0644\u0648\u062f","\u062a\u0627 \u0632\u0645\u0627\u0646 \u0627\u062a\u0645\u0627\u0645 \u062f\u0627\u0646\u0644\u0648\u062f \u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f",_fname);
 }else {
// Below API 21 only the background and the text colours are set before the same download call.
mostCurrent._downloadview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._downloadview.setColor(_actheme.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._downloadview.setTotalSizeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.setDownloadedSizeColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.setPercentageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._downloadview.download(processBA,_urladress,"\u062f\u0627\u0646\u0644\u0648\u062f","\u062a\u0627 \u0632\u0645\u0627\u0646 \u0627\u062a\u0645\u0627\u0645 \u062f\u0627\u0646\u0644\u0648\u062f \u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f",_fname);
 };
return "";
}
public static String  _zoomd_click() throws Exception{
// Decreases the text size of the page label by 2 from its current value, the opposite step to
// _btntanzim_click.
mostCurrent._lblmatn.setTextSize((float) (mostCurrent._lblmatn.getTextSize()-2));
return "";
}
/**
 * Record for one list entry. Initialize sets IsInitialized and gives empty strings and an empty
 * bitmap wrapper, so fields are defined before the list subs fill them.
 */
public static class _adapter1{
public boolean IsInitialized;
public String Title1;
public String Text1;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper image1;
public void Initialize() {
IsInitialized = true;
Title1 = "";
Text1 = "";
image1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			// Uses the B4A type-to-string helper, which lists the record's fields for logging.
			return BA.TypeToString(this, false);
		}}
}
