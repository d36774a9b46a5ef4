/*
 * Checks that pausing, resuming and exiting the desktop game each log an App event, in that order,
 * with exit expected to log Pause before Exit.
 */
package com.pelvilin.panmilk;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

import java.util.Arrays;

public class LifecycleTest {

    @Test
    public void pauseResumeAndExitAreLogged() throws Exception {
        RunningGame game = new RunningGame();
        // as the backend calls them when the window is iconified and restored
        game.onRenderThread(() -> {
            game.app.pause();
            game.app.resume();
            return null;
        });
        Gdx.app.exit();
        // Waits up to 20 seconds for the game thread to end, so every exit log line is in before
        // the check.
        game.thread.join(20000);

        // The first line is skipped, since it is the start screen's screen log written before the
        // test acts.
        assertEquals(Arrays.asList(
                "Logging event: category=App, action=Pause, label=null, value=1",
                "Logging event: category=App, action=Resume, label=null, value=1",
                "Logging event: category=App, action=Pause, label=null, value=1",
                "Logging event: category=App, action=Exit, label=null, value=1"), game.log.subList(1, game.log.size()));
    }
}
