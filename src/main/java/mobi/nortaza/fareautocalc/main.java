/*
 * Runs the main screen of a fare calculator that turns a flight cost, a break-even target, a seat
 * count, a fare growth and a fare-class count into a fare for each class. The Activity callbacks
 * pass Android lifecycle, key, menu and permission events into the BA event system and create the
 * activity BA only after the first layout pass has given the root view a size. Pressing Calculate
 * runs a chain in which _readkeynumbers, _calcfareequivalents, _calcseats, _calcnumseatfares and
 * _showcalcfares each fill columns of the shared _faretable that the next step reads. At startup
 * _startrest drives resumable subs that post to a server, read the stored reply and check a trial
 * period. Those subs set _licensestatus, which decides whether Calculate computes (above 400) or
 * opens the moretime screen.
 */
package mobi.nortaza.fareautocalc;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//Main Activity Source File
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is currently in front. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static UI sub reaches its widgets through it, so it
	 * is null between a pause and the next resume.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout more than once per onCreate. It is reset
	 * to false in each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is cleared after the first create
	 * event, so later instances in the same process see false.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the modules' _process_globals only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate. It outlives any single activity instance, so
	 * the static fields below keep their values across screen recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the activity_keypress sub. Null means the lookup has not
     * happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public static int _min_seats_per_class = 0;
/**
 * Set in _process_globals. Whether the settings code reads it is not visible from here.
 */
public static double _settings_file_version = 0;
public static Timer _refreshtimer;
public static int _startupstate = 0;
public static Accessibility.Accessibility2 _accessibilityhelper;
public static String _lasturl = "";
public static int _selectedrow = 0;
public static String _customerid = "";
public static String _app_key = "";
/**
 * Cost used as the total the break-even seats must earn. It comes from the edit field, or from the
 * cost screen's total when that screen is in manage mode.
 */
public static int _cost_per_flight = 0;
public static int _default_cost_per_flight = 0;
/**
 * Percentage of _total_seats that must be sold to recover _cost_per_flight. The default of 80 with
 * 186 seats gives 148.8.
 */
public static int _target_break_even = 0;
public static int _total_seats = 0;
/**
 * Whole-number percentage by which each fare class is dearer than the one before it, when the
 * per-class fare scale is off.
 */
public static int _fare_growth_percent = 0;
public static int _num_fare_classes = 0;
public static int _current_fare_class = 0;
public static String _faretitle = "";
public static boolean _trialactive = false;
/**
 * License gate. Values above 400 let Calculate compute; StartRest sets 410 when the trial check
 * passes. Values up to 400 send Calculate to the moretime screen.
 */
public static int _licensestatus = 0;
/**
 * Set to 1 only by the long-click handlers just before they open moretime, and set back to 0 on
 * every resume.
 */
public static int _trialdaysused = 0;
public static int _greetingnumber = 0;
public static long _firstusemillis = 0;
public static int _readokflag = 0;
public static String _storagedir = "";
public static String _languagecode = "";
public static RuntimePermissions _runtimepermissions;
/**
 * Growth fraction used for every class when the fare scale is off. For example, 25% gives 0.25.
 */
public static double _farescaleratio = 0;
/**
 * Sum of the relative fares of the seats inside the break-even count. _calcnumseatfares divides
 * the cost by it to get the price of one relative-fare unit.
 */
public static double _relativefaresum = 0;
/**
 * Text size of the results list's row label, read once in _activity_create before any scaling.
 */
public static double _resultstextsize = 0;
/**
 * Break-even seat count kept as a string and possibly fractional. For example, 186 × 0.80 gives
 * "148.8".
 */
public static String _breakevenseats = "";
public static String _feetext = "";
public static String _comparemode = "";
/**
 * Key material for _xorappbytes. Parts 0 to 2 are filled on the first call; part 3 is rebuilt on
 * every call.
 */
private static byte[][] keyParts;
/**
 * Fare table indexed from 1 by fare class; row 0 and column 0 are not used. Column 1 holds the
 * relative fare, column 2 the seats in the class, column 3 the cumulative seat limit and column 4
 * the computed fare. All cells are strings and are parsed back with Double.parseDouble.
 */
public static String[][] _faretable = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These widget wrappers are created empty in _globals and used by the UI subs after
 * _activity_create loads the layout.
 */
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.LabelWrapper _programnamelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _toastmessagelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _costperflightlabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _costperflightedittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _targetbreakevenlabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _targetbreakevenedittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _costlabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _costedittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _totalseatslabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _totalseatsedittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _faregrowthlabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowthedittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _numfareclasseslabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _numfareclassesedittext = null;
public anywheresoftware.b4a.objects.ListViewWrapper _resultslistview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _costcalcbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _adbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spare2button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sparebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _manualbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _languagebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _calculatebutton = null;
/**
 * References to the app's other modules. The static subs use them through mostCurrent to reach
 * shared settings, the translations, the fare scale table and the other screens.
 */
public mobi.nortaza.fareautocalc.starter _starter = null;
public mobi.nortaza.fareautocalc.commonsubs _commonsubs = null;
public mobi.nortaza.fareautocalc.translate _translate = null;
public mobi.nortaza.fareautocalc.moretime _moretime = null;
public mobi.nortaza.fareautocalc.calccosts _calccosts = null;
public mobi.nortaza.fareautocalc.farescale _farescale = null;
public mobi.nortaza.fareautocalc.crypt _crypt = null;
public mobi.nortaza.fareautocalc.displaywebform _displaywebform = null;
public mobi.nortaza.fareautocalc.httputils2service _httputils2service = null;

