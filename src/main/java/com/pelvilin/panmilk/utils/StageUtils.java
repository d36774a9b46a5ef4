/*
 * Static helpers that build scene2d buttons and labels with a default BitmapFont and measure
 * actors after scaling. Buttons are named by their text, so ChangeHandler can log which one was
 * clicked.
 */
package com.pelvilin.panmilk.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class StageUtils {

    public static Button buildTextButton(String buttonText, ChangeHandler changeHandler) {
        // Delegates with size 1, which gives a scale of 2, as traced at scaleBy.
        return buildTextButton(buttonText, changeHandler, 1);
    }

    public static Button buildTextButton(String buttonText, ChangeHandler changeHandler, float size) {
        TextButton.TextButtonStyle ts = new TextButton.TextButtonStyle();
        ts.font = new BitmapFont();

        TextButton result = new TextButton(buttonText, ts);
        result.setName(buttonText);
        // Transform must be on for a group's scale to affect drawing; without it the scaleBy below
        // has no visible effect.
        result.setTransform(true); // Use scaling
        // scaleBy adds to the current scale of 1 rather than setting it, so size 0 keeps scale 1
        // and size 1 makes it 2.
        result.scaleBy(size);
        // The handler is a plain EventListener, so it sees every event reaching the button and
        // filters for ChangeEvents itself.
        result.addListener(changeHandler);

        return result;
    }

    public static Label buildLabel(String labelText, float scale) {
        Label.LabelStyle ls = new Label.LabelStyle();
        ls.font = new BitmapFont();

        ls.fontColor = Color.WHITE;

        Label result = new Label(labelText, ls);
        // The text is enlarged through font scale, not actor scale.
        result.setFontScale(scale);

        return result;
    }

    public static float labelWidth(Label label) {
        // Multiplies the width by the font scale, e.g. width 40 at font scale 2 gives 80.
        return label.getWidth() * label.getFontScaleX();
    }

    public static float labelHeight(Label label) {
        return label.getHeight() * label.getFontScaleY();
    }

    public static float scaledWidth(Actor actor) {
        // The same product as ScaledActor.getScaledWidth, usable on any Actor.
        return actor.getWidth() * actor.getScaleX();
    }

    public static float scaledHeight(Actor actor) {
        return actor.getHeight() * actor.getScaleY();
    }
}
