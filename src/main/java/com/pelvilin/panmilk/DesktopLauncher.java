/*
 * Starts the game on the desktop in a 960 by 600 window titled panmilk, with Application reporting
 * to DummyTrackingService.
 */
package com.pelvilin.panmilk;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pelvilin.panmilk.tracking.DummyTrackingService;

public class DesktopLauncher {

    public static void main (String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("panmilk");
        config.setWindowedMode(960, 600);
        // The LWJGL3 backend runs the game loop inside this constructor and returns only when the
        // game exits, which is why RunningGame calls main on a thread of its own.
        new Lwjgl3Application(new Application(new DummyTrackingService()), config);
    }

}
