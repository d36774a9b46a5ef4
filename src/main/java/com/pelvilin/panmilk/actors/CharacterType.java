/*
 * Fixes the playable characters, each pairing a texture with the one meal type it eats.
 */
package com.pelvilin.panmilk.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public enum CharacterType {

    BUNNY("bunny.png", MealType.PANCAKE),
    KITTY("kitty.png", MealType.MILKSHAKE);

    private final Texture texture;
    private final MealType preferredMealType;

    CharacterType(String fileName, MealType preferredMealType) {
        // Constants are built when the enum class first loads, so Gdx file access and a GL context
        // must already exist then; each texture is loaded once and shared by every Character of
        // that type.
        this.texture = new Texture(Gdx.files.internal(fileName));
        this.preferredMealType = preferredMealType;
    }

    public Texture getTexture() {
        return texture;
    }

    public MealType getPreferredMealType() {
        return preferredMealType;
    }
}
