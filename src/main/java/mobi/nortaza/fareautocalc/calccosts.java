/*
 * Lets the user enter up to thirteen per-flight cost amounts, sums them into a total, and turns
 * the use of that total on or off. An Android Activity hosts the screen and passes each lifecycle,
 * menu, key and permission callback to the process-wide processBA, which raises named events
 * handled by the static underscore methods at the end. Creation has two phases: onCreate installs
 * an empty BALayout and WaitForLayout polls until it has a size, then afterFirstLayout builds
 * activityBA and raises globals, activity_create and activity_resume in that order. Cost strings
 * live in the static _costrows table, so they outlive each activity instance; Save copies the
 * fields into it and writes files through commonsubs.
 */
package mobi.nortaza.fareautocalc;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class calccosts extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set; the posted runnables check it so they act only on the live instance.
	 */
	public static calccosts mostCurrent;
	/**
	 * Shared by all instances: false until WaitForLayout has seen a measured layout, which then
	 * stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised, so that event's flag tells the
	 * handler whether this is the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and kept across instances; every event and hook
	 * for this screen goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly so a paused instance recorded here can still be collected; onCreate finishes it
     * if it is still alive, leaving a single instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA and sets the device scale; later
		// creations reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.nortaza.fareautocalc", "mobi.nortaza.fareautocalc.calccosts");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (calccosts).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout has built activityBA and the views
        // exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the previous instance's BA while the new layout is not ready yet.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the shared flag lets WaitForLayout run again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the UI handler and re-posts itself every 5 ms until mostCurrent's layout has a
	 * non-zero width, so afterFirstLayout always runs with measured dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the instance paused before its layout was measured, polling stops here.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the layout at
			// its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that a poll already queued returns at once instead of
			// creating the activity a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second phase of creation; an instance that is no longer mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// activityBA ties events to this instance's layout; onResume uses it being non-null to
		// tell a finished creation from one still waiting.
		activityBA = new BA(this, layout, processBA, "mobi.nortaza.fareautocalc", "mobi.nortaza.fareautocalc.calccosts");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events are raised and the wrapper is reinitialised
        // before the normal sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.nortaza.fareautocalc.calccosts", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the activity globals, so both are ready when
        // activity_create runs.
        initializeProcessGlobals();		
        // Raises globals, which gives each view field a fresh wrapper before activity_create loads
        // the layout.
        initializeGlobals();
        
        BA.LogInfo("** Activity (calccosts) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first activity_create, so later creations receive false.
		isFirst = false;
		// activity_create may finish this instance or start another; if mostCurrent changed in the
		// meantime, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (calccosts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects items in call order; onCreateOptionsMenu later turns them into real menu entries.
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
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method method = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        method.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
              
            }
			// Event names are lower-cased with BA.cul, so an item named "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Each menu item gets its own listener holding its event name; a click raises name_click with
	 * the item title as sender and always reports the click as handled.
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
    public static Class<?> getObject() {
		return calccosts.class;
	}
    /**
     * Cached answers to whether the activity_keypress and activity_keyup handlers exist; null
     * means not asked yet, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
		    // On API 18 and later, Back is consumed at once and the event runs in a posted
		    // message, so its result cannot reach Android; runDirectly then finishes the activity
		    // itself.
		    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
		            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
		    	HandleKeyDelayed hk = new HandleKeyDelayed();
		    	hk.kc = keyCode;
		    	BA.handler.post(hk);
		    	return true;
		    }
		    else {
				// Other keys are handled synchronously; a false result falls through to the
				// default handling.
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
		 * Turns the activity_keypress result into a consumed flag: null or true consumes the key,
		 * false on Back finishes the activity, and false on any other key returns false.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A true or null result from activity_keyup consumes the key; false lets Android handle
		// it.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause during creation raises
        // no activity_pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (calccosts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (calccosts) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true when the activity is closing, false when it only goes
        // to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the activity stays marked active and remains mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is recorded, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation afterFirstLayout raises activity_resume itself, so only later resumes
        // post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the posting instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            calccosts mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (calccosts) Resume **");
            // Checked again just before raising the event, in case mostCurrent changed after the
            // first check.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, carrying its name and whether it was
    // granted; grantResults is read at the same index as permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked, so creation stops rather than going on without globals.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 19 rows of 9 strings, all set to "". This screen uses column 1 only: rows 1 to 13 hold the
 * thirteen cost fields in order, and row 14 holds the saved total as text.
 */
