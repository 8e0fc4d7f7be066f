// Stand-in for Google Analytics' Tracker (its implementation isn't on Maven Central): there is no
// analytics service, so each hit goes to the log with the current screen.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d("Analytics", trackingId + " " + screenName + " " + hit);
    }
}
