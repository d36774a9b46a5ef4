/*
 * Starts the desktop game and checks the window is 960 by 600 with the play button centred.
 * Clicking play must show the play screen, logging the start screen, the button click and the play
 * screen, in that order.
 */
package com.pelvilin.panmilk;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

import java.util.Arrays;

public class StartScreenTest {

    @Test
    public void playIsCentredAndShowsThePlayScreen() throws Exception {
        RunningGame game = new RunningGame();
        assertEquals(960, Gdx.graphics.getWidth());
        assertEquals(600, Gdx.graphics.getHeight());
        Vector2 centre = game.centre(game.button("play"));
        // Half of 960 by 600 is 480 and 300, and one pixel of tolerance allows for rounding.
        assertEquals(480, centre.x, 1);
        assertEquals(300, centre.y, 1);

        game.click("play");
        game.waitFor(() -> game.onRenderThread(game.app::getScreen) instanceof PlayScreen);
        assertEquals(Arrays.asList(
                "Logging screen: screenName=com.pelvilin.panmilk.StartScreen",
                "Logging event: category=Menu, action=Button Click, label=play, value=1",
                "Logging screen: screenName=com.pelvilin.panmilk.PlayScreen"), game.log);
    }
}