/**
 * Collects menu items before the options menu exists. The list is created on first use, and
 * onCreateOptionsMenu turns each entry into a real MenuItem.
 */
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
	    menuItems = new ArrayList<B4AMenuItem>();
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is also called through reflection and only from Honeycomb on. Items
            // marked addToBar are shown in the bar if there is room.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button goes to the activity_actionbarhomeclick event; every other item falls
    // through to the platform handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus change is raised only when a matching sub exists, so the lookup is repeated but no
     * empty event is sent.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event from the UI thread with the item title as the sender and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that StartActivity and httpjob._initialize use to address this module.
     */
    public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "mobi.nortaza.fareautocalc", "mobi.nortaza.fareautocalc.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the old activity BA so nothing reaches a view tree that belongs to the replaced
        // instance before the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once. It stops quietly if the layout already
	 * ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, resets ViewWrapper.lastId so view ids
	 * restart, and handles the shell-mode debugger path. It then initializes process globals and
	 * activity globals in that order, raises activity_create and then activity_resume. The second
	 * mostCurrent check skips the resume when the create handler has already paused this instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.nortaza.fareautocalc", "mobi.nortaza.fareautocalc.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.nortaza.fareautocalc.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Makes the platform rebuild the options menu so items added during activity_create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// Back key is handled after the current event so the activity can finish cleanly
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result for Back
         * finishes the activity and still reports the key as handled. Any other false result
         * returns false so onKeyDown passes the key to super.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is never finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. It raises activity_resume only if that same instance is still
     * current when the message runs, so a newer instance is not resumed by a stale message.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Lets processBA deliver the result to whatever started the intent, then runs the hook
		// with the request and result codes only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals by name through processBA, which resets the per-activity state and widget
		// fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	 public void onRequestPermissionsResult(int requestCode,
	        String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
		    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * True when at least one of the five activity modules listed has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (moretime.mostCurrent != null);
vis = vis | (calccosts.mostCurrent != null);
vis = vis | (farescale.mostCurrent != null);
vis = vis | (displaywebform.mostCurrent != null);
return vis;}
/**
 * Loads the MainPage layout and captures the list text size before scaling. It then undoes the
 * user font scale across the whole view tree, applies the device language through translate and
 * writes all labels. Finally it resolves the storage directory, creates directories and starts the
 * startup license chain.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _language = "";
mostCurrent._activity.LoadLayout("MainPage",mostCurrent.activityBA);
// The rows' size is taken from the list's own label once, so relabelling does not shrink it again.
_resultstextsize = mostCurrent._resultslistview.getSingleLineLayout().Label.getTextSize();
_scalefontsinpanel((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())));
mostCurrent._translate.languageCode = "";
_language = mostCurrent._commonsubs._getdevicelanguage(mostCurrent.activityBA);
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
if ((_language).equals("")) { 
mostCurrent._translate.languageCode = "";};
// translate._applylanguage works from languageCode, which is copied into _languagecode afterwards
// so the rest of the app sees the chosen code.
mostCurrent._translate._applylanguage(mostCurrent.activityBA);
_languagecode = mostCurrent._translate.languageCode;
_applylayouttext();
_customerid = "AndrNone";
_selectedrow = 0;
// _storagedir must be set before _startrest, because the license subs read and write their reply
// file under it.
_storagedir = _runtimepermissions.GetSafeDirDefaultExternal(_faretitle);
mostCurrent._commonsubs._createdirectories(mostCurrent.activityBA);
// Returns as soon as StartRest reaches its first wait, so activity_create finishes before the
// server reply arrives.
_startrest();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","PermissionResult:"+_permission+":"+BA.ObjectToString(_result),0);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * A nonzero calccosts manage mode means the cost-detail screen supplies the cost, so its total
 * overwrites _cost_per_flight before the fields are refreshed.
 */
public static String  _activity_resume() throws Exception{
_trialdaysused = (int) (0);
if (mostCurrent._calccosts._managemode !=0) { 
_cost_per_flight = mostCurrent._calccosts._totalcost ;};
_showkeynumbers();
return "";
}
public static void  _complete(Object _result) throws Exception{
}
/**
 * The web form reads _weburl when it starts, so the URL must be set before StartActivity.
 */
public static String  _adbutton_click() throws Exception{
mostCurrent._displaywebform._weburl = "https://www.fareapp.example";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._displaywebform.getObject());
return "";
}
/**
 * Only a license status above 400 computes fares. Any other value opens the moretime screen
 * instead.
 */
public static String  _calculatebutton_click() throws Exception{
if (_licensestatus>400) { 
_readkeynumbers();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moretime.getObject()));
 };
return "";
}
/**
 * Starts the resumable sub, which runs until its first wait or its end. The returned wrapper is
 * what WaitFor("complete", …) in StartRest listens to.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checkifexpiredorlicensed() throws Exception{
ResumableSub_CheckIfExpiredOrLicensed _r = new ResumableSub_CheckIfExpiredOrLicensed(null);
_r.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), _r);
}
/**
 * Same wrapper pattern as _checkifexpiredorlicensed, for the purchase check that posts to the
 * server.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checkifpurchasedfull() throws Exception{
ResumableSub_CheckIfPurchasedFull _r = new ResumableSub_CheckIfPurchasedFull(null);
_r.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), _r);
}
public static String  _costcalcbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._calccosts.getObject());
return "";
}
public static String  _costperflightedittext_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _farescalebutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._farescale.getObject());
return "";
}
/**
 * Walks the panel's direct children. Nested ViewGroups are handled recursively, and every TextView
 * or B4ASpinner has its text size divided by the user font scale. For example, a scale of 1.3
 * turns size 18 into about 13.85, which the system scales back to about 18 on screen. ViewGroup is
 * tested first so containers are walked, not resized.
 */
