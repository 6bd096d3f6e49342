// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.install;

/**
 * The progress of an update install.
 */
public abstract class InstallState {

    /** One of {@link com.google.android.play.core.install.model.InstallStatus}. */
    public abstract int installStatus();
}
