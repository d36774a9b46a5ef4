/*
 * An image actor that shows the texture of one meal type.
 */
package com.pelvilin.panmilk.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvilin.panmilk.utils.ScaledActor;

public class Meal extends Image implements ScaledActor {

    private final MealType type;

    public Meal() {
        // Picks a type uniformly: Math.random() lies in [0,1), so with two types the product
        // floors to index 0 or 1 and never runs past the end.
        this(MealType.values()[(int) (Math.random() * MealType.values().length)]);
    }

    public Meal(MealType type) {
        super(type.getTexture());
        this.type = type;
    }

    public MealType getType() {
        return type;
    }
}
