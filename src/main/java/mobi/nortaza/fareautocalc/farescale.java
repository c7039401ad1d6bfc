/*
 * Runs an Android activity where the user types a percentage growth for up to fourteen fare
 * classes and toggles whether the scale is used. On first launch it builds a process-wide BA and
 * polls until the layout is measured. It then builds the activity BA and raises globals,
 * activity_create and activity_resume in that order, and later Android callbacks become named
 * events or hooks. The event subs fill the controls from the static _farescaletable according to
 * main's _num_fare_classes, copy edits into column 1, and on Save derive fractions before
 * commonsubs writes its files. mostCurrent points at the live instance, and the static state
 * outlives each instance.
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

/**
 * Implements B4AActivity so the BA runtime can hand it menu items through addMenuItem and find the
 * class through getObject.
 */
public class farescale extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * event subs below reach every view through it, so they need an instance that is current.
	 */
	public static farescale mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured layout.
	 * It stops a second pending WaitForLayout from running afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process is raised, so that event receives
	 * true once and false for every later re-creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. All events
	 * and hooks in this class go through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs; onResume relies on that to skip its posted resume
     * while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep a single instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    
/**Called when the activity is first created.*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds the BA and loads its event subs. Later
		// creations instead finish a remembered earlier instance that still exists and is not this
		// one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mobi.nortaza.fareautocalc", "mobi.nortaza.fareautocalc.farescale");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // Stores the display density so BALayout can scale dimensions for this device.
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (farescale).");
				p.finish();
			}
		}
        // Keeps the process BA marked paused until afterFirstLayout, or a later ResumeMessage,
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the previous instance's activity BA; afterFirstLayout installs a
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created next does its work for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true. The same runnable is
        // also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the layout has a nonzero width. It then copies the
	 * measured size into the layout params and runs afterFirstLayout on the current instance. It
	 * stops without reposting once the work is done or when no instance is current.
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
	 * Runs the creation sequence once the layout is measured: the activity BA, the wrapper,
	 * process globals, activity globals, activity_create and then activity_resume. It returns
	 * early, both at the start and after activity_create, if another instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mobi.nortaza.fareautocalc", "mobi.nortaza.fareautocalc.farescale");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance's layout is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events hand the runtime objects over, and the
        // wrapper is reinitialized before the normal sequence continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mobi.nortaza.fareautocalc.farescale", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's globals, which allocate fresh view
        // wrappers, so the wrappers exist when activity_create loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (farescale) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance's activity_create receives
		// false.
		isFirst = false;
		// Code run by activity_create can change mostCurrent, so resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (farescale) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later, the options menu is invalidated through reflection so items
        // added during activity_create are picked up. Any failure there is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects items in the order they are added. onCreateOptionsMenu turns them into real menu
	 * entries, so the list must be filled before the menu is built.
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
            // The action bar home button is enabled through reflection only when a handler for
            // activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation. Otherwise, returning false when no
        // items were added means no menu is shown.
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
			// Each click raises the item's event name in lower case with _click appended; for
			// example, an event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button reports android.R.id.home; this turns it into
    // activity_actionbarhomeclick and consumes it.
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
       // The event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds one lowercased event name per menu item and raises its _click event from the UI
	 * thread, always reporting the click as handled.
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
     * Lets the runtime, for example StartActivity calls, refer to this activity by its class.
     */
    public static Class<?> getObject() {
		return farescale.class;
	}
    /**
     * These cache whether the key subs exist. Null means not yet checked, and the first key event
     * of each kind fills them in.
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
		    // On Jelly Bean MR2 and later, the back key's keypress event is posted to the handler
		    // and the key is reported as consumed at once. The posted run then decides whether to
		    // finish.
		    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
		            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
		    	HandleKeyDelayed hk = new HandleKeyDelayed();
		    	hk.kc = keyCode;
		    	BA.handler.post(hk);
		    	return true;
		    }
		    else {
				// Other keys, and back on older versions, run the event synchronously and fall
				// through to default handling when it returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
		    }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with a key code. kc is used only when the object is posted;
	 * runDirectly takes the code as an argument instead.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result finishes the activity for
			// back, and for any other key returns false so Android handles it.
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
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null or true result from activity_keyup consumes the key; false
			// passes it on to Android.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing before afterFirstLayout has built the wrapper, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (farescale) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (farescale) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance so that a later creation finishes nothing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so it runs after this callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if, when run, that activity is gone or another
     * instance is current. mostCurrent is checked again after the pause flag is cleared and before
     * activity_resume is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            farescale mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (farescale) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The runtime gets the full result first; the hooks then receive only the request and
         // result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * The globals event runs _globals, which allocates this instance's view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, with true only when it was granted.
    for (int i = 0;i < permissions.length;i++) {
        // permissions and grantResults are read at the same index, so grantResults must have at
        // least as many entries as permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
    try {
        // Looks up the main class from the package name and runs its initializeProcessGlobals
        // through reflection. Any failure, including a missing class or method, is rethrown
        // unchecked and stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers: _globals allocates them, and LoadLayout in activity_create binds them to the
 * views of the farescale layout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _programnamelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _usefarescalebutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare1label = null;
/**
 * 19 rows of 9 strings. Rows 1 to 14 stand for fare classes. Column 1 keeps the growth as typed,
 * and column 2 gets its value divided by 100 on Save. Being static, it keeps edits across activity
 * instances.
 */
