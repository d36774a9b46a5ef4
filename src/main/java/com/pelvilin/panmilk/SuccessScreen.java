/*
 * End-of-round screen: a centered score line set through update and a close button near the bottom
 * that calls the given handler.
 */
package com.pelvilin.panmilk;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.pelvilin.panmilk.events.GameOverEvent;
import com.pelvilin.panmilk.utils.ChangeHandler;
import com.pelvilin.panmilk.utils.SingleStageScreen;
import com.pelvilin.panmilk.utils.StageUtils;

class SuccessScreen extends SingleStageScreen {

    private Button closeButton;
    private Label scoreLabel;

    SuccessScreen(ChangeHandler callback) {
        super(new ScreenViewport());

        closeButton = StageUtils.buildTextButton("close", callback, 4f);
        addActor(closeButton);

        scoreLabel = StageUtils.buildLabel("", 5f);
        scoreLabel.setAlignment(Align.center);
        addActor(scoreLabel);
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // The label spans the full world width, so its center alignment places the text in the
        // middle whatever its length.
        scoreLabel.setSize(getStage().getViewport().getWorldWidth(), scoreLabel.getHeight());
        scoreLabel.setPosition(0, getStage().getViewport().getWorldHeight()/2 - StageUtils.labelHeight(scoreLabel)/2);
        closeButton.setPosition(
                getStage().getViewport().getWorldWidth()/2 - StageUtils.scaledWidth(closeButton)/2,
                StageUtils.scaledHeight(closeButton)/2
        );
    }

    /**
     * Must be called before the screen is shown; Application does so on each game over, so the
     * label shows the latest round's score.
     */
    void update(GameOverEvent event) {
        scoreLabel.setText(String.format("you scored %s !", event.getFinalScore()));
    }

}
