/*
 * Robolectric tests build the Fl activity and advance its main looper by hand to check that it
 * finishes and starts MainActivity exactly once, at the 5000 ms mark. The check holds whether the
 * stubbed interstitial ad loads, fails to load or fails to show. The failure cases are switched on
 * through system properties that the InterstitialAd stub reads on every load and show.
 */
package com.bravavex.patholgydictionyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlTest {
    private static void assertSplashOpensMainActivityAfterDelay() {
        Fl fl = Robolectric.buildActivity(Fl.class).setup().get();
        // Idling 4900 ms and then 100 more pins the switch to after 4900 ms and no later than 5000
        // ms after setup; both steps also run any ad callbacks already posted.
        ShadowLooper.idleMainLooper(4900);
        assertFalse(fl.isFinishing());
        assertNull(shadowOf(fl).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100);
        assertTrue(fl.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(fl).getNextStartedActivity().getComponent().getClassName());
        // A second null proves only one activity was started.
        assertNull(shadowOf(fl).getNextStartedActivity());
    }

    @Test
    public void loadedAdIsShownThenMainActivityOpensAndAnotherAdLoads() {
        assertSplashOpensMainActivityAfterDelay();
        // Two onAdLoaded logs under the ContentValues tag count the first ad and the one loaded
        // after it.
        assertEquals(2, ShadowLog.getLogsForTag("ContentValues").stream().filter(l -> l.msg.equals("onAdLoaded")).count());
    }

    @Test
    public void adThatFailsToLoadOrShowStillOpensMainActivityAfterSplashDelay() {
        for (String failure : new String[] {"ads.nofill", "ads.noshow"}) {
            System.setProperty(failure, "true");
            assertSplashOpensMainActivityAfterDelay();
            // Cleared after each pass so the next failure mode, and later tests, get the default
            // successful ad.
            System.clearProperty(failure);
        }
    }
}