public static String[][] _farescaletable = null;
/**
 * Toggled between 0 and 1 by the use button; 1 shows that button green and 0 shows it red.
 */
public static int _farescaleenabled = 0;
public anywheresoftware.b4a.objects.LabelWrapper _fare2label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare3label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare4label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare5label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare6label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare7label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare8label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare9label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare10label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare11label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare12label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare13label = null;
public anywheresoftware.b4a.objects.LabelWrapper _fare14label = null;
/**
 * Number buttons show their class number when that class is within main's _num_fare_classes, and
 * "-" otherwise.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _farenum1button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum2button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum3button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum4button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum5button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum6button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum7button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum8button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum9button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum10button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum11button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum12button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum13button = null;
public anywheresoftware.b4a.objects.ButtonWrapper _farenum14button = null;
/**
 * Growth box N feeds column 1 of table row N, both through its textchanged sub and on Save.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth1edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth2edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth3edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth4edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth5edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth6edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth7edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth8edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth9edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth10edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth11edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth12edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth13edittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _faregrowth14edittext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancelbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _manualbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _savebutton = null;
/**
 * Module references used here for main's _num_fare_classes, translate's appTitle, the commonsubs
 * file writers and displaywebform's address field.
 */
public mobi.nortaza.fareautocalc.main _main = null;
public mobi.nortaza.fareautocalc.starter _starter = null;
public mobi.nortaza.fareautocalc.commonsubs _commonsubs = null;
public mobi.nortaza.fareautocalc.translate _translate = null;
public mobi.nortaza.fareautocalc.moretime _moretime = null;
public mobi.nortaza.fareautocalc.calccosts _calccosts = null;
public mobi.nortaza.fareautocalc.crypt _crypt = null;
public mobi.nortaza.fareautocalc.displaywebform _displaywebform = null;
public mobi.nortaza.fareautocalc.httputils2service _httputils2service = null;
/**
 * The layout must load before any wrapper is touched. After that come the fixed texts and colours,
 * then the class rows from the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("farescale",mostCurrent.activityBA);
_applylayouttext();
_showfarescaletable();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Refreshed on every resume because _num_fare_classes in main can change while this screen is away.
_showfarescaletable();
return "";
}
/**
 * Sets the title from translate, the info text, the toggle colour and a white background with
 * black text on every growth box. A flag value other than 0 or 1 leaves the toggle colour as the
 * layout set it.
 */
