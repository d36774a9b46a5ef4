/*
 * An image actor drawn with its CharacterType's texture. It keeps a plate X position and decides
 * whether it eats a meal by comparing the meal's type with its type's preferred meal.
 */
package com.pelvilin.panmilk.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelvilin.panmilk.utils.ScaledActor;

public class Character extends Image implements ScaledActor {

    private final CharacterType type;

    // X position of this character's plate
    private float plateX;

    public Character(CharacterType type) {
        super(type.getTexture());
        this.type = type;
    }

    public float getPlateX() {
        return plateX;
    }

    public void setPlateX(float plateX) {
        this.plateX = plateX;
    }

    /**
     * True only when the meal's type is the exact constant this character type prefers.
     */
    public boolean eats(Meal meal) {
        return type.getPreferredMealType() == meal.getType();
    }

    public CharacterType getType() {
        return type;
    }
}
