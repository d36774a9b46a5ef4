/*
 * The contract for analytics sinks: categorized events carrying a numeric value, and screen views.
 */
package com.pelvilin.panmilk.tracking;

public interface TrackingService {

    void logEvent(String category, String action, String label, long value);
    void logScreen(String screenName);
}