public static String  _applylayouttext() throws Exception{
mostCurrent._programnamelabel.setText(BA.ObjectToCharSequence(mostCurrent._translate.appTitle));
mostCurrent._infolabel.setText(BA.ObjectToCharSequence("Enter the percentage growth beween fare classes. Then press Save. Use Detailed need to be green if to be used."));
if (_farescaleenabled==0) { 
mostCurrent._usefarescalebutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if (_farescaleenabled==1) { 
mostCurrent._usefarescalebutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);};
mostCurrent._faregrowth1edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth1edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth2edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth2edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth3edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth3edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth4edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth4edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth5edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth5edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth6edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth6edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth7edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth7edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth8edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth8edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth9edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth9edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth10edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth10edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth11edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth11edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth12edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth12edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth13edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth13edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._faregrowth14edittext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._faregrowth14edittext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Finishes without writing any file. Edits already copied into _farescaletable by the textchanged
 * subs stay in memory for the rest of the process.
 */
public static String  _cancelbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Each growth box copies non-empty text into its row's column 1 as typed. Clearing a box keeps the
 * last non-empty value: deleting "12" one character at a time stores "1", then leaves "1" in place
 * when the box becomes empty.
 */
public static String  _faregrowth10edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[10][1] = _new;};
return "";
}
public static String  _faregrowth11edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[11][1] = _new;};
return "";
}
public static String  _faregrowth12edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[12][1] = _new;};
return "";
}
public static String  _faregrowth13edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[13][1] = _new;};
return "";
}
public static String  _faregrowth14edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[14][1] = _new;};
return "";
}
/**
 * Row 1 is written like the others, but _showfarescaletable always shows 0 for class 1, and Save
 * converts only rows 2 and up, so this value never gets a fraction.
 */
public static String  _faregrowth1edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[1][1] = _new;};
return "";
}
public static String  _faregrowth2edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[2][1] = _new;};
return "";
}
public static String  _faregrowth3edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[3][1] = _new;};
return "";
}
public static String  _faregrowth4edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[4][1] = _new;};
return "";
}
public static String  _faregrowth5edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[5][1] = _new;};
return "";
}
public static String  _faregrowth6edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[6][1] = _new;};
return "";
}
public static String  _faregrowth7edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[7][1] = _new;};
return "";
}
public static String  _faregrowth8edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[8][1] = _new;};
return "";
}
public static String  _faregrowth9edittext_textchanged(String _old,String _new) throws Exception{
if (_new.equals("") == false) { 
_farescaletable[9][1] = _new;};
return "";
}
/**
 * Runs through the globals event on each activity creation, giving every new instance fresh
 * wrappers. The static table and flag are left untouched.
 */
public static String  _globals() throws Exception{
mostCurrent._programnamelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infolabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._usefarescalebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fare1label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare2label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare3label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare4label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare5label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare6label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare7label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare8label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare9label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare10label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare11label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare12label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare13label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fare14label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._farenum1button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum2button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum3button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum4button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum5button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum6button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum7button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum8button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum9button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum10button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum11button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum12button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum13button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._farenum14button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._faregrowth1edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth2edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth3edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth4edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth5edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth6edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth7edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth8edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth9edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth10edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth11edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth12edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth13edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._faregrowth14edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cancelbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._manualbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._savebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * The address is stored in displaywebform before that activity is started, so it reads the value
 * set here.
 */
public static String  _manualbutton_click() throws Exception{
mostCurrent._displaywebform._weburl = "https://www.faremanual.example/index_files/manualandroid_farescale_page.htm";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._displaywebform.getObject());
return "";
}
/**
 * Resets the flag to 0 and replaces the table with new rows, so any percentages held before are
 * lost.
 */
