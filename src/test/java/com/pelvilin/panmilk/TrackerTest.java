/*
 * Checks that Tracker.setInstance throws IllegalStateException once a tracking service has already
 * been set.
 */
package com.pelvilin.panmilk;

import com.pelvilin.panmilk.tracking.DummyTrackingService;
import com.pelvilin.panmilk.tracking.Tracker;

import org.junit.Test;

public class TrackerTest {

    @Test(expected = IllegalStateException.class)
    public void theTrackingServiceIsSetOnce() {
        Tracker.setInstance(new DummyTrackingService());
        Tracker.setInstance(new DummyTrackingService());
    }
}
