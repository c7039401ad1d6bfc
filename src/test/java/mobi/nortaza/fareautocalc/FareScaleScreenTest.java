/*
 * Each test starts main with or without a saved settings file and opens farescale through the
 * FareScale button. It then drives the boxes and buttons and checks farescale's static table, the
 * scale and settings files, toasts, and exceptions logged under the B4A tag. Boxes are reached by
 * reflection on their numbered field names, and files are read back line by line.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The fare scale screen (FareScale button on main -> farescale) and the scale file it saves.
@RunWith(RobolectricTestRunner.class)
public class FareScaleScreenTest {
    /**
     * The page that Manual must place in displaywebform._weburl and that the web view must load.
     */
    private static final String MANUAL = "https://www.faremanual.example/index_files/manualandroid_farescale_page.htm";

    @Test
    public void showsTheGrowthPerClassAndSaveWritesTheTableTheScaleFileAndTheSettings() throws Exception {
        farescale f = open(true).get();
        // Seven classes are active: class 1 shows 0, classes 2 to 7 show 25, and boxes and buttons
        // from class 8 on show a dash.
        assertEquals("0", box(f, 1).getText().toString());
        for (int i = 2; i <= 7; i++) assertEquals("25", box(f, i).getText().toString());
        for (int i = 8; i <= 14; i++) assertEquals("-", box(f, i).getText().toString());
        assertEquals("7", f._farenum7button.getText());
        assertEquals("-", f._farenum8button.getText());

        box(f, 3).setText("40");
        ShadowLog.clear();
        f._savebutton.getObject().performClick();
        // Save keeps the text in column 1 and the fraction in column 2, so 40 becomes 0.4 and an
        // untouched 25 becomes 0.25.
        assertEquals("40", farescale._farescaletable[3][1]);
        assertEquals("0.4", farescale._farescaletable[3][2]);
        assertEquals("0.25", farescale._farescaletable[7][2]);
        assertEquals("-", farescale._farescaletable[8][1]);
        List<String> scale = lines("fareautocalcScaleFile.txt");
        assertEquals(28, scale.size());
        assertEquals(List.of("0", "0", "25", "0.25", "40", "0.4"), scale.subList(0, 6));
        assertEquals("-", scale.get(14));
        // The fixture's first-use key decodes to "", which encodes to ",-1": this settings save completes.
        assertTrue(errors().isEmpty());
        // The settings file is rewritten with the same twelve lines it started with.
        assertEquals(List.of(AppHost.SAVED_SETTINGS), lines("fareautocalcSettingsFile.txt"));
    }

    @Test
    public void anEmptyOrDashBoxWithinTheCountStopsSaveWithAMessageAndCalculateStillLists() throws Exception {
        farescale f = open(true).get();
        // An empty box and a dash inside the count both block Save: a toast appears, and there is
        // no scale file, no SaveToFile log and no logged exception.
        for (String bad : new String[] {"", "-"}) {
            box(f, 4).setText(bad);
            ShadowLog.clear();
            ShadowToast.reset();
            f._savebutton.getObject().performClick();
            assertTrue(errors().isEmpty());
            assertEquals("Enter the growth in % for every fare class, then press Save.", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(AppHost.appDir(), "fareautocalcScaleFile.txt").exists());
            assertTrue(ShadowLog.getLogsForTag("B4A").stream().noneMatch(l -> l.msg.equals("CommonSubs-SaveToFile")));
        }
        // The box's text stays in the table; back on main, Calculate lists the fares with the flat growth.
        f._cancelbutton.getObject().performClick();
        main m = main.mostCurrent;
        main._licensestatus = 410;
        m._calculatebutton.getObject().performClick();
        assertTrue(errors().isEmpty());
        // Calculate must still give nine rows and log no exception with the bad text left in the
        // table.
        assertEquals(9, m._resultslistview.getObject().getAdapter().getCount());
    }

    @Test
    public void onAFirstStartSaveWritesTheScaleFileThenStopsAtTheHiddenKey() throws Exception {
        farescale f = open(false).get();
        // The first start stopped in _loadsettings before the scale was loaded: the boxes are empty.
        assertEquals("", box(f, 2).getText().toString());
        for (int i = 2; i <= 7; i++) box(f, i).setText(String.valueOf(10 * i));
        ShadowLog.clear();
        f._savebutton.getObject().performClick();
        assertEquals(List.of("20", "0.2"), lines("fareautocalcScaleFile.txt").subList(2, 4));
        assertEquals(28, lines("fareautocalcScaleFile.txt").size());
        // The scale file is fully written before the settings save throws, which leaves the
        // settings file empty.
        assertTrue(errors().get(0) instanceof StringIndexOutOfBoundsException);
        assertEquals(0, new File(AppHost.appDir(), "fareautocalcSettingsFile.txt").length());
    }

    @Test
    public void useDetailedTurnsGreenAndRedAndSavesTheSettings() throws Exception {
        farescale f = open(true).get();
        assertEquals(0xFFFF0000, ((ColorDrawable) f._usefarescalebutton.getObject().getBackground()).getColor());
        f._usefarescalebutton.getObject().performClick();
        assertEquals(0xFF00FF00, ((ColorDrawable) f._usefarescalebutton.getObject().getBackground()).getColor());
        assertEquals(1, farescale._farescaleenabled);
        assertEquals("1", lines("fareautocalcSettingsFile.txt").get(11));
        f._usefarescalebutton.getObject().performClick();
        assertEquals(0xFFFF0000, ((ColorDrawable) f._usefarescalebutton.getObject().getBackground()).getColor());
        assertEquals(0, farescale._farescaleenabled);
        assertEquals("0", lines("fareautocalcSettingsFile.txt").get(11));
    }

    @Test
    public void cancelClosesTheScreen() throws Exception {
        farescale f = open(true).get();
        f._cancelbutton.getObject().performClick();
        // Cancel only finishes farescale, and no file is checked here.
        assertTrue(f.isFinishing());
    }

    @Test
    public void manualOpensTheFareScaleManualPage() throws Exception {
        farescale f = open(true).get();
        f._manualbutton.getObject().performClick();
        // Manual sets the shared address and starts displaywebform, whose web view then loads it.
        assertEquals(MANUAL, displaywebform._weburl);
        displaywebform d = AppHost.follow(f, displaywebform.class).get();
        assertEquals(MANUAL, shadowOf((WebView) d._webview.getObject()).getLastLoadedUrl());
    }

    @Test
    public void theBackKeyClosesTheScreen() throws Exception {
        farescale f = open(true).get();
        // No activity_keypress sub: the key goes to Android's own handling, which finishes on key up.
        f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(f.isFinishing());
        f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(f.isFinishing());
    }

    @Test
    public void reopeningAfterTheCountChangedShowsTheCurrentClasses() throws Exception {
        ActivityController<farescale> c = open(true);
        c.get()._cancelbutton.getObject().performClick();
        // The first farescale is fully closed and the count on main is changed to 10 before
        // FareScale is pressed again.
        c.pause().stop().destroy();
        main m = main.mostCurrent;
        m._numfareclassesedittext.getObject().setText("10");
        m.findViewById(R.id.FareScaleButton).performClick();
        farescale f = AppHost.follow(m, farescale.class).get();
        assertEquals("10", f._farenum10button.getText());
        assertEquals("25", box(f, 10).getText().toString());
        assertEquals("-", f._farenum11button.getText());
        assertEquals("-", box(f, 11).getText().toString());
    }

    @Test
    public void aSavedScaleIsReadBackAsTheNextStartReadsIt() throws Exception {
        farescale f = open(true).get();
        box(f, 2).setText("30");
        box(f, 7).setText("55");
        f._savebutton.getObject().performClick();
        // _process_globals resets the table to empty strings, so the values checked next can only
        // come from reading the scale file back.
        farescale._process_globals();
        assertEquals("", farescale._farescaletable[2][1]);
        commonsubs._loadscalefile(null);
        assertEquals("30", farescale._farescaletable[2][1]);
        assertEquals("0.3", farescale._farescaletable[2][2]);
        assertEquals("55", farescale._farescaletable[7][1]);
        assertEquals("0.55", farescale._farescaletable[7][2]);
        assertEquals("-", farescale._farescaletable[14][1]);
    }

    // Starts the app (with the settings a previous start left, or as a first start) and presses FareScale.
    private static ActivityController<farescale> open(boolean savedSettings) throws Exception {
        // Settings are written before start so main reads them during start-up.
        if (savedSettings) AppHost.writeAppFile("fareautocalcSettingsFile.txt", AppHost.SAVED_SETTINGS);
        main m = AppHost.start().get();
        m.findViewById(R.id.FareScaleButton).performClick();
        return AppHost.follow(m, farescale.class);
    }

    private static EditText box(farescale f, int i) throws Exception {
        // Boxes are fields named _faregrowth followed by the class number and edittext, and the
        // wrapped Android EditText is returned.
        return ((anywheresoftware.b4a.objects.EditTextWrapper) farescale.class.getDeclaredField("_faregrowth" + i + "edittext").get(f)).getObject();
    }

    private static List<String> lines(String name) throws Exception {
        return Files.readAllLines(new File(AppHost.appDir(), name).toPath());
    }

    // Exceptions that subs raised and the runtime logged since the last ShadowLog.clear().
    private static List<Throwable> errors() {
        List<Throwable> t = new ArrayList<>();
        // Only B4A-tagged log entries that carry a throwable are counted.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A")) if (l.throwable != null) t.add(l.throwable);
        return t;
    }
}
