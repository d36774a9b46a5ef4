/*
 * Heads-up display drawn in screen pixels: a score at the top, a countdown at the bottom and a
 * credits line at the top right. A timed action chain ticks the countdown once per second and then
 * fires a game over event with the score; it advances only while act is called on this stage.
 * Callers add points with incrementScore and lay labels out again with updateSize.
 */
package com.pelvilin.panmilk;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.pelvilin.panmilk.events.GameOverEvent;
import com.pelvilin.panmilk.events.GameOverEventListener;
import com.pelvilin.panmilk.utils.StageUtils;

public class HudStage extends Stage {

    private Label scoreLabel;
    private Label timeLabel;
    private Label creditsLabel;

    private int currentScore;
    private int timeRemaining;

    public HudStage(GameOverEventListener eventListener) {
        this(eventListener, 0, 60);
    }

    /**
     * The repeat count is taken from gameDurationSeconds here, so with 60 the label goes from 60
     * to 0 over 60 seconds, and the event fires one second later with time 0 and the score at that
     * moment.
     */
    public HudStage(GameOverEventListener eventListener, int initialScore, int gameDurationSeconds) {
        super(new ScreenViewport());

        currentScore = initialScore;
        timeRemaining = gameDurationSeconds;

        scoreLabel = StageUtils.buildLabel(String.valueOf(currentScore), 4f);
        addActor(scoreLabel);

        timeLabel = StageUtils.buildLabel(String.valueOf(timeRemaining), 4f);
        addActor(timeLabel);
        // The game over event is fired on timeLabel, so the listener has to be attached to this
        // actor to receive it.
        timeLabel.addListener(eventListener);

        creditsLabel = StageUtils.buildLabel("graphics by Mothman64", 2f);
        addActor(creditsLabel);

        // count down once per second, then fire the game over event
        addAction(
                sequence(
                        repeat(
                                timeRemaining,
                                sequence(delay(1f), run(this::decrementTime))
                        ),
                        delay(1f, run(() -> timeLabel.fire(new GameOverEvent(currentScore, timeRemaining, true))))
                )
        );
    }

    public void updateSize(int width, int height) {
        // Centering the camera puts world coordinates at the bottom-left corner, which the
        // positions below assume; e.g. a 1080-wide screen and a 100-wide score label give x = 490.
        getViewport().update(width, height, true);
        scoreLabel.setPosition(
                getViewport().getWorldWidth()/2 - StageUtils.labelWidth(scoreLabel)/2,
                getViewport().getWorldHeight() - StageUtils.labelHeight(scoreLabel)
        );
        timeLabel.setPosition(
                getViewport().getWorldWidth()/2 - StageUtils.labelWidth(timeLabel)/2,
                StageUtils.labelHeight(timeLabel)
        );
        // Right-aligned with a 10-pixel margin from the right edge.
        creditsLabel.setPosition(
                getViewport().getWorldWidth() - StageUtils.labelWidth(creditsLabel) - 10,
                getViewport().getWorldHeight() - StageUtils.labelHeight(creditsLabel)
        );
    }

    public void incrementScore(int points) {
        currentScore += points;
        scoreLabel.setText(String.valueOf(currentScore));
    }

    private void decrementTime() {
        timeRemaining--;
        timeLabel.setText(String.valueOf(timeRemaining));
    }

}
