// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) { }

    public void Finish() { ba.activity.finish(); }

    /**
     * Inflates the Android XML layout resource of this name, whereas B4A loads a designer .bal
     * file from the assets.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        BALayout parent = getObject();
        int id = ba.context.getResources().getIdentifier(lower, "layout", BA.packageName);
        View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
        parent.addView(root);
        Map<String, ViewWrapperAndAnchor> props = new HashMap<>();
        bind(root, ba, props);
        Class.forName(BA.packageName + ".designerscripts.LS_" + lower)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, new LayoutValues(), new HashMap<>(), props, parent.getWidth(), parent.getHeight(), Common.Density);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bind(final View v, final BA ba, Map<String, ViewWrapperAndAnchor> props) throws Exception {
        if (v.getId() != View.NO_ID) {
            final String n = ba.context.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            ConcreteViewWrapper cw = new ConcreteViewWrapper();
            cw.setObject(v);
            props.put(n, new ViewWrapperAndAnchor(cw));
            Field f = null;
            try {
                f = ba.activity.getClass().getDeclaredField("_" + n);
            } catch (NoSuchFieldException e) {
                // a view without a field still raises its events
            }
            if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
                ViewWrapper w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                f.setAccessible(true);
                f.set(ba.activity, w);
            }
            if (ba.subExists(n + "_click"))
                v.setOnClickListener(x -> ba.raiseEvent(v, n + "_click"));
            if (ba.subExists(n + "_longclick"))
                v.setOnLongClickListener(x -> {
                    ba.raiseEvent(v, n + "_longclick");
                    return true;
                });
            if (v instanceof TextView && ba.subExists(n + "_textchanged"))
                ((TextView) v).addTextChangedListener(new TextWatcher() {
                    private String old = "";

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    public void afterTextChanged(Editable s) { ba.raiseEvent(v, n + "_textchanged", old, s.toString()); }
                });
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bind(((ViewGroup) v).getChildAt(i), ba, props);
    }
}