public static String  _scalefontsinpanel(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.SpinnerWrapper _s = null;
// Undo the user's font scale on every label and spinner, including nested panels
final int groupLen = _panel.getSize();
for (_i = 0; _i < groupLen; _i++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.Get(_i)));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
_scalefontsinpanel((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject())));
}
else if (_v.getObjectOrNull() instanceof android.widget.TextView) {
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_lb.setTextSize((float) (_lb.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
}
else if (_v.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) {
_s = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_v.getObject()));
_s.setTextSize((float) (_s.getTextSize()/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
}
};
return "";
}
/**
 * Sets every caption, mostly from translate for the localized items, and gives each edit field a
 * white background with black text. It also sizes the results rows and finishes by copying the key
 * numbers into the fields. Row height is 22 dip times the font scale. The row text is 2/3 of the
 * captured size divided by the font scale; for example, 18 with scale 1.0 gives 12. Because the
 * captured size never changes, calling this again after a language change gives the same sizes.
 */
public static String  _applylayouttext() throws Exception{
mostCurrent._programnamelabel.setText(BA.ObjectToCharSequence(mostCurrent._translate.appTitle));
mostCurrent._toastmessagelabel.setText(BA.ObjectToCharSequence("Change the numbers in the white fields to your own, then press Calculate"));
mostCurrent._costperflightlabel.setText(BA.ObjectToCharSequence("Cost per flight:"));
mostCurrent._targetbreakevenlabel.setText(BA.ObjectToCharSequence("Break Even in %:"));
mostCurrent._costlabel.setText(BA.ObjectToCharSequence("-"));
mostCurrent._totalseatslabel.setText(BA.ObjectToCharSequence("Num Seats:"));
mostCurrent._faregrowthlabel.setText(BA.ObjectToCharSequence("Fare Growth in %:"));
mostCurrent._numfareclasseslabel.setText(BA.ObjectToCharSequence("Num Fare Classes:"));
mostCurrent._costcalcbutton.setText(BA.ObjectToCharSequence("Cost Detail"));
mostCurrent._adbutton.setText(BA.ObjectToCharSequence("FareApp.example"));
mostCurrent._manualbutton.setText(BA.ObjectToCharSequence(mostCurrent._translate.manualLabel));
mostCurrent._languagebutton.setText(BA.ObjectToCharSequence(mostCurrent._translate.languageCode));
mostCurrent._calculatebutton.setText(BA.ObjectToCharSequence(mostCurrent._translate.calculateLabel));
mostCurrent._costperflightedittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._costperflightedittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._targetbreakevenedittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._targetbreakevenedittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._costedittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._costedittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._totalseatsedittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._totalseatsedittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowthedittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowthedittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._numfareclassesedittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._numfareclassesedittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._resultslistview.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._resultslistview.getSingleLineLayout().setItemHeight((int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent(22)*anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale())));
mostCurrent._resultslistview.getSingleLineLayout().Label.setTextSize((float) (_resultstextsize*(2.0/3.0)/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
_showkeynumbers();
return "";
}
public static String  _emptyhandler() throws Exception{
return "";
}
/**
 * Resets the per-activity state and builds a fresh 999 × 19 fare table in which every cell starts
 * as an empty string. The default break-even count is "100" and the relative-fare sum starts at
 * 1000; both are overwritten by the first calculation. The widget wrappers are recreated empty.
 */
public static String  _globals() throws Exception{
_feetext = "";
mostCurrent._webview = new anywheresoftware.b4a.objects.WebViewWrapper();
_languagecode = "";
_comparemode = "Equal";
_breakevenseats = BA.NumberToString(100);
_relativefaresum = 1000;
_farescaleratio = 0.00;
_faretable = new String[999][];
{
int d0 = _faretable.length;
int d1 = 19;
for (int i0 = 0;i0 < d0;i0++) {
_faretable[i0] = new String[d1];
for (int i1 = 0;i1 < d1;i1++) {
_faretable[i0][i1] = "";
}
}
}
;
_greetingnumber = 0;
mostCurrent._programnamelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toastmessagelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._costperflightlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._costperflightedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._targetbreakevenlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._targetbreakevenedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._costlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._costedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._totalseatslabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._totalseatsedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowthlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._faregrowthedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._numfareclasseslabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._numfareclassesedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._resultslistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._costcalcbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spare2button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sparebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._manualbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._languagebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._calculatebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static String  _languagebutton_click() throws Exception{
// Moves translate to its next language, then relabels the screen. The language button shows the
// new code.
mostCurrent._translate._nextlanguage(mostCurrent.activityBA);
_applylayouttext();
return "";
}
public static String  _manualbutton_click() throws Exception{
mostCurrent._displaywebform._weburl = "https://www.fareapp.example/index_files/fareautocalc_manualandroid_main_page.htm";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._displaywebform.getObject());
return "";
}
/**
 * Ignores empty text and forwards values strictly between 0 and 15. _setfareclasscount applies its
 * own lower bound of 3.
 */
public static String  _numfareclassesedittext_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("") == false) { 
if (Double.parseDouble(_new)>0 && Double.parseDouble(_new)<15) { 
_setfareclasscount(_new);};};
return "";
}
/**
 * Runs each module's _process_globals once per process, main first. Any checked exception becomes
 * a RuntimeException, so a failure here ends activity creation.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
commonsubs._process_globals();
translate._process_globals();
moretime._process_globals();
calccosts._process_globals();
farescale._process_globals();
crypt._process_globals();
displaywebform._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-wide defaults that survive activity recreation: a cost of 22000, 80% break-even, 186
 * seats, 25% growth and 7 classes, with at least 10 seats per class. _firstusemillis is taken from
 * the clock when the process starts.
 */