public static String[][] _costrows = null;
/**
 * 0 means the total is not used and the button is red; 1 means it is used and the button is green.
 */
public static int _managemode = 0;
/**
 * Whole-number part of the summed costs; set on Save and when Use Costs is switched on.
 */
public static int _totalcost = 0;
public anywheresoftware.b4a.objects.LabelWrapper _programnamelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolabel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost1edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost2edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost3edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost4edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost5edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost6edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost7edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost8edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost9edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost10edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost11edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost12edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _cost13edittext = null;
public anywheresoftware.b4a.objects.LabelWrapper _totallabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _usecostsbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _savebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancelbutton = null;
public mobi.nortaza.fareautocalc.main _main = null;
public mobi.nortaza.fareautocalc.starter _starter = null;
public mobi.nortaza.fareautocalc.commonsubs _commonsubs = null;
public mobi.nortaza.fareautocalc.translate _translate = null;
public mobi.nortaza.fareautocalc.moretime _moretime = null;
public mobi.nortaza.fareautocalc.farescale _farescale = null;
public mobi.nortaza.fareautocalc.crypt _crypt = null;
public mobi.nortaza.fareautocalc.displaywebform _displaywebform = null;
public mobi.nortaza.fareautocalc.httputils2service _httputils2service = null;
/**
 * Raised once per new instance from afterFirstLayout; loads the layout, then applies labels and
 * colours.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("calccosts",mostCurrent.activityBA);
_applylayouttext();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on every resume, so the fields are refilled from _costrows and any unsaved text is
 * replaced.
 */
public static String  _activity_resume() throws Exception{
_showcosts();
return "";
}
public static String  _applylayouttext() throws Exception{
mostCurrent._programnamelabel.setText(BA.ObjectToCharSequence(mostCurrent._translate.appTitle));
mostCurrent._infolabel.setText(BA.ObjectToCharSequence("Enter the cost of each item per flight. Then press Save. Use Costs needs to be green for the total to be used."));
// Only 0 and 1 set a colour; any other value leaves the button colour as the layout gave it.
if (_managemode==0) { 
mostCurrent._usecostsbutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if (_managemode==1) { 
mostCurrent._usecostsbutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);};
mostCurrent._cost1edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost1edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost2edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost2edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost3edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost3edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost4edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost4edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost5edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost5edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost6edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost6edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost7edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost7edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost8edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost8edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost9edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost9edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost10edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost10edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost11edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost11edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost12edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost12edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cost13edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost13edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Closes the screen without copying the fields, so _costrows keeps its last saved values.
 */
public static String  _cancelbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._programnamelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infolabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cost1edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost2edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost3edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost4edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost5edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost6edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost7edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost8edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost9edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost10edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost11edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost12edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cost13edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._totallabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._usecostsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._savebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cancelbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Sized once per process; the loop fills each row with 9 empty strings, so no cell is ever null.
_costrows = new String[19][];
{
int rows = _costrows.length;
for (int row = 0;row < rows;row++) {
_costrows[row] = new String[9];
java.util.Arrays.fill(_costrows[row],"");
}
}
;
_managemode = 0;
_totalcost = 0;
return "";
}
/**
 * Copies the fields into _costrows, sums rows 1 to 13, stores the total, then writes the costs
 * file and the settings file in that order.
 */
