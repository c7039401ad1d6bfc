/*
 * Checks that a plain start under Robolectric shows the main screen's labels and default numbers,
 * and leaves the app folder, a device id and the settings file in place.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Test
    public void startShowsTheMainScreenWithTheKeyNumbers() throws Exception {
        // No settings file is written first, so the boxes show the defaults.
        main m = AppHost.start().get();
        assertEquals("FareAutoCalc", m._programnamelabel.getText());
        assertEquals("Cost per flight:", m._costperflightlabel.getText());
        assertEquals("Num Fare Classes:", m._numfareclasseslabel.getText());
        assertEquals("22000", m._costperflightedittext.getText());
        assertEquals("80", m._targetbreakevenedittext.getText());
        assertEquals("186", m._totalseatsedittext.getText());
        assertEquals("25", m._faregrowthedittext.getText());
        assertEquals("7", m._numfareclassesedittext.getText());
        assertEquals("Calculate", m._calculatebutton.getText());
        assertEquals("Manual", m._manualbutton.getText());
        assertEquals("EN", m._languagebutton.getText());
        // The folders were made and a device id given; the settings save stops at the hidden key (GUIDE).
        assertTrue(AppHost.appDir().isDirectory());
        // A start that cannot read settings gives AndrNone (see SettingsTest), so the AndrId
        // prefix shows that an id was made.
        assertTrue(main._customerid.startsWith("AndrId"));
        assertTrue(new File(AppHost.appDir(), "fareautocalcSettingsFile.txt").exists());
    }
}
