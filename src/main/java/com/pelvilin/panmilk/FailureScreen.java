/*
 * Screen showing only a Retry button; changing it calls the given handler, which the application
 * uses to return to the start screen.
 */
package com.pelvilin.panmilk;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.pelvilin.panmilk.utils.ChangeHandler;
import com.pelvilin.panmilk.utils.SingleStageScreen;
import com.pelvilin.panmilk.utils.StageUtils;

class FailureScreen extends SingleStageScreen {

    FailureScreen(ChangeHandler callback) {
        Button restartButton = StageUtils.buildTextButton("Retry", callback);
        addActor(restartButton);
    }

}
