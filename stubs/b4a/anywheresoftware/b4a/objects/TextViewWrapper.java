// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) { getObject().setText(text); }
    public String getText() { return getObject().getText().toString(); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public float getTextSize() { return getObject().getTextSize() / Common.Density; }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_DIP, size); }
}
