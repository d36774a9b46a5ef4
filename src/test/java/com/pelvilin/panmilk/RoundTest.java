/*
 * Plays a round to its end. Feeding one meal to the right character scores 1, then the countdown
 * is run out by rendering the play screen directly. The success screen must show the score and
 * exactly one Game Over event. Closing it returns to the start screen, and a new round must start
 * at score 0 with 60 seconds and an emptied previous HUD stage.
 */
package com.pelvilin.panmilk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelvilin.panmilk.actors.Meal;
import com.pelvilin.panmilk.actors.MealType;

import org.junit.Test;

import java.util.Arrays;

public class RoundTest {

    @Test
    public void countdownEndsTheRoundWithTheScoreAndCloseStartsAfresh() throws Exception {
        RunningGame game = new RunningGame();
        game.click("play");
        game.waitFor(() -> game.onRenderThread(game.app::getScreen) instanceof PlayScreen);
        Meal meal = game.actors(Meal.class).get(0);
        // Left towards the bunny for a pancake, right towards the kitty otherwise.
        game.swipe(meal, meal.getType() == MealType.PANCAKE ? -60 : 60, 0);
        game.waitFor(() -> game.hud().get(0).equals("1"));
        // Kept so that it can be checked once the next round has built its own HUD.
        Stage firstHud = game.hudStage();

        // the round's 60 seconds, played through the screen's own render in frames of 0.1 s
        int frames = game.onRenderThread(() -> {
            int played = 0;
            // 600 frames of 0.1 s make the 60 seconds. The assertion accepts 601 to 799 frames,
            // and reaching the 800 cap means the round never ended.
            while (game.app.getScreen() instanceof PlayScreen && played < 800) {
                game.app.getScreen().render(0.1f);
                played++;
            }
            return played;
        });
        assertTrue("ended after " + frames + " frames", frames > 600 && frames < 800);
        assertEquals(SuccessScreen.class, game.onRenderThread(game.app::getScreen).getClass());
        assertEquals("you scored 1 !", game.actors(Label.class).get(0).getText().toString());
        assertEquals(1, game.log.stream().filter(line -> line.contains("Game Over")).count());
        assertEquals("Logging event: category=Game, action=Game Over, label=Timeout, value=1",
                game.log.get(game.log.size() - 1));

        game.click("close");
        game.waitFor(() -> game.onRenderThread(game.app::getScreen) instanceof StartScreen);
        game.click("play");
        game.waitFor(() -> game.onRenderThread(game.app::getScreen) instanceof PlayScreen);
        // The HUD's first two labels are the score and the countdown.
        assertEquals(Arrays.asList("0", "60"), game.hud().subList(0, 2));
        // the first round's HUD was disposed, which clears a stage, when this round's was built
        assertEquals(0, (int) game.onRenderThread(() -> firstHud.getActors().size));
    }
}