public static String  _process_globals() throws Exception{
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_refreshtimer = new anywheresoftware.b4a.objects.Timer();
_startupstate = 0;
_accessibilityhelper = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_lasturl = "";
_selectedrow = 0;
_customerid = "";
_settings_file_version = 1.4;
_cost_per_flight = 22000;
_default_cost_per_flight = 22000;
_target_break_even = 80;
_min_seats_per_class = 10;
_total_seats = 186;
_fare_growth_percent = 25;
_num_fare_classes = 7;
_current_fare_class = 0;
// _app_key is produced by _xorappbytes from the given byte array and seed.
_app_key = _xorappbytes(new byte[]{},(int) (884131));
_trialactive = false;
_licensestatus = (int) (0);
_trialdaysused = (int) (0);
_greetingnumber = 0;
_firstusemillis = DateTime.getNow();
_readokflag = 0;
_storagedir = "";
_faretitle = "";
return "";
}
/**
 * Same wrapper pattern. CheckIfPurchasedFull waits on it after writing the reply file.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _readboughtfullresp() throws Exception{
ResumableSub_ReadBoughtFullResp _r = new ResumableSub_ReadBoughtFullResp(null);
_r.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), _r);
}
/**
 * Copies each non-empty field into its static field; break-even and seats are taken only when
 * above 0. A class count outside 3 to 14 is reset to 7 in both the field and the variable.
 * Settings are saved before _calcfareequivalents, which then re-reads the fields with its own
 * range checks.
 */
public static String  _readkeynumbers() throws Exception{
if ((mostCurrent._costperflightedittext.getText()).equals("") == false) { 
_cost_per_flight = (int) (Double.parseDouble(mostCurrent._costperflightedittext.getText()));};
if ((mostCurrent._targetbreakevenedittext.getText()).equals("") == false && Double.parseDouble(mostCurrent._targetbreakevenedittext.getText())>0) { 
_target_break_even = (int) (Double.parseDouble(mostCurrent._targetbreakevenedittext.getText()));};
if ((mostCurrent._totalseatsedittext.getText()).equals("") == false && Double.parseDouble(mostCurrent._totalseatsedittext.getText())>0) { 
_total_seats = (int) (Double.parseDouble(mostCurrent._totalseatsedittext.getText()));};
if ((mostCurrent._faregrowthedittext.getText()).equals("") == false) { 
_fare_growth_percent = (int) (Double.parseDouble(mostCurrent._faregrowthedittext.getText()));};
if ((mostCurrent._numfareclassesedittext.getText()).equals("") == false) { 
_num_fare_classes = (int) (Double.parseDouble(mostCurrent._numfareclassesedittext.getText()));};
if (_num_fare_classes<3 || _num_fare_classes>14) { 
_num_fare_classes = 7;
mostCurrent._numfareclassesedittext.setText(BA.ObjectToCharSequence(7));
 };
mostCurrent._commonsubs._savesettingsfile(mostCurrent.activityBA);
_calcfareequivalents();
return "";
}
/**
 * Acts only when the count grows and stays between 3 and 14. Each new class row of the fare scale
 * table whose growth is blank or "-" gets the current growth percent in column 1 and its fraction
 * in column 2. For example, 25 gives "25" and "0.25". Both files are saved after each filled row.
 */
public static String  _setfareclasscount(String _newcount) throws Exception{
int _oldcount = 0;
int _i = 0;
double _growthfraction = 0;
_oldcount = _num_fare_classes;
if (Double.parseDouble(_newcount)>2 && Double.parseDouble(_newcount)<15) { 
_num_fare_classes = (int) (Double.parseDouble(_newcount));
if (_num_fare_classes>_oldcount) { 
for (_i = _oldcount+1; _i <= _num_fare_classes; _i++) {
// New classes without a growth value get the current fare growth percentage
if ((mostCurrent._farescale._farescaletable[_i][1]).equals("") || (mostCurrent._farescale._farescaletable[_i][1]).equals("-")) { 
mostCurrent._farescale._farescaletable[_i][1] = BA.NumberToString(_fare_growth_percent);
_growthfraction = _fare_growth_percent/(double)100;
mostCurrent._farescale._farescaletable[_i][2] = BA.NumberToString(_growthfraction);
mostCurrent._commonsubs._savesettingsfile(mostCurrent.activityBA);
mostCurrent._commonsubs._savescalefile(mostCurrent.activityBA);
 };
 }
 };
 };
return "";
}
/**
 * Takes each field only when it is in range: cost from 0 to 999,999,999, break-even from 0 to 100,
 * growth from 0 to 500, classes from 3 to 14, and seats from the class count up to 899. Otherwise
 * the previous value stays. It then builds column 1 of _faretable with class 1 at 1 and each later
 * class equal to the previous one times one plus its growth. With 25% and the scale off this gives
 * 1, 1.25, 1.5625 and so on.
 */
