/*
 * Holds the game's screens and switches between them through callbacks: start leads to play, a
 * finished round carries its result to the success screen, and success or failure return to start.
 * The constructor installs the tracking service globally, and pause, resume and dispose each log
 * an app event before Game's own handling.
 */
package com.pelvilin.panmilk;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.pelvilin.panmilk.tracking.Tracker;
import com.pelvilin.panmilk.tracking.TrackingService;

public class Application extends Game {

    private Screen startScreen;
    private Screen playScreen;
    private Screen failureScreen;
    private SuccessScreen successScreen;

    public Application(TrackingService trackingService) {
        Tracker.setInstance(trackingService);
    }

    @Override
    public void create() {
        startScreen = new StartScreen(event -> setScreen(playScreen));
        playScreen = new PlayScreen(
                event -> {
                    // successScreen is read when the event fires, after create has set it, so
                    // assigning it after the play screen is built is fine.
                    successScreen.update(event);
                    setScreen(successScreen);
                }
        );
        failureScreen = new FailureScreen(event -> setScreen(startScreen));
        successScreen = new SuccessScreen(event -> setScreen(startScreen));

        setScreen(startScreen);
    }

    @Override
    public void dispose() {
        Tracker.getInstance().logEvent("App", "Exit", null, 1);
        super.dispose();
    }

    @Override
    public void pause() {
        Tracker.getInstance().logEvent("App", "Pause", null, 1);
        super.pause();
    }

    @Override
    public void resume() {
        Tracker.getInstance().logEvent("App", "Resume", null, 1);
        super.resume();
    }

}
