// Stand-in for Google Play services' Google Analytics tracker, which no registry here serves: only
// the members this project calls. A hit is written to the Android log, nothing is uploaded.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "GoogleAnalytics";

    // parameters sent with every hit: the tracking id and the screen name last set
    private final Map<String, String> params = new LinkedHashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    /**
     * When enabled, an uncaught exception is sent as an exception hit before the handler that was
     * there before gets it.
     */
    public void enableExceptionReporting(boolean enable) {
        if (!enable) {
            return;
        }
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> {
            Map<String, String> hit = new LinkedHashMap<>();
            hit.put("&t", "exception");
            hit.put("&exd", String.valueOf(exception));
            hit.put("&exf", "1");
            send(hit);
            if (previous != null) {
                previous.uncaughtException(thread, exception);
            }
        });
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new LinkedHashMap<>(hit);
        sent.putAll(params);
        Log.i(TAG, "Hit: " + sent);
    }
}
