package com.pelvilin.panmilk;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelvilin.panmilk.tracking.DummyTrackingService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The game as DesktopLauncher starts it, in an LWJGL3 window (under Xvfb), driven by real mouse
 * input through xdotool. The tracking log lines are collected in {@link #log}.
 */
class RunningGame {

    final List<String> log = new CopyOnWriteArrayList<>();
    final Thread thread = new Thread(() -> DesktopLauncher.main(new String[0]));
    Application app;

    // held here so that the logger, and the handler added to it, outlive the wait for the game
    private final Logger trackingLogger = Logger.getLogger(DummyTrackingService.class.getSimpleName());

    RunningGame() throws Exception {
        trackingLogger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        thread.start();
        waitFor(() -> Gdx.app != null);
        app = (Application) onRenderThread(Gdx.app::getApplicationListener);
        waitFor(() -> onRenderThread(app::getScreen) instanceof StartScreen);
    }

    <T> T onRenderThread(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        Gdx.app.postRunnable(future);
        return future.get(30, TimeUnit.SECONDS);
    }

    void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** The actors of the given type on the shown screen's stage, in drawing order. */
    <T extends Actor> List<T> actors(Class<T> type) throws Exception {
        return onRenderThread(() -> {
            List<T> found = new ArrayList<>();
            for (Actor actor : ((Stage) Gdx.input.getInputProcessor()).getActors()) {
                if (type.isInstance(actor)) {
                    found.add(type.cast(actor));
                }
            }
            return found;
        });
    }

    Actor button(String name) throws Exception {
        return onRenderThread(() -> ((Stage) Gdx.input.getInputProcessor()).getRoot().findActor(name));
    }

    /** The centre of an actor in window coordinates, y down. */
    Vector2 centre(Actor actor) throws Exception {
        return onRenderThread(() -> actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
    }

    /** Presses the mouse on the actor's centre, moves it by dx, dy and releases it: a click when both are 0. */
    void swipe(Actor actor, int dx, int dy) throws Exception {
        Vector2 centre = centre(actor);
        Lwjgl3Window window = onRenderThread(() -> ((Lwjgl3Graphics) Gdx.graphics).getWindow());
        int x = onRenderThread(window::getPositionX) + (int) centre.x;
        int y = onRenderThread(window::getPositionY) + (int) centre.y;
        Process xdotool = new ProcessBuilder("xdotool", "mousemove", "" + x, "" + y, "mousedown", "1",
                "mousemove", "" + (x + dx), "" + (y + dy), "mouseup", "1").inheritIO().start();
        assertTrue(xdotool.waitFor(10, TimeUnit.SECONDS) && xdotool.exitValue() == 0);
    }

    void click(String buttonName) throws Exception {
        swipe(button(buttonName), 0, 0);
    }

    /** The play screen's HUD stage. */
    Stage hudStage() throws Exception {
        Field hudStage = PlayScreen.class.getDeclaredField("hudStage");
        hudStage.setAccessible(true);
        return onRenderThread(() -> (Stage) hudStage.get(app.getScreen()));
    }

    /** The HUD's labels on the play screen: score, countdown, credits. */
    List<String> hud() throws Exception {
        Stage hudStage = hudStage();
        return onRenderThread(() -> {
            List<String> texts = new ArrayList<>();
            for (Actor label : hudStage.getActors()) {
                texts.add(((Label) label).getText().toString());
            }
            return texts;
        });
    }
}
