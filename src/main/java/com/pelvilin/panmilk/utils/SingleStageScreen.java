/*
 * A screen base that owns one scene2d Stage, to which subclasses add actors. Each frame updates
 * the stage, clears the window to a fixed background colour and draws the stage through its
 * viewport. Showing the screen logs its class name and routes input to the stage, and a resize
 * updates the viewport with the camera recentred.
 */
package com.pelvilin.panmilk.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pelvilin.panmilk.tracking.Tracker;

public abstract class SingleStageScreen extends ScreenAdapter {

    private Stage stage;

    protected SingleStageScreen() {
        this.stage = new Stage();
    }

    protected SingleStageScreen(Viewport viewport) {
        this.stage = new Stage(viewport);
    }

    protected Stage getStage() {
        return stage;
    }

    protected void addActor(Actor actor) {
        stage.addActor(actor);
    }

    @Override
    public void render(float delta) {
        // Acting before drawing advances actions and positions by delta, so the frame shows the
        // updated state.
        stage.act(delta);

        Gdx.gl.glClearColor(1, 107.f / 255.f, 148.f / 255.f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Sets the GL viewport from this stage's viewport before drawing.
        stage.getViewport().apply();
        stage.draw();
    }

    @Override
    public void show() {
        Tracker.getInstance().logScreen(getClass().getName());

        // From here on the stage receives input, replacing any earlier processor.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        // The true argument centres the camera on the new world size.
        stage.getViewport().update(width, height, true);
    }
}
