/*
 * Forwards game tracking calls to a Google Analytics tracker, first letting the base service
 * handle each call and then sending the matching event or screen-view hit.
 */
package com.pelvilin.panmilk;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pelvilin.panmilk.tracking.DummyTrackingService;

/**
 * Tracking service implementation for google analytics.
 */
public class GoogleTrackingService extends DummyTrackingService {

    private Tracker tracker;

    public GoogleTrackingService(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void logEvent(String category, String action, String label, long value) {
        super.logEvent(category, action, label, value);
        tracker.send(
                new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(value)
                        .build()
        );
    }

    @Override
    public void logScreen(String name) {
        super.logScreen(name);
        // The screen name is set on the tracker rather than on the hit, so it stays attached to
        // later hits as well.
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

}
