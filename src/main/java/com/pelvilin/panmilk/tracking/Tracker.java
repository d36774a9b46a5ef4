/*
 * Holds the single process-wide TrackingService that screens and listeners log through.
 */
package com.pelvilin.panmilk.tracking;

public class Tracker {

    private static TrackingService instance;

    public static TrackingService getInstance() {
        return instance;
    }

    /**
     * Allowed once; a later call throws even with the same service. getInstance returns null until
     * then.
     */
    public static void setInstance(TrackingService service) {
        if (instance != null) {
            throw new IllegalStateException("Tracking service already set");
        }

        Tracker.instance = service;
    }
}