public static String  _calcfareequivalents() throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","CalcFareEquiv:"+BA.NumberToString(mostCurrent._farescale._farescaleenabled),0);
if (!mostCurrent._costperflightedittext.getText().equals("") && Double.parseDouble(mostCurrent._costperflightedittext.getText())>0 && Double.parseDouble(mostCurrent._costperflightedittext.getText())<9.99999999E08) { 
_cost_per_flight = (int) (Double.parseDouble(mostCurrent._costperflightedittext.getText()));};
if (!mostCurrent._targetbreakevenedittext.getText().equals("") && Double.parseDouble(mostCurrent._targetbreakevenedittext.getText())>0 && Double.parseDouble(mostCurrent._targetbreakevenedittext.getText())<101) { 
_target_break_even = (int) (Double.parseDouble(mostCurrent._targetbreakevenedittext.getText()));};
if (!mostCurrent._faregrowthedittext.getText().equals("") && Double.parseDouble(mostCurrent._faregrowthedittext.getText())>0 && Double.parseDouble(mostCurrent._faregrowthedittext.getText())<500) { 
_fare_growth_percent = (int) (Double.parseDouble(mostCurrent._faregrowthedittext.getText()));};
if (!mostCurrent._numfareclassesedittext.getText().equals("") && Double.parseDouble(mostCurrent._numfareclassesedittext.getText())>=3 && Double.parseDouble(mostCurrent._numfareclassesedittext.getText())<=14) { 
_num_fare_classes = (int) (Double.parseDouble(mostCurrent._numfareclassesedittext.getText()));};
if (!mostCurrent._totalseatsedittext.getText().equals("") && Double.parseDouble(mostCurrent._totalseatsedittext.getText())>=_num_fare_classes && Double.parseDouble(mostCurrent._totalseatsedittext.getText())<900) { 
_total_seats = (int) (Double.parseDouble(mostCurrent._totalseatsedittext.getText()));};
anywheresoftware.b4a.keywords.Common.LogImpl("","KeyNumbers:"+BA.NumberToString(_cost_per_flight)+":"+BA.NumberToString(_target_break_even)+":"+BA.NumberToString(_fare_growth_percent)+":"+BA.NumberToString(_num_fare_classes)+":"+BA.NumberToString(_total_seats),0);
if (mostCurrent._farescale._farescaleenabled==0) { 
// Same growth for every class
_farescaleratio = _fare_growth_percent/(double)100;
// Even with the scale off, numeric percentages in the fare scale table are converted to fractions
// in column 2, so the table stays consistent if the scale is turned on later.
for (_i = 2; _i <= _num_fare_classes; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._farescale._farescaletable[_i][1])) 
mostCurrent._farescale._farescaletable[_i][2] = BA.NumberToString(Double.parseDouble(mostCurrent._farescale._farescaletable[_i][1])/(double)100);
 };
_faretable[1][1] = BA.NumberToString(1);
for (_i = 2; _i <= _num_fare_classes; _i++) {
_faretable[_i][1] = BA.NumberToString(Double.parseDouble(_faretable[_i-1][1])+Double.parseDouble(_faretable[_i-1][1])*_farescaleratio);
 };
 }else {
// Growth taken per class from the fare scale table
_faretable[1][1] = BA.NumberToString(1);
for (_i = 2; _i <= _num_fare_classes; _i++) {
// Column 2 of every row from 2 to the class count must hold a number here, or parseDouble fails.
_faretable[_i][1] = BA.NumberToString(Double.parseDouble(_faretable[_i-1][1])+Double.parseDouble(_faretable[_i-1][1])*Double.parseDouble(mostCurrent._farescale._farescaletable[_i][2]));
 };
 };
_calcseats();
return "";
}
/**
 * Splits the seats evenly, rounded to whole seats, over all classes but the last, and records
 * cumulative limits in column 3. For example, 186 seats over 7 classes gives 26.57, which rounds
 * to 27. Classes 1 to 6 get 27 each with limits 27 to 162, and class 7 gets 186 − 162 = 24 with
 * limit 186. Break-even seats become 186 × 0.80 = 148.8.
 */
public static String  _calcseats() throws Exception{
int _seatsused = 0;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","CalcSeats",0);
_breakevenseats = BA.NumberToString(_total_seats*(_target_break_even/(double)100));
_faretable[1][2] = anywheresoftware.b4a.keywords.Common.NumberFormat(_total_seats/(double)_num_fare_classes,1,0);
// The rounded string is parsed back so the running total counts whole seats, matching what column
// 2 shows.
_seatsused = (int) (Double.parseDouble(_faretable[1][2]));
_faretable[1][3] = BA.NumberToString(_seatsused);
for (_i = 2; _i <= _num_fare_classes-1; _i++) {
_faretable[_i][2] = _faretable[1][2];
_seatsused = (int) (_seatsused+Double.parseDouble(_faretable[_i][2]));
_faretable[_i][3] = BA.NumberToString(_seatsused);
 };
// The last class takes the remaining seats
_faretable[_num_fare_classes][2] = BA.NumberToString(_total_seats-_seatsused);
_faretable[_num_fare_classes][3] = BA.NumberToString(_total_seats);
_calcnumseatfares();
return "";
}
/**
 * Walks every seat in class order and adds its class's relative fare while the seat number is
 * within the break-even count. It then prices one relative unit as cost ÷ sum and sets each fare
 * to its relative fare times that unit. For example, with 148.8 break-even seats, seats 1 to 148
 * count: 27 × 8.207 for classes 1 to 5 plus 13 × 3.052 for class 6, about 261.26. That makes 22000
 * ÷ 261.26 ≈ 84.21, so class 1 costs about 84 and class 7 about 321.
 */
