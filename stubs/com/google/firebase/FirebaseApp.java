// Stand-in for Firebase (firebase-common): the app-wide Firebase instance; initializing it sets nothing up and contacts nothing.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /** Returns the single app instance, creating it on the first call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