public static String  _process_globals() throws Exception{
_farescaleenabled = 0;
_farescaletable = new String[19][];
{
int rows = _farescaletable.length;
for (int row = 0;row < rows;row++) {
_farescaletable[row] = new String[9];
// Starting every cell as an empty string means a row never entered fails IsNumber on Save instead
// of failing on null.
java.util.Arrays.fill(_farescaletable[row],"");
}
}
;
return "";
}
/**
 * Copies every box into the table, then checks and converts classes 2 up to _num_fare_classes, and
 * finally writes the scale file and then the settings file.
 */
public static String  _savebutton_click() throws Exception{
int _i = 0;
// All fourteen boxes are copied, including those showing "-" for classes beyond _num_fare_classes.
// Only rows within the class count are parsed below.
_farescaletable[1][1] = mostCurrent._faregrowth1edittext.getText();
_farescaletable[2][1] = mostCurrent._faregrowth2edittext.getText();
_farescaletable[3][1] = mostCurrent._faregrowth3edittext.getText();
_farescaletable[4][1] = mostCurrent._faregrowth4edittext.getText();
_farescaletable[5][1] = mostCurrent._faregrowth5edittext.getText();
_farescaletable[6][1] = mostCurrent._faregrowth6edittext.getText();
_farescaletable[7][1] = mostCurrent._faregrowth7edittext.getText();
_farescaletable[8][1] = mostCurrent._faregrowth8edittext.getText();
_farescaletable[9][1] = mostCurrent._faregrowth9edittext.getText();
_farescaletable[10][1] = mostCurrent._faregrowth10edittext.getText();
_farescaletable[11][1] = mostCurrent._faregrowth11edittext.getText();
_farescaletable[12][1] = mostCurrent._faregrowth12edittext.getText();
_farescaletable[13][1] = mostCurrent._faregrowth13edittext.getText();
_farescaletable[14][1] = mostCurrent._faregrowth14edittext.getText();
 // column 2 holds the growth percentage of column 1 as a fraction
for (_i = 2; _i <= mostCurrent._main._num_fare_classes; _i++) {
// An empty or non-numeric cell ends the click with a message before either file is written, so
// nothing from this press is saved.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_farescaletable[_i][1])==false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter the growth in % for every fare class, then press Save."),false);
return "";};
// The text is parsed as a double and divided by 100; for example, "7.5" becomes 0.075 and is
// stored back as text.
_farescaletable[_i][2] = BA.NumberToString(Double.parseDouble(_farescaletable[_i][1])/100);
 }
// With one fare class or none, the loop body never runs and both files are written without any
// check.
mostCurrent._commonsubs._savescalefile(mostCurrent.activityBA);
mostCurrent._commonsubs._savesettingsfile(mostCurrent.activityBA);
return "";
}
/**
 * Fills rows 2 to 14 from the table up to main's _num_fare_classes and shows "-" beyond it; with 3
 * classes, for example, rows 4 to 14 show "-". A count above 14 shows all fourteen rows. A count
 * below 1 leaves row 1 as the layout set it.
 */
public static String  _showfarescaletable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("08650753","FareScale-ShowFareScaleTable",0);
if (mostCurrent._main._num_fare_classes>=1) { 
// Class 1's growth box is set to 0 whatever the table holds.
mostCurrent._farenum1button.setText(BA.ObjectToCharSequence(1));
mostCurrent._faregrowth1edittext.setText(BA.ObjectToCharSequence(0));
 };