public static String  _calcnumseatfares() throws Exception{
int _seatcount = 0;
int _i = 0;
int _j = 0;
int _classseats = 0;
double _fareunit = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","CalcNumSeatFares",0);
_relativefaresum = 0.0;
// Sum the relative fares of the seats that have to be sold to break even
for (_i = 1; _i <= _num_fare_classes; _i++) {
_classseats = (int) (Double.parseDouble(_faretable[_i][2]));
for (_j = 1; _j <= _classseats; _j++) {
_seatcount = _seatcount+1;
// The class-limit test always holds in this walk, so in practice the break-even count is the
// cut-off. A fractional count such as 148.8 admits seats up to 148.
if (_seatcount<=Double.parseDouble(_faretable[_i][3]) && _seatcount<=Double.parseDouble(_breakevenseats)) { 
_relativefaresum = _relativefaresum+Double.parseDouble(_faretable[_i][1]);};
 };
 };
// Selling exactly the break-even seats at the fares below earns _cost_per_flight before rounding.
_fareunit = _cost_per_flight/(double)_relativefaresum;
for (_i = 1; _i <= _num_fare_classes; _i++) {
_faretable[_i][4] = BA.NumberToString(Double.parseDouble(_faretable[_i][1])*_fareunit);
 };
_showcalcfares();
return "";
}
/**
 * Clears the list, adds two blank rows, then adds one row per class showing the fare, the
 * cumulative seat limit, that class's earnings and the running total. For example, class 1 with 27
 * seats at 84 earns 2268.
 */
public static String  _showcalcfares() throws Exception{
int _totalearnings = 0;
int _i = 0;
String _line = "";
anywheresoftware.b4a.keywords.Common.LogImpl("","ShowCalcFares",0);
mostCurrent._resultslistview.Clear();
mostCurrent._resultslistview.AddSingleLine(BA.ObjectToCharSequence(" "));
mostCurrent._resultslistview.AddSingleLine(BA.ObjectToCharSequence(" "));
for (_i = 1; _i <= _num_fare_classes; _i++) {
// NumberFormat2 is called with grouping off so its output can be parsed back; NumberFormat's
// grouped output is used only for display.
_line = " Fare Class: "+BA.NumberToString(_i)+"  Fare: "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_faretable[_i][4]),1,0)+"  Limit: "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_faretable[_i][3]),1,0)+"  Earnings: "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_faretable[_i][2]),1,0,0,false))*Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_faretable[_i][4]),1,0,0,false)),1,0);
// Earnings use seats and fare rounded to whole numbers
_totalearnings = (int) (_totalearnings+Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_faretable[_i][2]),1,0,0,false))*Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_faretable[_i][4]),1,0,0,false)));
mostCurrent._resultslistview.AddSingleLine(BA.ObjectToCharSequence(_line+"  Sum: "+anywheresoftware.b4a.keywords.Common.NumberFormat(_totalearnings,1,0)));
 };
return "";
}
/**
 * Writes the current static values back into the edit fields. _applylayouttext and
 * _activity_resume call it so the fields show any value changed elsewhere.
 */
public static String  _showkeynumbers() throws Exception{
mostCurrent._costperflightedittext.setText(BA.ObjectToCharSequence(_cost_per_flight));
mostCurrent._targetbreakevenedittext.setText(BA.ObjectToCharSequence(_target_break_even));
mostCurrent._totalseatsedittext.setText(BA.ObjectToCharSequence(_total_seats));
mostCurrent._faregrowthedittext.setText(BA.ObjectToCharSequence(_fare_growth_percent));
mostCurrent._numfareclassesedittext.setText(BA.ObjectToCharSequence(_num_fare_classes));
return "";
}
public static String  _spare2button_click() throws Exception{
return "";
}
/**
 * Flags one trial day as used before opening moretime; the next resume of this screen resets it to
 * 0.
 */
public static String  _spare2button_longclick() throws Exception{
_trialdaysused = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moretime.getObject()));
return "";
}
/**
 * Starts the startup chain without a wrapper, so nothing can wait for it to finish.
 */
public static void  _startrest() throws Exception{
new ResumableSub_StartRest(null).resume(processBA, null);
}
/**
 * Same effect as the spare2 long click.
 */
