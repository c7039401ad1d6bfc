// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.keywords.Common;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public Activity activity;
    public Context context;
    public BALayout vg;
    public SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<>();
        boolean paused;
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        if (processBA == null) {
            applicationContext = context;
            BA.packageName = packageName;
            sharedProcessBA = new SharedProcessBA();
        } else {
            activity = (Activity) context;
            sharedProcessBA = processBA.sharedProcessBA;
        }
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
    }

    public boolean subExists(String sub) { return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul)); }
    public void setActivityPaused(boolean paused) { sharedProcessBA.paused = paused; }
    public boolean runHook(String name, Object target, Object[] args) { return false; }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Unlike B4A's BA, this never reads the paused flag or allowDuringPause, so events run while
     * the activity is paused, and a missing sub gives null even when throwErrorIfMissing is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        if (Common.resumeWaiting(event, sender, params)) return null;
        Method m = sharedProcessBA.subs.get(event);
        if (m == null) return null;
        try {
            return m.invoke(null, params);
        } catch (Exception e) {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            Log.e("B4A", "Error in sub " + m.getName(), t);
            return null;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean allowDuringPause, Object[] params) {
        handler.post(() -> raiseEvent2(sender, allowDuringPause, event, false, params));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
    public static void LogInfo(String msg) { Log.i("B4A", msg); }

    public static String NumberToString(double d) {
        return d == Math.floor(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
    }
    public static String NumberToString(float f) {
        return f == Math.floor(f) && !Float.isInfinite(f) ? Long.toString((long) f) : Float.toString(f);
    }
    public static String NumberToString(int i) { return Integer.toString(i); }
    public static String NumberToString(long l) { return Long.toString(l); }

    public static String ObjectToString(Object o) { return String.valueOf(o); }
    public static char ObjectToChar(Object o) { return o instanceof Character ? (Character) o : o.toString().charAt(0); }
    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }
    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (java.util.Objects.equals(test, values[i])) return i;
        return -1;
    }
}
