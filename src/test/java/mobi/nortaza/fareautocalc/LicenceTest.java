/*
 * Drives the app's licence logic under Robolectric. Each test starts the main activity through
 * AppHost and then calls main's licence subs directly, because a start alone never reaches them.
 * The first test runs a local licence server in a separate JVM and waits on the B4A log until the
 * answer is read back or an error is logged. The trial test re-enters the StartRest resumable sub
 * at state 1 with a chosen first-use time. Shared statics (main._licensestatus,
 * commonsubs.cryptedKey, the log) are set or cleared before each check, so the order of steps
 * inside a test matters.
 */
package mobi.nortaza.fareautocalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Licence check against the licence server stand-in (stubs/licenceserver) and the trial check.
// The start stops at the settings save before these checks (GUIDE, Hidden strings), so each test runs them itself.
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    /**
     * Milliseconds in one day, used to place the first-use time six days back or one day ahead.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void licenceCheckStoresTheServersAnswerAndReadsItBack() throws Exception {
        AppHost.start();
        // The answer file the licence check writes in the app folder; it must not exist before the
        // check runs.
        File answer = new File(AppHost.appDir(), "AWcfFile.txt");
        // The first start stops at the settings save: StartRest began, the licence check never ran.
        assertTrue(log().contains("StartRest"));
        assertFalse(log().contains("CheckIfPurchasedFull"));
        assertFalse(answer.exists());

        // Clearing the log first means the later contains and prefix checks see only what the
        // licence check itself logs.
        ShadowLog.clear();
        // The server must be listening before the request is made; startLicenceServer fails the
        // test otherwise.
        Process server = startLicenceServer();
        try {
            main._checkifpurchasedfull();
            // Either the read-back or a request error ends the wait, so a failed request does not
            // hang the test; idle then drains whatever is still queued.
            AppHost.idleUntil(() -> log().contains("ReadBoughtFullResp") || logged("Error: "));
            AppHost.idle();
        } finally {
            server.destroy();
            server.waitFor();
        }
        // Expected layout of the answer: customer id, date, time, status, then an empty fifth
        // line.
        List<String> lines = Files.readAllLines(answer.toPath());
        assertEquals(5, lines.size());
        assertEquals(main._customerid, lines.get(0));
        assertTrue(lines.get(1).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(lines.get(2).matches("\\d{2}:\\d{2}:\\d{2}"));
        assertEquals("", lines.get(4));
        // Read back: the status is the answer's fourth line, which never unlocks.
        assertEquals(Integer.parseInt(lines.get(3)), main._licensestatus);
        // The status read back stays at or below 400, under the 410 that the trial check sets when
        // use is allowed.
        assertTrue(main._licensestatus <= 400);
        // None of the incomplete, no-response or error messages may appear.
        assertFalse(logged("Incomplete") || logged("No response") || logged("Error"));
    }

    @Test
    public void trialAllowsFiveDaysFromFirstUseAndRefusesAFutureFirstUse() throws Exception {
        main m = AppHost.start().get();
        long now = System.currentTimeMillis();

        // First used now: allowed, the status becomes 410 and nothing opens.
        runStartRestChecks(now);
        assertTrue(log().contains("CheckIfExpiredOrLicensed:Returned:true"));
        assertEquals(410, main._licensestatus);
        assertNull(shadowOf(m).getNextStartedActivity());

        // Six days ago: the trial is over; tomorrow: a first use in the future. Both refuse and open moretime.
        runStartRestChecks(now - 6 * DAY);
        assertTrue(log().contains("CheckIfExpiredOrLicensed:TrialExpired"));
        assertRefusedWithMoreTime(m);

        runStartRestChecks(now + DAY);
        assertTrue(log().contains("CheckIfExpiredOrLicensed:Start date in the future"));
        assertRefusedWithMoreTime(m);
    }

    @Test
    public void answerForAnotherIdLeavesTheStatus() throws Exception {
        AppHost.start();
        // A complete five-line answer whose first line is an id other than this device's, so the
        // read-back rejects it.
        AppHost.writeAppFile("AWcfFile.txt", "AndrId20991231235959", "2026-01-01", "10:00:00", "410", "");
        ShadowLog.clear();
        main._readboughtfullresp();
        AppHost.idle();
        // The status stays 0, the value it had after the start.
        assertEquals(0, main._licensestatus);
        assertTrue(log().contains("Main-CheckBoughtLic: Incomplete feedback from FareApp.example"));
    }

    @Test
    public void failedRequestLeavesTheStatus() throws Exception {
        AppHost.start();
        // The licence server stand-in is not running (the test that needs it stops it); a paid state stays paid.
        main._licensestatus = 410;
        ShadowLog.clear();
        main._checkifpurchasedfull();
        // Only an error can end this wait, and no answer file may appear.
        AppHost.idleUntil(() -> logged("Error: "));
        assertEquals(410, main._licensestatus);
        assertTrue(logged("Error: "));
        assertFalse(log().contains("ReadBoughtFullResp"));
        assertFalse(new File(AppHost.appDir(), "AWcfFile.txt").exists());
    }

    // Runs StartRest from where the licence check has returned (status 0), with this first-use time, as settings hold it.
    private static void runStartRestChecks(long firstUse) throws Exception {
        // The first-use time is stored as its number text in cryptedKey, where the StartRest
        // checks read it.
        commonsubs.cryptedKey = BA.NumberToString(firstUse);
        main._licensestatus = 0;
        ShadowLog.clear();
        // A new resumable sub with no parent, set to state 1, so resume continues past the licence
        // check instead of running it.
        main.ResumableSub_StartRest rest = new main.ResumableSub_StartRest(null);
        rest.state = 1;
        rest.resume(main.processBA, null);
        // Lets a started activity or other posted work finish before the caller asserts.
        AppHost.idle();
    }

    /**
     * Shared by the expired and the future cases: both return false, drop the status to 0, log
     * that value and start moretime as the next activity.
     */
    private static void assertRefusedWithMoreTime(main m) {
        assertTrue(log().contains("CheckIfExpiredOrLicensed:Returned:false"));
        assertEquals(0, main._licensestatus);
        assertTrue(log().contains("LicenseCheckValue:0"));
        assertEquals(moretime.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    private static Process startLicenceServer() throws Exception {
        // Runs the server's single source file with the same JVM that runs the tests. The keystore
        // path and its password are passed as arguments, and the project root is the working
        // directory, so the relative paths resolve.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process p = new ProcessBuilder(java, "stubs/licenceserver/LicenceServer.java", "target/licenceserver/keystore.p12", "changeit")
                .directory(new File(System.getProperty("user.dir"))).redirectErrorStream(true).start();
        // Reads the first output line, with stderr merged in. A null or a line without "listening"
        // means the server did not come up, so the process is killed and the test fails with that
        // line.
        String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        if (line == null || !line.contains("listening")) {
            p.destroy();
            fail("licence server stand-in did not start: " + line);
        }
        return p;
    }

    private static List<String> log() {
        // Messages logged under the B4A tag, in the order they were logged.
        return ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static boolean logged(String start) {
        // True when some message begins with the given text; used where the test fixes only the
        // start of a message.
        return log().stream().anyMatch(s -> s.startsWith(start));
    }
}
