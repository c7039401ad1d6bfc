// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    public static class B4ASpinner extends Spinner {
        float textSize = 16;

        public B4ASpinner(Context context) { super(context); }
    }

    public float getTextSize() { return getObject().textSize; }
    /**
     * Only stored; B4A's spinner draws its items this size.
     */
    public void setTextSize(float size) { getObject().textSize = size; }
}
