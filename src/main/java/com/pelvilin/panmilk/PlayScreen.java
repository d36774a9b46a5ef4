/*
 * Runs one round: a fixed 480 by 300 world with a table, two characters and a meal in the middle
 * that the player flings left or right. Each fling slides the meal to that character's plate, adds
 * a point if the character eats it, and serves a fresh meal. A new HUD made on every show is drawn
 * over the world and sends its game over event to the listener passed in.
 */
package com.pelvilin.panmilk;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.pelvilin.panmilk.actors.Character;
import com.pelvilin.panmilk.actors.CharacterType;
import com.pelvilin.panmilk.actors.Meal;
import com.pelvilin.panmilk.actors.MealType;
import com.pelvilin.panmilk.events.GameOverEventListener;
import com.pelvilin.panmilk.tracking.Tracker;
import com.pelvilin.panmilk.utils.SingleStageScreen;

class PlayScreen extends SingleStageScreen {

    private static final float WORLD_WIDTH = 480;
    private static final float WORLD_HEIGHT = 300;

    private final Character bunny;
    private final Character kitty;
    private Meal meal;
    private HudStage hudStage;

    private GameOverEventListener gameOverListener;

    PlayScreen(GameOverEventListener gameOverListener) {
        // FillViewport keeps the world's aspect ratio and crops whatever overflows the screen.
        super(new FillViewport(WORLD_WIDTH, WORLD_HEIGHT));
        this.gameOverListener = gameOverListener;

        setupBackgroundImages();

        bunny = new Character(CharacterType.BUNNY);
        bunny.setPosition(40.5f, 72f);
        bunny.setScale(0.25f);
        bunny.setPlateX(bunny.getX() + bunny.getScaledWidth());
        addActor(bunny);

        kitty = new Character(CharacterType.KITTY);
        kitty.setPosition(354.5f, 57.5f);
        kitty.setScale(0.25f);
        // The kitty's plate lies left of it by a milkshake's width at the meal scale 0.24, so a
        // meal sliding right stops just before the kitty.
        kitty.setPlateX(kitty.getX() - MealType.MILKSHAKE.getTexture().getWidth() * 0.24f);
        addActor(kitty);

        serveMeal();
    }

    private void setupBackgroundImages() {
        Image background = new Image(new Texture("background.png"));
        background.setSize(WORLD_WIDTH, WORLD_HEIGHT);
        addActor(background);

        Image bunnyChair = new Image(new Texture("chair-left.png"));
        bunnyChair.setPosition(46.5f, 18.5f);
        bunnyChair.setScale(0.25f);
        addActor(bunnyChair);

        Image kittyChair = new Image(new Texture("chair-right.png"));
        kittyChair.setPosition(350f, 18.5f);
        kittyChair.setScale(0.25f);
        addActor(kittyChair);

        Image table = new Image(new Texture("table.png"));
        table.setPosition(101f, 1.5f);
        table.setScale(1f/3);
        addActor(table);
    }

    @Override
    public void show() {
        super.show();
        // A new HUD on every show restarts the score and countdown each round; the last round's is
        // disposed. render and resize therefore rely on show having run first.
        if (hudStage != null) hudStage.dispose();
        hudStage = new HudStage(gameOverListener);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        hudStage.act(delta);
        // The HUD has its own screen-pixel viewport, so it must be applied before drawing, after
        // the world stage drew with its fill viewport.
        hudStage.getViewport().apply();
        hudStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        hudStage.updateSize(width, height);
    }

    private void serveMeal() {
        meal = new Meal();
        meal.setScale(0.24f);
        // Centered in the 480-wide world: a meal whose scaled width is 48 lands at x = 240 - 24 =
        // 216.
        meal.setPosition(WORLD_WIDTH/2 - meal.getScaledWidth()/2, 92.16f);
        addActor(meal);

        meal.addListener(new ActorGestureListener() {
            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {
                // A purely vertical fling has no side to go to and is ignored.
                if (velocityX == 0) return;
                slideMeal(velocityX);
            }
        });
    }

    private void slideMeal(float velocityX) {
        // a fling to the left feeds the bunny, to the right the kitty
        Character receiver;
        if (velocityX < 0) {
            receiver = bunny;
        } else {
            receiver = kitty;
        }
        Tracker.getInstance().logEvent("Game", "Meal swipe", String.format("%s TO %s", meal.getType(), receiver.getType()), 1);

        // Slides to the plate and fades over 0.4 s in all. The meal field still holds this meal
        // when the scoring step runs, because serveMeal, which replaces it, comes next;
        // removeActor then removes the actor running this action, the old meal.
        meal.addAction(sequence(
                moveTo(receiver.getPlateX(), meal.getY(), 0.2f),
                fadeOut(0.2f),
                run(() -> {
                    if (receiver.eats(meal)) {
                        hudStage.incrementScore(1);
                    }
                }),
                run(this::serveMeal),
                removeActor()
        ));
    }

}
