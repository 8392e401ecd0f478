// Stand-in for Firebase Analytics (firebase-analytics): keeps the collection setting; no events are recorded or sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private boolean analyticsCollectionEnabled;

    private FirebaseAnalytics() {
    }

    /** Returns the single analytics instance, creating it on the first call. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        analyticsCollectionEnabled = enabled;
    }
}
