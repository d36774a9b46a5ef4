/*
 * Lets a listener react only to GameOverEvent: handle filters by event type, calls handleGameOver,
 * then reports the final score to the tracker.
 */
package com.pelvilin.panmilk.events;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.pelvilin.panmilk.tracking.Tracker;

public interface GameOverEventListener extends EventListener {

    default boolean handle(Event event) {
        if (event instanceof GameOverEvent) {
            handleGameOver((GameOverEvent) event);

            // Runs after handleGameOver and needs Tracker set beforehand; the label is always
            // Timeout.
            Tracker.getInstance().logEvent("Game", "Game Over", "Timeout", ((GameOverEvent) event).getFinalScore());
        }

        // Returning false leaves the event unmarked, so it is not treated as handled.
        return false;
    }

    void handleGameOver(GameOverEvent event);
}