public static String  _testsubscriptionbutton_longclick() throws Exception{
_trialdaysused = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moretime.getObject()));
return "";
}
// Decodes an obfuscated string by XOR with the package name, version name, version code and a seed-derived key
public static String  _xorappbytes(byte[] _data,int _seed) throws Exception{
new Runnable() {
{
int _k = _seed / 6 + 835606;
if (main.keyParts == null) {
main.keyParts = new byte[4][];
main.keyParts[0] = BA.packageName.getBytes("UTF8");
main.keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
// An empty version name is replaced so that the modulo by the part's length below never divides by
// zero.
if (main.keyParts[1].length == 0) {
main.keyParts[1] = "".getBytes("UTF8");
}
main.keyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
}
main.keyParts[3] = new byte[]{(byte) (_k >>> 24), (byte) (_k >>> 16), (byte) (_k >>> 8), (byte) _k};
for (int _g = 0; _g < 4; _g++) {
int _j = 0;
try {
while (true) {
if (_j >= _data.length) {
break;
}
_data[_j] ^= main.keyParts[_g][_j % main.keyParts[_g].length];
_j++;
}
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}

@Override
public void run() {
}
};
return new String(_data, "UTF8");
}

/**
 * State machine for the startup checks; parent is always null, so only main's statics are used.
 * State 0 creates directories, loads settings and waits on the purchase check, resuming in 16 and
 * then 1. A status below 400 waits on the trial check, resuming in 17. A true result sets status
 * 410; a false one opens moretime. A status of 400 or less is logged, and state 15 always relabels
 * the screen at the end.
 */
public static class ResumableSub_StartRest extends BA.ResumableSub {
    Object _result = null;
    boolean _resultp = false;
    main parent;

    public ResumableSub_StartRest(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    break;
                case 0:
                    state = 1;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "StartRest", 0);
                    main.mostCurrent._commonsubs._createdirectories(main.mostCurrent.activityBA);
                    main.mostCurrent._commonsubs._loadsettings(main.mostCurrent.activityBA);
                    // The sub returns right after this wait via the break and the return below the
                    // switch, and is called again in state 16 with the awaited result.
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main._checkifpurchasedfull());
                    state = 16;
                    break;
                case 1:
                    state = 10;
                    if (main._licensestatus < 400) {
                        state = 3;
                    }
                    continue;
                case 3:
                    state = 4;
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main._checkifexpiredorlicensed());
                    state = 17;
                    return;
                case 4:
                    state = 9;
                    // _resultp is false when the first-use time is in the future or the trial has
                    // ended.
                    if (!_resultp) {
                        state = 6;
                        continue;
                    }
                    state = 8;
                    continue;
                case 6:
                    state = 9;
                    anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA, (Object) (main.mostCurrent._moretime.getObject()));
                    continue;
                case 8:
                    state = 9;
                    // 410 is above the 400 gate, so Calculate computes from now on in this
                    // process.
                    main._licensestatus = 410;
                    continue;
                case 9:
                    state = 10;
                    continue;
                case 10:
                    state = 15;
                    if (main._licensestatus > 400) {
                        state = 12;
                        continue;
                    }
                    state = 14;
                    continue;
                case 12:
                    state = 15;
                    continue;
                case 14:
                    state = 15;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "LicenseCheckValue:" + BA.NumberToString(main._licensestatus), 0);
                    continue;
                case 15:
                    state = -1;
                    // Relabels after the checks so the key-number fields show the settings loaded
                    // in state 0.
                    main._applylayouttext();
                    continue;
                case 16:
                    state = 1;
                    _result = result[0];
                    continue;
                case 17:
                    state = 4;
                    _resultp = (Boolean) result[0];
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfExpiredOrLicensed:Returned:" + BA.ObjectToString(_resultp), 0);
                    continue;
                default:
                    continue;
            }
            return;
        }
    }
}

/**
 * Reads the stored server reply as lines: customer id, date, time, license number and
 * confirmation. A missing or zero-size file, or another customer id, only logs. With a matching
 * id, the license number replaces _licensestatus only when the confirmation line is empty;
 * otherwise it is logged. The reply must have at least five lines once the id matches.
 */
public static class ResumableSub_ReadBoughtFullResp extends BA.ResumableSub {
    String _pcresponce = "";
    String _completeconf = "";
    String _datedummy = "";
    String _timedummy = "";
    int _greetingno = 0;
    int _licensereturn = 0;
    List _readboughtfulllist = null;
    int _currline = 0;
    int _readok = 0;
    main parent;

    public ResumableSub_ReadBoughtFullResp(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    state = 1;
                    _pcresponce = "";
                    _completeconf = "";
                    _datedummy = "";
                    _timedummy = "";
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "ReadBoughtFullResp", 0);
                    _greetingno = 0;
                    _licensereturn = 0;
                    _readboughtfulllist = new List();
                    _currline = 0;
                    _readok = 0;
                    continue;
                case 1:
                    state = 10;
                    // ReadList runs only when the file exists. The size test then decides whether
                    // the lines count as a reply.
                    if (File.Exists(main._storagedir, "vendor.example/fareautocalc/AWcfFile.txt")) {
                        state = 3;
                    }
                    continue;
                case 3:
                    state = 4;
                    _readboughtfulllist = File.ReadList(main._storagedir, "vendor.example/fareautocalc/AWcfFile.txt");
                    continue;
                case 4:
                    state = 9;
                    if (File.Size(main._storagedir, "vendor.example/fareautocalc/AWcfFile.txt") > 0L) {
                        state = 6;
                    }
                    continue;
                case 6:
                    state = 9;
                    _readok = 1;
                    continue;
                case 9:
                    state = 10;
                    continue;
                case 10:
                    state = 27;
                    if (_readok == 1) {
                        state = 12;
                        continue;
                    }
                    state = 26;
                    continue;
                case 12:
                    state = 13;
                    continue;
                case 13:
                    state = 24;
                    // The first line of the response must match this device's customer id
                    if (main._customerid.equals(BA.ObjectToString(_readboughtfulllist.Get(0)))) {
                        state = 15;
                        continue;
                    }
                    state = 23;
                    continue;
                case 15:
                    state = 16;
                    _datedummy = BA.ObjectToString(_readboughtfulllist.Get(1));
                    _timedummy = BA.ObjectToString(_readboughtfulllist.Get(2));
                    // The fourth line is converted to a number and truncated to int before it can
                    // become the license status.
                    _licensereturn = (int) BA.ObjectToNumber(_readboughtfulllist.Get(3));
                    _completeconf = BA.ObjectToString(_readboughtfulllist.Get(4));
                    continue;
                case 16:
                    state = 21;
                    if (_completeconf.equals("")) {
                        state = 18;
                        continue;
                    }
                    state = 20;
                    continue;
                case 18:
                    state = 21;
                    main._licensestatus = _licensereturn;
                    continue;
                case 20:
                    state = 21;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "Main-CheckBoughtLic: Incomplete ok from FareApp.example", 0);
                    continue;
                case 21:
                    state = 24;
                    continue;
                case 23:
                    state = 24;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "Main-CheckBoughtLic: Incomplete feedback from FareApp.example", 0);
                    continue;
                case 24:
                    state = 27;
                    continue;
                case 26:
                    state = 27;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "Main-CheckBoughtLic: No response from FareApp.example", 0);
                    continue;
                case 27:
                    state = -1;
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                    return;
                default:
                    continue;
            }
        }
    }
}

