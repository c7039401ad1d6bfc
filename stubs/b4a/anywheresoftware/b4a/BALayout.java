// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.keywords.Common;

public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) { super(context); }

    public static void setDeviceScale(float scale) { Common.Density = scale; }
}