if (mostCurrent._main._num_fare_classes>=2) { 
mostCurrent._farenum2button.setText(BA.ObjectToCharSequence(2));
// Classes up to _num_fare_classes show their stored percentage. The rest show "-" in both the number
// button and the growth box.
mostCurrent._faregrowth2edittext.setText(BA.ObjectToCharSequence(_farescaletable[2][1]));
 }else {
mostCurrent._farenum2button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth2edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=3) { 
mostCurrent._farenum3button.setText(BA.ObjectToCharSequence(3));
mostCurrent._faregrowth3edittext.setText(BA.ObjectToCharSequence(_farescaletable[3][1]));
 }else {
mostCurrent._farenum3button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth3edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=4) { 
mostCurrent._farenum4button.setText(BA.ObjectToCharSequence(4));
mostCurrent._faregrowth4edittext.setText(BA.ObjectToCharSequence(_farescaletable[4][1]));
 }else {
mostCurrent._farenum4button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth4edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=5) { 
mostCurrent._farenum5button.setText(BA.ObjectToCharSequence(5));
mostCurrent._faregrowth5edittext.setText(BA.ObjectToCharSequence(_farescaletable[5][1]));
 }else {
mostCurrent._farenum5button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth5edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=6) { 
mostCurrent._farenum6button.setText(BA.ObjectToCharSequence(6));
mostCurrent._faregrowth6edittext.setText(BA.ObjectToCharSequence(_farescaletable[6][1]));
 }else {
mostCurrent._farenum6button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth6edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=7) { 
mostCurrent._farenum7button.setText(BA.ObjectToCharSequence(7));
mostCurrent._faregrowth7edittext.setText(BA.ObjectToCharSequence(_farescaletable[7][1]));
 }else {
mostCurrent._farenum7button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth7edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=8) { 
mostCurrent._farenum8button.setText(BA.ObjectToCharSequence(8));
mostCurrent._faregrowth8edittext.setText(BA.ObjectToCharSequence(_farescaletable[8][1]));
 }else {
mostCurrent._farenum8button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth8edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=9) { 
mostCurrent._farenum9button.setText(BA.ObjectToCharSequence(9));
mostCurrent._faregrowth9edittext.setText(BA.ObjectToCharSequence(_farescaletable[9][1]));
 }else {
mostCurrent._farenum9button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth9edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=10) { 
mostCurrent._farenum10button.setText(BA.ObjectToCharSequence(10));
mostCurrent._faregrowth10edittext.setText(BA.ObjectToCharSequence(_farescaletable[10][1]));
 }else {
mostCurrent._farenum10button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth10edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=11) { 
mostCurrent._farenum11button.setText(BA.ObjectToCharSequence(11));
mostCurrent._faregrowth11edittext.setText(BA.ObjectToCharSequence(_farescaletable[11][1]));
 }else {
mostCurrent._farenum11button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth11edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=12) { 
mostCurrent._farenum12button.setText(BA.ObjectToCharSequence(12));
mostCurrent._faregrowth12edittext.setText(BA.ObjectToCharSequence(_farescaletable[12][1]));
 }else {
mostCurrent._farenum12button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth12edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=13) { 
mostCurrent._farenum13button.setText(BA.ObjectToCharSequence(13));
mostCurrent._faregrowth13edittext.setText(BA.ObjectToCharSequence(_farescaletable[13][1]));
 }else {
mostCurrent._farenum13button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth13edittext.setText(BA.ObjectToCharSequence("-"));
 };
if (mostCurrent._main._num_fare_classes>=14) { 
mostCurrent._farenum14button.setText(BA.ObjectToCharSequence(14));
mostCurrent._faregrowth14edittext.setText(BA.ObjectToCharSequence(_farescaletable[14][1]));
 }else {
mostCurrent._farenum14button.setText(BA.ObjectToCharSequence("-"));
mostCurrent._faregrowth14edittext.setText(BA.ObjectToCharSequence("-"));
 };
return "";
}
/**
 * Any value other than 1 becomes 1, and 1 becomes 0. The button is recoloured, the rows are
 * redrawn and the settings file is saved at once, while growth edits wait for Save.
 */
public static String  _usefarescalebutton_click() throws Exception{
if (_farescaleenabled==1) { 
_farescaleenabled = 0;
mostCurrent._usefarescalebutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_farescaleenabled = 1;
mostCurrent._usefarescalebutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
_showfarescaletable();
mostCurrent._commonsubs._savesettingsfile(mostCurrent.activityBA);
return "";
}
}
