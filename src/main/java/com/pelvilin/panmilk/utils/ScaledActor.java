/*
 * Gives an actor its on-screen size: scene2d actors already supply width, height and scale, and
 * the defaults multiply them, e.g. width 64 at scale 0.5 gives 32.
 */
package com.pelvilin.panmilk.utils;

public interface ScaledActor {

    float getWidth();
    float getScaleX();
    float getHeight();
    float getScaleY();

    default float getScaledWidth() {
        return getWidth() * getScaleX();
    }

    default float getScaledHeight() {
        return getHeight() * getScaleY();
    }
}
