/*
 * start() drives the run from launch to picture, handing the decor view to print(), a stateless
 * recursive walk that prints a list's adapter items, descends into other groups and reports each
 * text view that has an id by its id name and text.
 */
package mobi.nortaza.fareautocalc;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

// The app's start: the Android host (Robolectric) launches the launcher activity main as a device does,
// then prints what the main screen shows and saves a picture of it to target/mainpage.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    @Test
    public void start() throws Exception {
        // Sends Log output, including the runtime's logged errors from failed event subs, to the
        // console.
        ShadowLog.stream = System.out;
        // File.getExternalWritable compares this state with MEDIA_MOUNTED, so the app sees
        // writable storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Lets runnables posted to the main handler, such as raised UI events and sub returns, run
        // within two simulated seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("== Main screen ==");
        print(activity.getWindow().getDecorView());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/mainpage.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/mainpage.png");
    }

    private static void print(View v) {
        // Must come before the ViewGroup test, since a ListView is a ViewGroup; its adapter also
        // covers rows that are not laid out.
        if (v instanceof ListView) {
            ListView list = (ListView) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                System.out.println("  list: " + list.getAdapter().getItem(i));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i));
        } else if (v instanceof TextView && v.getId() != View.NO_ID) {
            System.out.println("  " + v.getResources().getResourceEntryName(v.getId()) + ": " + ((TextView) v).getText());
        }
    }
}
