// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class Common {
    public static float Density = 1f;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00;
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // Subs parked by WaitFor: {event, sub, ba, sender filter}
    private static final ArrayList<Object[]> waiting = new ArrayList<>();

    public static void LogImpl(String id, String msg, int color) { Log.i("B4A", msg); }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        waiting.add(new Object[] {event.toLowerCase(BA.cul), sub, ba, senderFilter});
    }

    // Called by BA.raiseEvent2: resumes the first sub waiting for this event and sender.
    public static boolean resumeWaiting(String event, Object sender, Object[] params) {
        for (int i = 0; i < waiting.size(); i++) {
            Object[] w = waiting.get(i);
            Object f = w[3];
            if (w[0].equals(event) && (f == null || f instanceof ResumableSubWrapper && ((ResumableSubWrapper) f).getObjectOrNull() == sender)) {
                waiting.remove(i);
                BA.ResumableSub sub = (BA.ResumableSub) w[1];
                try {
                    sub.resume((BA) w[2], params);
                } catch (Exception e) {
                    Log.e("B4A", "Error in sub " + sub.getClass().getSimpleName(), e);
                }
                return true;
            }
        }
        return false;
    }

    public static void ReturnFromResumableSub(final BA.ResumableSub sub, final Object value) {
        BA.handler.post(() -> resumeWaiting("complete", sub, new Object[] {value}));
    }

    public static void StartActivity(BA ba, Object classOrName) throws ClassNotFoundException {
        Class<?> cls = classOrName instanceof Class ? (Class<?>) classOrName : Class.forName(classOrName.toString());
        BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Activity a = current != null ? current.activity : ba.activity;
        Context c = a != null ? a : BA.applicationContext;
        Intent i = new Intent(c, cls);
        if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static String NumberFormat(double n, int minInt, int maxFrac) {
        return NumberFormat2(n, minInt, maxFrac, 0, true);
    }

    public static String NumberFormat2(double n, int minInt, int maxFrac, int minFrac, boolean grouping) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance();
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(n);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        android.widget.Toast.makeText(BA.applicationContext, message, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    public static int DipToCurrent(int dip) { return (int) (dip * Density); }
    public static int Asc(char c) { return c; }
    public static char Chr(int code) { return (char) code; }
}
