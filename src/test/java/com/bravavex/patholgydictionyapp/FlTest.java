package com.bravavex.patholgydictionyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlTest {
    @After
    public void clearNoFill() {
        System.clearProperty("ads.nofill");
    }

    private Fl splashAfter(long millis) {
        Fl fl = Robolectric.buildActivity(Fl.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return fl;
    }

    private static void assertOpensMainActivity(Intent started) {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(MainActivity.class, started).setup().get());
    }

    @Test
    public void loadedAdIsShownThenMainActivityOpensAndAnotherAdLoads() {
        Fl fl = splashAfter(5000);
        assertTrue(fl.isFinishing());
        assertOpensMainActivity(shadowOf(fl).getNextStartedActivity());
        assertNull(shadowOf(fl).getNextStartedActivity());
        assertEquals(2, ShadowLog.getLogsForTag("ContentValues").stream().filter(l -> l.msg.equals("onAdLoaded")).count());
    }

    @Test
    public void withoutAdMainActivityOpensAfterSplashDelay() {
        System.setProperty("ads.nofill", "true");
        Fl fl = splashAfter(4900);
        assertFalse(fl.isFinishing());
        assertNull(shadowOf(fl).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(fl.isFinishing());
        assertOpensMainActivity(shadowOf(fl).getNextStartedActivity());
    }
}
