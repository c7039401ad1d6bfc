/*
 * Checks how settings are read. A start with a written settings file sets each static in main,
 * translate, commonsubs, calccosts and farescale. Direct _loadsettings calls then show the rules
 * for a zero cost and for the cost detail. The second test shows what a first start leaves behind
 * and how the next start reacts to it.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void loadSettingsPutsEachLineInItsPlace() throws Exception {
        // Line order: version, customer id, language, key field, cost, break-even, minimum seats
        // per class, seats, growth percent, class count, manage mode, fare scale on.
        AppHost.writeAppFile("fareautocalcSettingsFile.txt",
                "1.4", "AndrId202612161045", "NO", ",-1", "15000", "75", "12", "150", "20", "9", "0", "1");
        main m = AppHost.start().get();
        assertEquals("AndrId202612161045", main._customerid);
        assertEquals("NO", translate.languageCode);
        // The key field ",-1" reads back as empty text.
        assertEquals("", commonsubs.cryptedKey);
        assertEquals(75, main._target_break_even);
        assertEquals(12, main._min_seats_per_class);
        assertEquals(20, main._fare_growth_percent);
        assertEquals(0, calccosts._managemode);
        assertEquals(1, farescale._farescaleenabled);
        // The screen shows what was read.
        assertEquals("15000", m._costperflightedittext.getText());
        assertEquals("150", m._totalseatsedittext.getText());
        assertEquals("9", m._numfareclassesedittext.getText());

        // A stored cost of 0 or less keeps the cost per flight; with the cost detail in use its total is the cost.
        AppHost.writeAppFile("fareautocalcSettingsFile.txt",
                "1.4", "AndrId202612161045", "EN", ",-1", "0", "80", "10", "186", "25", "7", "0", "0");
        // Reloading without restarting means the cost from the first read, 15000, is what a stored
        // 0 must keep.
        commonsubs._loadsettings(null);
        assertEquals(15000, main._cost_per_flight);
        String[] costs = new String[28];
        java.util.Arrays.fill(costs, "0");
        costs[26] = "1250.75";
        AppHost.writeAppFile("fareautocalcCostsFile.txt", costs);
        AppHost.writeAppFile("fareautocalcSettingsFile.txt",
                "1.4", "AndrId202612161045", "EN", ",-1", "0", "80", "10", "186", "25", "7", "1", "0");
        commonsubs._loadsettings(null);
        assertEquals(1, calccosts._managemode);
        assertEquals(1250, calccosts._totalcost);
        assertEquals(1250, main._cost_per_flight);
    }

    @Test
    public void firstStartLeavesAnEmptySettingsFileThatTheNextStartCannotRead() throws Exception {
        AppHost.start();
        File settings = new File(AppHost.appDir(), "fareautocalcSettingsFile.txt");
        // The save opened the file and stopped at the key field (GUIDE, Hidden strings): nothing reached it.
        assertEquals(0, settings.length());
        String firstId = main._customerid;
        // A first start makes a real id rather than AndrNone.
        assertEquals(false, firstId.equals("AndrNone"));

        // The second start reads the empty file the first one left.
        main m = AppHost.start().get();
        // The next start cannot read the empty file: no id, no saved values; the screen shows the defaults.
        assertEquals("AndrNone", main._customerid);
        assertEquals("22000", m._costperflightedittext.getText());
        assertEquals(0, settings.length());
    }
}
