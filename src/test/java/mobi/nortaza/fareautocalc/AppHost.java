/*
 * Test helpers that bring the app up under Robolectric as on a newly started process. newProcess
 * clears the static state that survives between tests, and start mounts external storage, launches
 * main and drives the main looper. follow turns a recorded start intent into a running activity.
 * Tests write files with writeAppFile before start, because main reads them while starting.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

// Test helper: starts the app as the Android host does, on a device whose process is new.
final class AppHost {
    /**
     * Twelve settings lines as an earlier start left them. Tests write them before start and
     * compare saved files against them in this order, and index 11 is the scale-enabled flag.
     */
    static final String[] SAVED_SETTINGS = {"1.4", "AndrId2026121610451", "EN", ",-1", "22000", "80", "10", "186", "25", "7", "0", "0"};

    // The app's folder (GUIDE, Files), under the app's external files folder.
    static File appDir() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "vendor.example/fareautocalc");
    }

    // Writes a file into the app's folder, as a previous start would have left it.
    static void writeAppFile(String name, String... lines) throws Exception {
        appDir().mkdirs();
        // Lines are joined with newlines, end with one, and are written as UTF-8.
        Files.write(new File(appDir(), name).toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    // Launches main with external storage mounted and runs the looper until the start-up work is done.
    static ActivityController<main> start() throws Exception {
        newProcess();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle();
        return c;
    }

    static void idle() {
        // Moves the main looper clock on by 300 ms and runs whatever became due, which covers the
        // 5 ms layout polls and posted events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    // Runs the looper until the condition holds (work done off the main thread posts back to it).
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds, each moving the looper on 300 ms and sleeping 10 ms of real
        // time so background threads can post back. It returns without failing if the condition
        // never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    // Starts the activity that `from` asked the host to start, as the host does, and returns it.
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the next recorded start is not for the expected class.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    // Robolectric keeps the app's classes loaded between tests; a new process starts with their static state unset.
    static void newProcess() throws Exception {
        // Static fields are reset on each activity class, because processBA is created only when
        // null and isFirst drives the first-time flag.
        for (Class<?> c : new Class<?>[] {main.class, farescale.class, calccosts.class, moretime.class, displaywebform.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "previousOne", null);
        }
        set(main.class, "processGlobalsRun", false);
        // Clears the private waiting list in Common by reflection so nothing left by an earlier
        // test carries over.
        Field waiting = Common.class.getDeclaredField("waiting");
        waiting.setAccessible(true);
        ((List<?>) waiting.get(null)).clear();
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
