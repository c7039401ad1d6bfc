// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private SingleLineLayout singleLine;
    private ArrayAdapter<CharSequence> adapter;

    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        private int itemHeight = Common.DipToCurrent(50);

        public void setItemHeight(int px) { itemHeight = px; }
    }

    @Override
    public void setObject(ListView lv) {
        super.setObject(lv);
        final SingleLineLayout s = singleLine = new SingleLineLayout();
        TextView label = new TextView(lv.getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        label.setTextColor(Common.Colors.Black);
        s.Label.setObject(label);
        adapter = new ArrayAdapter<CharSequence>(lv.getContext(), 0, new ArrayList<CharSequence>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                TextView l = s.Label.getObject();
                t.setText(getItem(position));
                t.setSingleLine(true);
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, l.getTextSize());
                t.setTextColor(l.getTextColors());
                t.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, s.itemHeight));
                return t;
            }
        };
        lv.setAdapter(adapter);
    }

    public SingleLineLayout getSingleLineLayout() { return singleLine; }
    public void AddSingleLine(CharSequence text) { adapter.add(text); }
    public void Clear() { adapter.clear(); }
}
