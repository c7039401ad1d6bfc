// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        // No starter service here: the activity goes on at once.
        public static boolean startFromActivity(Activity activity, BA ba, Runnable onStart, boolean dontWait) { return true; }
    }
}
