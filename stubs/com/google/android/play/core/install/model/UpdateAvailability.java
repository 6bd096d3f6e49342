// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.install.model;

/**
 * Whether the store has a newer version of the app.
 */
public @interface UpdateAvailability {
    int UNKNOWN = 0;
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
