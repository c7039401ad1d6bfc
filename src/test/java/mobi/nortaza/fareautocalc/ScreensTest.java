/*
 * Exercises the screens main opens: the cost detail, the web view and the more-time screen, plus
 * back-key handling and the language button. Each test clicks on main, then AppHost.follow builds
 * the activity main started. The test drives that screen and checks what it leaves in shared
 * statics (calccosts._costrows, _totalcost, _managemode) or in files in the app folder. One test
 * pauses and resumes main around the cost screen to show that main takes the saved total on
 * resume.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String MANUAL_URL = "https://www.fareapp.example/index_files/fareautocalc_manualandroid_main_page.htm";
    static final String FAREAPP_URL = "https://www.fareapp.example";

    @Test
    public void costDetailSaveTotalsTheBoxesAndWritesTheCostsFile() throws Exception {
        main m = AppHost.start().get();
        // Row 3 and total row 14 are preset so the screen shows them when it opens.
        calccosts._costrows[3][1] = "500"; // a cost and its total kept from before
        calccosts._costrows[14][1] = "500";
        m._costcalcbutton.getObject().performClick();
        calccosts c = AppHost.follow(m, calccosts.class).get();
        assertEquals("FareAutoCalc", c._programnamelabel.getText());
        assertTrue(c._infolabel.getText().startsWith("Enter the cost of each item per flight."));
        assertEquals("500", c._cost3edittext.getText());
        assertEquals("500", c._totallabel.getText());
        assertEquals("Save", c._savebutton.getText());
        assertEquals("Cancel", c._cancelbutton.getText());
        assertEquals("Use Costs", c._usecostsbutton.getText());

        c._cost1edittext.setText("1000");
        c._cost2edittext.setText("250");
        c._cost3edittext.setText(""); // an empty box keeps its row
        c._savebutton.getObject().performClick();
        // Filled boxes replace their rows, and row 14 becomes the sum 1000 + 250 + 500 = 1750.
        assertEquals("1000", calccosts._costrows[1][1]);
        assertEquals("250", calccosts._costrows[2][1]);
        assertEquals("500", calccosts._costrows[3][1]);
        assertEquals("1750", calccosts._costrows[14][1]);
        assertEquals(1750, calccosts._totalcost);
        assertEquals("1750", c._totallabel.getText());
        List<String> lines = Files.readAllLines(new File(AppHost.appDir(), "fareautocalcCostsFile.txt").toPath());
        assertEquals(28, lines.size());
        assertEquals("1000", lines.get(0));
        assertEquals("250", lines.get(2));
        assertEquals("500", lines.get(4));
        assertEquals("1750", lines.get(26));
        // Then the settings save stops at the hidden key (GUIDE): the settings file is left empty.
        assertEquals(0, new File(AppHost.appDir(), "fareautocalcSettingsFile.txt").length());
    }

    @Test
    public void useCostsToggleColoursAndMainTakesTheTotalOnResume() throws Exception {
        ActivityController<main> mc = AppHost.start();
        main m = mc.get();
        m._costcalcbutton.getObject().performClick();
        // Main is paused as leaving it would pause it, so the later resume runs main's resume
        // code.
        mc.pause();
        calccosts c = AppHost.follow(m, calccosts.class).get();
        assertEquals(Common.Colors.Red, colour(c._usecostsbutton));
        c._cost1edittext.setText("18000");
        c._cost2edittext.setText("2500");
        c._savebutton.getObject().performClick(); // a total saved: 20500
        // Each click flips _managemode between 0 and 1 and the colour between red and green; after
        // three clicks it stays at 1.
        c._usecostsbutton.getObject().performClick();
        assertEquals(1, calccosts._managemode);
        assertEquals(Common.Colors.Green, colour(c._usecostsbutton));
        c._usecostsbutton.getObject().performClick();
        assertEquals(0, calccosts._managemode);
        assertEquals(Common.Colors.Red, colour(c._usecostsbutton));
        c._usecostsbutton.getObject().performClick();
        assertEquals(1, calccosts._managemode);
        // Cancel finishes the cost screen. With manage mode 1, main's resume takes the total 18000
        // + 2500 = 20500 as the cost.
        c._cancelbutton.getObject().performClick();
        assertTrue(c.isFinishing());
        mc.resume();
        AppHost.idle();
        assertEquals("20500", m._costperflightedittext.getText());
        assertEquals(20500, main._cost_per_flight);
    }

    @Test
    public void savedCostsAreReadBackAsTheNextStartReadsThem() throws Exception {
        main m = AppHost.start().get();
        m._costcalcbutton.getObject().performClick();
        calccosts c = AppHost.follow(m, calccosts.class).get();
        c._cost1edittext.setText("1200");
        c._cost13edittext.setText("34");
        c._savebutton.getObject().performClick();
        // A real second start stops reading that empty settings file (NullPointerException at its first
        // line) before the costs load: the new process keeps its blank table and the default cost.
        AppHost.start();
        // The second start leaves the costs table blank and the default cost 22000 in place.
        assertEquals("", calccosts._costrows[14][1]);
        assertEquals(22000, main._cost_per_flight);
        calccosts._managemode = 1; // as a settings file holding Use Costs on gives
        // Loading the costs file directly fills rows 1 and 13 and totals them, 1200 + 34 = 1234;
        // manage mode 1 makes that the cost per flight.
        commonsubs._loadcostsfile(null);
        assertEquals("1200", calccosts._costrows[1][1]);
        assertEquals("34", calccosts._costrows[13][1]);
        assertEquals("1234", calccosts._costrows[14][1]);
        // Column 2 of the total row stays empty.
        assertEquals("", calccosts._costrows[14][2]);
        assertEquals(1234, calccosts._totalcost);
        assertEquals(1234, main._cost_per_flight);
    }

    @Test
    public void manualAndFareAppButtonsOpenTheirAddressInTheWebView() throws Exception {
        main m = AppHost.start().get();
        m._manualbutton.getObject().performClick();
        displaywebform w = AppHost.follow(m, displaywebform.class).get();
        // The shadow reports the URL the web view loaded last.
        assertEquals(MANUAL_URL, shadowOf(w._webview.getObject()).getLastLoadedUrl());
        m._adbutton.getObject().performClick();
        // The second click starts another displaywebform, which is followed in turn.
        w = AppHost.follow(m, displaywebform.class).get();
        assertEquals(FAREAPP_URL, shadowOf(w._webview.getObject()).getLastLoadedUrl());
    }

    @Test
    public void moreTimeFromTheSpareButtonsShowsWhyAndFindsThePurchasePage() throws Exception {
        main m = AppHost.start().get();
        // The spare button opens moretime on a long click, which returns true when handled.
        assertTrue(m._spare2button.getObject().performLongClick());
        moretime t = AppHost.follow(m, moretime.class).get();
        assertEquals("FareAutoCalc", t._programnamelabel.getText());
        assertEquals("To use FareAutoCalc after 5 days you will have to subscribe.", t._subscribelabel.getText());
        assertEquals("Press the Find it button to purchase a 1 year access to the use of fareautocalc.", t._yearaccesslabel.getText());
        assertEquals("Find it now on", t._finditbutton.getText());
        assertEquals("Exit", t._exitbutton.getText());
        t._finditbutton.getObject().performClick();
        displaywebform w = AppHost.follow(t, displaywebform.class).get();
        assertEquals(FAREAPP_URL, shadowOf(w._webview.getObject()).getLastLoadedUrl());
        // Exit finishes moretime.
        t._exitbutton.getObject().performClick();
        assertTrue(t.isFinishing());
        // The subscription button, found by its layout id, also opens moretime on a long click.
        assertTrue(m.findViewById(R.id.TestSubscriptionButton).performLongClick());
        AppHost.follow(m, moretime.class);
    }

    @Test
    public void backKeyClosesTheSecondaryScreens() throws Exception {
        main m = AppHost.start().get();
        m._manualbutton.getObject().performClick();
        back(AppHost.follow(m, displaywebform.class).get());
        m._spare2button.getObject().performLongClick();
        back(AppHost.follow(m, moretime.class).get());
        m._costcalcbutton.getObject().performClick();
        back(AppHost.follow(m, calccosts.class).get());
    }

    // The host delivers a key as a down and an up event: Activity's own back handling, reached because no
    // activity_keypress sub exists, only starts tracking on the down and finishes on the up.
    private static void back(Activity a) {
        // onKeyDown alone returns true but does not finish the screen; the down and up pair
        // dispatched next does.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void languageButtonStepsEnNoDkAndRelabels() throws Exception {
        main m = AppHost.start().get();
        String[] seen = new String[9];
        // Records the three labels after 0, 1 and 2 clicks, that is EN, NO and DK in turn.
        for (int i = 0; i < 3; i++) {
            if (i > 0) m._languagebutton.getObject().performClick();
            seen[3 * i] = m._languagebutton.getText();
            seen[3 * i + 1] = m._manualbutton.getText();
            seen[3 * i + 2] = m._calculatebutton.getText();
        }
        // "Manual" is the Norwegian and Danish text too, and the Danish texts have no calculateLabel, so DK
        // keeps the Norwegian one (translate says so).
        assertArrayEquals(new String[] {"EN", "Manual", "Calculate", "NO", "Manual", "Beregn", "DK", "Manual", "Beregn"}, seen);
    }

    private static int colour(ButtonWrapper b) {
        // The background is read as a ColorDrawable so it can be compared with Common.Colors
        // values.
        return ((ColorDrawable) b.getObject().getBackground()).getColor();
    }
}
