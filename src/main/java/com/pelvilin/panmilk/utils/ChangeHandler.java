/*
 * A listener that reacts only to ChangeEvents. It logs each one as a menu button click and then
 * passes it to changed.
 */
package com.pelvilin.panmilk.utils;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelvilin.panmilk.tracking.Tracker;

public interface ChangeHandler extends EventListener {

    default boolean handle(Event event) {
        if (!(event instanceof ChangeListener.ChangeEvent)) {
            return false;
        }

        // The label is the target's name, which StageUtils sets to the button text; Tracker must
        // be set first.
        Tracker.getInstance().logEvent("Menu", "Button Click", event.getTarget().getName(), 1);

        changed((ChangeListener.ChangeEvent) event);

        // Returns false, so the event is not marked handled.
        return false;
    }

    void changed(ChangeListener.ChangeEvent event);
}
