/*
 * Feeds the first meals of a round with real mouse swipes. A swipe up must log nothing, and a
 * sideways swipe sends the meal to the bunny on the left or the kitty on the right, landing on
 * that character's plate and logging a Meal swipe event. Only the meal given to the character who
 * prefers it raises the score to 1.
 */
package com.pelvilin.panmilk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvilin.panmilk.actors.Character;
import com.pelvilin.panmilk.actors.CharacterType;
import com.pelvilin.panmilk.actors.Meal;
import com.pelvilin.panmilk.actors.MealType;

import org.junit.Test;

import java.util.List;

public class FeedingTest {

    private RunningGame game;

    @Test
    public void flungMealsReachTheirReceiverAndScoreOnlyWhenPreferred() throws Exception {
        game = new RunningGame();
        game.click("play");
        game.waitFor(() -> game.onRenderThread(game.app::getScreen) instanceof PlayScreen);

        Meal meal = lastMeal();
        // Moving 80 pixels up points at neither character, so after half a second no Meal swipe
        // event may have been logged.
        game.swipe(meal, 0, -80);
        Thread.sleep(500);
        assertTrue(game.log.stream().noneMatch(line -> line.contains("Meal swipe")));
        // the meal goes to the one who likes it, the next one to the other
        CharacterType eater = meal.getType() == MealType.PANCAKE ? CharacterType.BUNNY : CharacterType.KITTY;
        feed(meal, eater, "1");
        meal = lastMeal();
        feed(meal, meal.getType() == MealType.PANCAKE ? CharacterType.KITTY : CharacterType.BUNNY, "1");

        assertEquals(2, game.log.stream().filter(line -> line.contains("Meal swipe")).count());
    }

    private Meal lastMeal() throws Exception {
        List<Meal> meals = game.actors(Meal.class);
        return meals.get(meals.size() - 1);
    }

    private void feed(Meal meal, CharacterType receiver, String scoreAfter) throws Exception {
        // The bunny is reached by dragging 60 pixels left, the kitty by 60 pixels right.
        game.swipe(meal, receiver == CharacterType.BUNNY ? -60 : 60, 0);
        // A feed counts as over once a newer meal is last on the stage and this meal has left it.
        game.waitFor(() -> lastMeal() != meal && meal.getStage() == null);

        Character character = game.actors(Character.class).stream()
                .filter(candidate -> candidate.getType() == receiver).findFirst().get();
        assertEquals(character.getPlateX(), meal.getX(), 0.01);
        assertEquals(scoreAfter, game.hud().get(0));
        // The newest log line must be this feed's event, labelled with the meal type, TO and the
        // receiver.
        assertEquals("Logging event: category=Game, action=Meal swipe, label=" + meal.getType() + " TO " + receiver
                + ", value=1", game.log.get(game.log.size() - 1));
    }
}
