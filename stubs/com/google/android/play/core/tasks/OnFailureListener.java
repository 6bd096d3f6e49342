// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.tasks;

/**
 * Hears the exception of a {@link Task} that failed.
 */
public interface OnFailureListener {

    void onFailure(Exception e);
}
