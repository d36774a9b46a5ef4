/*
 * Start screen with one play button, scaled 4 times, whose change calls the given handler.
 */
package com.pelvilin.panmilk;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.pelvilin.panmilk.utils.ChangeHandler;
import com.pelvilin.panmilk.utils.SingleStageScreen;
import com.pelvilin.panmilk.utils.StageUtils;

class StartScreen extends SingleStageScreen {

    private Button playButton;

    StartScreen(ChangeHandler changeHandler) {
        super(new ScreenViewport());

        playButton = StageUtils.buildTextButton("play", changeHandler, 4f);
        addActor(playButton);
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Recentered on each resize: in an 800 by 480 screen-pixel world a 200 by 80 button goes
        // to (300, 200).
        playButton.setPosition(
                getStage().getViewport().getWorldWidth()/2 - StageUtils.scaledWidth(playButton)/2,
                getStage().getViewport().getWorldHeight()/2 - StageUtils.scaledHeight(playButton)/2
        );
    }
}