public static String  _savebutton_click() throws Exception{
int _i = 0;
double _sum = 0;
// An empty field is skipped, so clearing a field keeps its earlier stored value rather than
// erasing it.
if (mostCurrent._cost1edittext.getText().equals("") == false) { 
_costrows[1][1] = mostCurrent._cost1edittext.getText();};
if (mostCurrent._cost2edittext.getText().equals("") == false) { 
_costrows[2][1] = mostCurrent._cost2edittext.getText();};
if (mostCurrent._cost3edittext.getText().equals("") == false) { 
_costrows[3][1] = mostCurrent._cost3edittext.getText();};
if (mostCurrent._cost4edittext.getText().equals("") == false) { 
_costrows[4][1] = mostCurrent._cost4edittext.getText();};
if (mostCurrent._cost5edittext.getText().equals("") == false) { 
_costrows[5][1] = mostCurrent._cost5edittext.getText();};
if (mostCurrent._cost6edittext.getText().equals("") == false) { 
_costrows[6][1] = mostCurrent._cost6edittext.getText();};
if (mostCurrent._cost7edittext.getText().equals("") == false) { 
_costrows[7][1] = mostCurrent._cost7edittext.getText();};
if (mostCurrent._cost8edittext.getText().equals("") == false) { 
_costrows[8][1] = mostCurrent._cost8edittext.getText();};
if (mostCurrent._cost9edittext.getText().equals("") == false) { 
_costrows[9][1] = mostCurrent._cost9edittext.getText();};
if (mostCurrent._cost10edittext.getText().equals("") == false) { 
_costrows[10][1] = mostCurrent._cost10edittext.getText();};
if (mostCurrent._cost11edittext.getText().equals("") == false) { 
_costrows[11][1] = mostCurrent._cost11edittext.getText();};
if (mostCurrent._cost12edittext.getText().equals("") == false) { 
_costrows[12][1] = mostCurrent._cost12edittext.getText();};
if (mostCurrent._cost13edittext.getText().equals("") == false) { 
_costrows[13][1] = mostCurrent._cost13edittext.getText();};
_sum = 0;
// Blank rows are skipped; any other text goes through Double.parseDouble, which throws
// NumberFormatException on non-numeric text before the total or files are written.
for (_i = 1; _i <= 13; _i++) {
if (_costrows[_i][1].equals("") == false) { 
_sum = _sum+Double.parseDouble(_costrows[_i][1]);};
 }
// Example: rows holding "12.5", "" and "7" give a sum of 19.5, stored as text in row 14 and shown
// in the total label.
_costrows[14][1] = BA.NumberToString(_sum);
// The cast drops the fraction, so 19.5 becomes 19; sums beyond the int range clamp to its limits.
_totalcost = (int) (_sum);
mostCurrent._totallabel.setText(BA.ObjectToCharSequence(_costrows[14][1]));
mostCurrent._commonsubs._savecostsfile(mostCurrent.activityBA);
mostCurrent._commonsubs._savesettingsfile(mostCurrent.activityBA);
return "";
}
/**
 * Copies column 1 of rows 1 to 13 into the thirteen fields and row 14 into the total label.
 */
public static String  _showcosts() throws Exception{
mostCurrent._cost1edittext.setText(BA.ObjectToCharSequence(_costrows[1][1]));
mostCurrent._cost2edittext.setText(BA.ObjectToCharSequence(_costrows[2][1]));
mostCurrent._cost3edittext.setText(BA.ObjectToCharSequence(_costrows[3][1]));
mostCurrent._cost4edittext.setText(BA.ObjectToCharSequence(_costrows[4][1]));
mostCurrent._cost5edittext.setText(BA.ObjectToCharSequence(_costrows[5][1]));
mostCurrent._cost6edittext.setText(BA.ObjectToCharSequence(_costrows[6][1]));
mostCurrent._cost7edittext.setText(BA.ObjectToCharSequence(_costrows[7][1]));
mostCurrent._cost8edittext.setText(BA.ObjectToCharSequence(_costrows[8][1]));
mostCurrent._cost9edittext.setText(BA.ObjectToCharSequence(_costrows[9][1]));
mostCurrent._cost10edittext.setText(BA.ObjectToCharSequence(_costrows[10][1]));
mostCurrent._cost11edittext.setText(BA.ObjectToCharSequence(_costrows[11][1]));
mostCurrent._cost12edittext.setText(BA.ObjectToCharSequence(_costrows[12][1]));
mostCurrent._cost13edittext.setText(BA.ObjectToCharSequence(_costrows[13][1]));
mostCurrent._totallabel.setText(BA.ObjectToCharSequence(_costrows[14][1]));
return "";
}
/**
 * Toggles _managemode and the button colour, then saves the settings file whichever way it
 * switched.
 */
public static String  _usecostsbutton_click() throws Exception{
if (_managemode==1) { 
_managemode = 0;
mostCurrent._usecostsbutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_managemode = 1;
// Switching on refreshes _totalcost from the saved total text, so "19.5" in row 14 gives 19; an
// empty total leaves _totalcost unchanged.
if (_costrows[14][1].equals("") == false) { 
_totalcost = (int) (Double.parseDouble(_costrows[14][1]));};
mostCurrent._usecostsbutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
mostCurrent._commonsubs._savesettingsfile(mostCurrent.activityBA);
return "";
}
}
