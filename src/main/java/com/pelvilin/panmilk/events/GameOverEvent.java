/*
 * An immutable scene2d event that carries the outcome of a finished game: the final score, the
 * time remaining and whether it was won. GameOverEventListener reacts to it.
 */
package com.pelvilin.panmilk.events;

import com.badlogic.gdx.scenes.scene2d.Event;

public class GameOverEvent extends Event {

    private final int finalScore;
    private final int timeRemaining;
    private final boolean victory;

    public GameOverEvent(int finalScore, int timeRemaining, boolean victory) {
        this.finalScore = finalScore;
        this.timeRemaining = timeRemaining;
        this.victory = victory;
    }

    public int getFinalScore() {
        return finalScore;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public boolean isVictory() {
        return victory;
    }
}