/**
 * Creates the storage directories, then posts "ids=" followed by the customer id and language code
 * to the check script and waits for jobdone, resuming in 11. A successful job whose name is empty
 * (as initialized here) has its body written to the reply file and read back via
 * ReadBoughtFullResp, resuming in 12. A failed job logs its error. Every path except the read wait
 * ends in state 10, which releases the job.
 */
public static class ResumableSub_CheckIfPurchasedFull extends BA.ResumableSub {
    String _extraeventfile = "";
    String _extraeventpull = "";
    httpjob _mccfjob = null;
    httpjob _jobreturn = null;
    Object _result = null;
    main parent;

    public ResumableSub_CheckIfPurchasedFull(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    state = 1;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfPurchasedFull", 0);
                    main.mostCurrent._commonsubs._createdirectories(main.mostCurrent.activityBA);
                    _extraeventpull = "";
                    _extraeventfile = "https://www.farelogger.example/fareautocalc/scripts/fac-checkfull-2.pl";
                    _extraeventpull = "ids=" + main._customerid + "" + main.mostCurrent._translate.languageCode;
                    _mccfjob = new httpjob();
                    // The job is given main as its target so its completion reaches this wait. The
                    // empty name is what the job-name switch in state 4 matches.
                    _mccfjob._initialize(main.processBA, "", main.getObject());
                    _mccfjob._poststring(_extraeventfile, _extraeventpull);
                    anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", main.processBA, this, null);
                    state = 11;
                    return;
                case 1:
                    state = 10;
                    if (_jobreturn._success) {
                        state = 3;
                        continue;
                    }
                    state = 9;
                    continue;
                case 3:
                    state = 4;
                    continue;
                case 4:
                    state = 7;
                    // switchObjectToInt returns 0 only for the empty job name; any other name
                    // skips the file write.
                    if (BA.switchObjectToInt(_jobreturn._jobname, "") != 0) {
                        continue;
                    }
                    state = 6;
                    continue;
                case 6:
                    state = 7;
                    // Store the server response, then read it back
                    File.WriteString(main._storagedir, "vendor.example/fareautocalc/AWcfFile.txt", _jobreturn._getstring());
                    anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, main._readboughtfullresp());
                    state = 12;
                    return;
                case 7:
                    state = 10;
                    continue;
                case 9:
                    state = 10;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "Error: " + _jobreturn._errormessage, 0);
                    continue;
                case 10:
                    state = -1;
                    // The job is released after every result, successful or not, before completing
                    // the resumable sub.
                    _jobreturn._release();
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                    return;
                case 11:
                    state = 1;
                    _jobreturn = (httpjob) result[0];
                    continue;
                case 12:
                    state = 7;
                    _result = result[0];
                    continue;
                default:
                    continue;
            }
        }
    }
}

/**
 * Treats commonsubs.cryptedKey as the first-use time in milliseconds. A time in the future returns
 * false. Otherwise the trial end is that time plus five days: a time later than the end returns
 * false and anything else returns true. For example, checking four days after first use returns
 * true, and checking six days after returns false.
 */
public static class ResumableSub_CheckIfExpiredOrLicensed extends BA.ResumableSub {
    long _thismomentfirstlong = 0L;
    long _firstuseddifflong = 0L;
    long _endtrial = 0L;
    main parent;

    public ResumableSub_CheckIfExpiredOrLicensed(main parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    state = 1;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfExpiredOrLicensed", 0);
                    // parseDouble accepts the number text and the cast to long drops any fraction.
                    _thismomentfirstlong = (long) Double.parseDouble(main.mostCurrent._commonsubs.cryptedKey);
                    continue;
                case 1:
                    state = 12;
                    if (_thismomentfirstlong > DateTime.getNow()) {
                        state = 3;
                        continue;
                    }
                    state = 5;
                    continue;
                case 3:
                    state = 12;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfExpiredOrLicensed:Start date in the future", 0);
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
                    return;
                case 5:
                    state = 6;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfExpiredOrLicensed:Start date in the Past", 0);
                    _firstuseddifflong = DateTime.getNow() - _thismomentfirstlong;
                    // The trial lasts five days from first use
                    _endtrial = DateTime.Add(_thismomentfirstlong, 0, 0, 5);
                    continue;
                case 6:
                    state = 11;
                    // Compares against a fresh DateTime.getNow call, so the end moment itself
                    // still counts as within the trial.
                    if (DateTime.getNow() > _endtrial) {
                        state = 8;
                        continue;
                    }
                    state = 10;
                    continue;
                case 8:
                    state = 11;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfExpiredOrLicensed:TrialExpired", 0);
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
                    return;
                case 10:
                    state = 11;
                    anywheresoftware.b4a.keywords.Common.LogImpl("", "CheckIfExpiredOrLicensed:TrialOK", 0);
                    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
                    return;
                case 11:
                    state = 12;
                    continue;
                case 12:
                    state = -1;
                    continue;
                default:
                    continue;
            }
        }
    }
}
}
