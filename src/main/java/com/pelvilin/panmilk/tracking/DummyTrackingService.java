/*
 * A TrackingService that sends nothing elsewhere and only writes each event or screen view as an
 * info line to a java.util.logging logger named after the class.
 */
package com.pelvilin.panmilk.tracking;

import java.util.logging.Logger;

public class DummyTrackingService implements TrackingService {

    private Logger logger;

    public DummyTrackingService() {
        logger = Logger.getLogger(getClass().getSimpleName());
    }

    @Override
    public void logEvent(String category, String action, String label, long value) {
        // The long value is formatted with %s, so it prints as plain decimal text, e.g. value=1.
        logger.info(String.format("Logging event: category=%s, action=%s, label=%s, value=%s",
                category, action, label, value));
    }

    @Override
    public void logScreen(String screenName) {
        logger.info(String.format("Logging screen: screenName=%s", screenName));
    }
}
