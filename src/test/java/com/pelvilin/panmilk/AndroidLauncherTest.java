/*
 * Launches AndroidLauncher under Robolectric and checks three things: it becomes Gdx.app, it runs
 * Application, and the tracker is GoogleTrackingService. It then checks that tracker calls end up
 * as Google Analytics hits in the Android log under the GoogleAnalytics tag.
 */
package com.pelvilin.panmilk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.pelvilin.panmilk.tracking.Tracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    // Tracker is set once per process, so the activity is launched once for all tests.
    private static AndroidLauncher launcher;

    @Before
    public void launch() {
        // Echoes logged messages to standard output while Robolectric still keeps them for
        // getLogsForTag.
        ShadowLog.stream = System.out;
        if (launcher == null) {
            // setup() takes the activity through create, start and resume, which is where the game
            // and its tracker are set up.
            launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        }
    }

    @Test
    public void startsTheGameWithGoogleAnalyticsTracking() {
        assertSame(launcher, Gdx.app);
        assertTrue(launcher.getApplicationListener() instanceof Application);
        assertTrue(Tracker.getInstance() instanceof GoogleTrackingService);
    }

    @Test
    public void sendsEventsAndScreensAsHits() {
        Tracker.getInstance().logScreen("StartScreen");
        Tracker.getInstance().logEvent("Menu", "Button Click", "play", 1);

        List<String> hits = ShadowLog.getLogsForTag("GoogleAnalytics").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        assertEquals(2, hits.size());
        // The event hit below also carries &cd=StartScreen, because the screen name set by
        // logScreen is sent with every later hit.
        assertEquals("Hit: {&t=screenview, &tid=UA-00000000-1, &cd=StartScreen}", hits.get(0));
        assertEquals("Hit: {&t=event, &ec=Menu, &ea=Button Click, &el=play, &ev=1, "
                + "&tid=UA-00000000-1, &cd=StartScreen}", hits.get(1));
    }
}
