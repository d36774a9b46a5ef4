/*
 * Lists the meal kinds. Each loads its texture once when the enum class initializes, which needs
 * Gdx file access and a GL context.
 */
package com.pelvilin.panmilk.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public enum MealType {

    PANCAKE("pancake.png"),
    MILKSHAKE("milkshake.png");

    private final Texture texture;

    MealType(String fileName) {
        this.texture = new Texture(Gdx.files.internal(fileName));
    }

    public Texture getTexture() {
        return texture;
    }
}
