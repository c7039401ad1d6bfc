/*
 * Checks the main screen's Calculate flow under Robolectric. Tests start main through AppHost,
 * with or without a prepared settings file, type into the edit boxes and click. They then read the
 * result list adapter, the written settings and scale files, and the B4A log. calculate seeds the
 * files and statics as an earlier start would have left them, and expectedRows rebuilds on its own
 * the rows the list should hold, so the two are compared line by line. Because subs log and
 * swallow their exceptions, lastError is how a test sees that a sub stopped partway.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Names of the files in AppHost.appDir() that the app reads and writes.
     */
    private static final String SETTINGS = "fareautocalcSettingsFile.txt";
    private static final String SCALE = "fareautocalcScaleFile.txt";

    @Test
    public void calculateWhileNotLicensedOpensMoreTime() throws Exception {
        // A fresh start leaves the licence status unpaid, so Calculate goes to moretime.
        main m = AppHost.start().get();
        m._calculatebutton.getObject().performClick();
        assertEquals(moretime.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calculateWhenLicensedResetsTheClassCountThenStopsAtTheSettingsSave() throws Exception {
        main m = AppHost.start().get(); // a first start: the first-use key is set, so the save meets the hidden key
        // Set directly so Calculate takes the paid path.
        main._licensestatus = 410;
        m._costperflightedittext.setText("30000");
        m._numfareclassesedittext.setText("20");
        assertEquals(7, main._num_fare_classes); // the text-changed sub ignores 15 and over
        m._calculatebutton.getObject().performClick();
        // The cost box is taken on click, and the class box is rewritten from the stored 7.
        assertEquals(30000, main._cost_per_flight);
        assertEquals("7", m._numfareclassesedittext.getText());
        assertEquals(7, main._num_fare_classes);
        // The save stopped at the key field (GUIDE, Hidden strings): the file is left empty, no list is made.
        assertEquals(StringIndexOutOfBoundsException.class, lastError("_calculatebutton_click").getClass());
        assertEquals(0, new File(AppHost.appDir(), SETTINGS).length());
        // rows reads the adapter, so zero rows means the list was never filled.
        assertEquals(0, rows(m).size());
        assertEquals(null, shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void calculateListsTheFaresOfTheFlatGrowthAndSavesTheNumbers() throws Exception {
        // With the fare scale off, every class from 2 to 7 grows by the 25 percent in the growth
        // box, which is the flat case of expectedRows.
        main m = calculate();
        assertEquals(expectedRows(22000, 80, 186, 7, 0.25, 0.25, 0.25, 0.25, 0.25, 0.25), rows(m));
        List<String> saved = Files.readAllLines(new File(AppHost.appDir(), SETTINGS).toPath());
        assertEquals(Arrays.asList("22000", "80", "10", "186", "25", "7"), saved.subList(4, 10));
    }

    @Test
    public void aZeroBreakEvenOrSeatCountKeepsTheLastNumbers() throws Exception {
        main m = calculate();
        // Runs once with break-even 0 and once with seats 0. Each box is restored before the next
        // pass, so only one box is zero at a time.
        for (int box = 0; box < 2; box++) {
            (box == 0 ? m._targetbreakevenedittext : m._totalseatsedittext).setText("0");
            m._calculatebutton.getObject().performClick();
            // A zero in either box leaves the previous list as it was, and the break-even,
            // minimum-seat and seat lines keep 80, 10 and 186.
            assertEquals(expectedRows(22000, 80, 186, 7, 0.25, 0.25, 0.25, 0.25, 0.25, 0.25), rows(m));
            List<String> saved = Files.readAllLines(new File(AppHost.appDir(), SETTINGS).toPath());
            assertEquals(Arrays.asList("80", "10", "186"), saved.subList(5, 8));
            (box == 0 ? m._targetbreakevenedittext : m._totalseatsedittext).setText(box == 0 ? "80" : "186");
        }
    }

    @Test
    public void thePerClassScaleGivesEachClassItsOwnGrowth() throws Exception {
        // Growth for classes 2 to 7 in order; calculate writes each one into the fare scale table
        // as percent text and as a fraction.
        double[] growth = {0.10, 0.20, 0.30, 0.40, 0.50, 0.60};
        main m = calculate(growth);
        assertEquals(expectedRows(22000, 80, 186, 7, growth), rows(m));
        // The list must differ from the flat 25 percent list, which shows the scale was not
        // ignored.
        assertNotEquals(expectedRows(22000, 80, 186, 7, 0.25, 0.25, 0.25, 0.25, 0.25, 0.25), rows(m));
    }

    @Test
    public void aLargerClassCountGivesTheNewClassesTheGrowthPercent() throws Exception {
        // As the fare scale screen saves it for 7 classes: "-" beyond the count.
        String[] scale = new String[28];
        // Two lines per class, percent then fraction, for 14 classes. Class 1 has 0 growth and
        // classes 2 to 7 have 20 and 0.2.
        Arrays.fill(scale, "-");
        for (int r = 1; r <= 7; r++) {
            scale[2 * r - 2] = r == 1 ? "0" : "20";
            scale[2 * r - 1] = r == 1 ? "0" : "0.2";
        }
        AppHost.writeAppFile(SCALE, scale);
        String[] settings = AppHost.SAVED_SETTINGS.clone();
        // Index 8 is the growth percent, so the settings give 30.
        settings[8] = "30";
        AppHost.writeAppFile(SETTINGS, settings);
        main m = AppHost.start().get();
        // An empty class box leaves the count at 7, and class 8 still holds the "-" read from the
        // file.
        m._numfareclassesedittext.setText("");
        assertEquals(7, main._num_fare_classes);
        assertEquals("-", farescale._farescaletable[8][1]);
        // Raising the count to 9 gives classes 8 and 9 the settings growth, 30 and 0.3, and saves
        // both files.
        m._numfareclassesedittext.setText("9");
        assertEquals(9, main._num_fare_classes);
        List<String> file = Files.readAllLines(new File(AppHost.appDir(), SCALE).toPath());
        // Index 12 is class 7's percent (2 * 7 - 2). Classes 8 and 9 follow with 30 and 0.3, then
        // class 10 keeps "-".
        assertEquals(Arrays.asList("20", "0.2", "30", "0.3", "30", "0.3", "-"), file.subList(12, 19));
        // Index 9 of the settings file is the class count, now 9.
        assertEquals("9", Files.readAllLines(new File(AppHost.appDir(), SETTINGS).toPath()).get(9));

        // After a first start the key field stops the save inside the loop: class 8 got its values, class 9 none,
        // and no scale file was written.
        new File(AppHost.appDir(), SCALE).delete();
        new File(AppHost.appDir(), SETTINGS).delete();
        // With both files gone, the start uses the default growth 25, which is what class 8
        // receives.
        m = AppHost.start().get();
        m._numfareclassesedittext.setText("9");
        assertEquals(Arrays.asList("25", "0.25", "", ""), Arrays.asList(farescale._farescaletable[8][1],
                farescale._farescaletable[8][2], farescale._farescaletable[9][1], farescale._farescaletable[9][2]));
        assertEquals(StringIndexOutOfBoundsException.class, lastError("_numfareclassesedittext_textchanged").getClass());
        assertEquals(false, new File(AppHost.appDir(), SCALE).exists());
    }

    @Test
    public void textSizesUndoTheUsersFontScale() throws Exception {
        // A font scale of 0.5 would halve scaled text; the sizes below leave it out, so they match
        // the unscaled values.
        RuntimeEnvironment.setFontScale(0.5f);
        main m = calculate();
        DisplayMetrics dm = m.getResources().getDisplayMetrics();
        // LS_mainpage's last rate 0.95 against the 320 x 480 dp screen the layout was made for.
        double f = 1 + 0.95 * (Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(320, 480) - 1);
        // The cost label's 14, times density and f, within 0.01 px.
        assertEquals(14 * dm.density * f, m._costperflightlabel.getObject().getTextSize(), 0.01);
        // The rows use two thirds of the list label's 18, with no font scale either.
        ListView list = m._resultslistview.getObject();
        // Position 2 is the first fare row, after the two blank rows.
        TextView row = (TextView) list.getAdapter().getView(2, null, list);
        assertTrue(row.getText().toString().startsWith(" Fare Class: 1 "));
        // 12 is two thirds of 18, multiplied by density only.
        assertEquals(12 * dm.density, row.getTextSize(), 0.01);
        // Relabelling for another language keeps that size.
        m._languagebutton.getObject().performClick();
        row = (TextView) list.getAdapter().getView(2, null, list);
        assertEquals(12 * dm.density, row.getTextSize(), 0.01);
    }

    // Starts as a previous start left the settings (cost 15000), enters the five numbers and presses Calculate,
    // paid; with the fare scale on when growth per class (2 to 7) is given.
    private static main calculate(double... classGrowth) throws Exception {
        // SAVED_SETTINGS is cloned so the shared array stays unchanged; index 4 is the cost.
        String[] settings = AppHost.SAVED_SETTINGS.clone();
        settings[4] = "15000";
        AppHost.writeAppFile(SETTINGS, settings);
        main m = AppHost.start().get();
        main._licensestatus = 410;
        // With no growth given, the fare scale stays as loaded and the single growth percent
        // applies.
        if (classGrowth.length > 0) {
            farescale._farescaleenabled = 1;
            for (int i = 2; i <= 7; i++) {
                // Column 1 takes the percent as text (0.1 gives "10"), and column 2 takes the
                // fraction.
                farescale._farescaletable[i][1] = String.valueOf(Math.round(classGrowth[i - 2] * 100));
                farescale._farescaletable[i][2] = String.valueOf(classGrowth[i - 2]);
            }
        }
        // A cost of 22000 differs from the saved 15000, so the list shows the cost was taken from
        // the box.
        m._costperflightedittext.setText("22000");
        m._targetbreakevenedittext.setText("80");
        m._totalseatsedittext.setText("186");
        m._faregrowthedittext.setText("25");
        m._numfareclassesedittext.setText("7");
        m._calculatebutton.getObject().performClick();
        return m;
    }

    // The list from the rule: each class's relative fare grows by its growth, seats are split evenly (rounded) with
    // the rest in the last class, and the seats within break-even, cheapest first, pay the cost.
    private static List<String> expectedRows(int cost, int breakEven, int seats, int classes, double... growth) {
        // rel[i] is class i's fare relative to class 1; index 0 is unused.
        double[] rel = new double[classes + 1];
        rel[1] = 1;
        for (int i = 2; i <= classes; i++) rel[i] = rel[i - 1] * (1 + growth[i - 2]);
        int[] inClass = new int[classes + 1];
        // Seats per class are rounded: 186 / 7 = 26.57 gives 27. Classes 1 to 6 hold 27 each and
        // class 7 holds 186 - 162 = 24.
        int per = (int) Math.round((double) seats / classes);
        Arrays.fill(inClass, 1, classes, per);
        inClass[classes] = seats - per * (classes - 1);
        double units = 0;
        // left starts at the break-even seats, 186 * 80 / 100 = 148 with integer division. Classes
        // 1 to 5 take 135 and class 6 takes 13. units sums rel times the seats taken, so cost /
        // units is the fare of one relative unit.
        for (int i = 1, left = seats * breakEven / 100; i <= classes; left -= Math.min(left, inClass[i]), i++)
            units += rel[i] * Math.min(left, inClass[i]);
        // Two blank rows come before the fares, as in the app's list.
        List<String> rows = new ArrayList<>(Arrays.asList(" ", " "));
        long sum = 0;
        for (int i = 1, limit = 0; i <= classes; i++) {
            // Each fare rounds rel * cost / units. limit adds up the seats so far and sum adds up
            // the earnings.
            long fare = Math.round(rel[i] * cost / units);
            limit += inClass[i];
            sum += fare * inClass[i];
            // This text must match the app's row text exactly, including the double spaces and the
            // grouped thousands.
            rows.add(String.format(" Fare Class: %d  Fare: %,d  Limit: %,d  Earnings: %,d  Sum: %,d",
                    i, fare, limit, fare * inClass[i], sum));
        }
        return rows;
    }

    private static List<String> rows(main m) {
        android.widget.ListAdapter a = m._resultslistview.getObject().getAdapter();
        List<String> r = new ArrayList<>();
        // Items are compared by their toString text.
        for (int i = 0; i < a.getCount(); i++) r.add(a.getItem(i).toString());
        return r;
    }

    // The error that the given sub logged last (subs log and swallow their errors).
    private static Throwable lastError(String sub) {
        Throwable t = null;
        // Later matches overwrite earlier ones, so the last error logged for the sub wins; the
        // result is null when none was logged.
        for (ShadowLog.LogItem li : ShadowLog.getLogsForTag("B4A"))
            if (li.msg.equals("Error in sub " + sub)) t = li.throwable;
        return t;
    }
}
