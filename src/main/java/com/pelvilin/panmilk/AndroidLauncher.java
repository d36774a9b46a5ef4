/*
 * Starts the game on Android: builds a Google Analytics tracker from the global_tracker XML config
 * with uncaught-exception reporting on, wraps it in a tracking service, and hands that to the
 * libGDX game with default backend settings.
 */
package com.pelvilin.panmilk;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AndroidLauncher extends AndroidApplication {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker googleAnalyticsTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        googleAnalyticsTracker.enableExceptionReporting(true);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        initialize(new Application(new GoogleTrackingService(googleAnalyticsTracker)), config);
    }

}
