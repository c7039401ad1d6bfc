// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> props) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double screen = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density);
        double f = 1 + scaleRate * (screen / Math.hypot(320, 480) - 1);
        for (ViewWrapperAndAnchor va : props.values()) {
            View v = va.vw.getObject();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null) {
                if (lp.width > 0) lp.width = (int) Math.round(lp.width * f);
                if (lp.height > 0) lp.height = (int) Math.round(lp.height * f);
                if (lp instanceof AbsoluteLayout.LayoutParams) {
                    AbsoluteLayout.LayoutParams ap = (AbsoluteLayout.LayoutParams) lp;
                    ap.x = (int) Math.round(ap.x * f);
                    ap.y = (int) Math.round(ap.y * f);
                }
            }
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
            v.requestLayout();
        }
    }
}
