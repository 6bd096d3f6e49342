// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.install;

/**
 * Hears changes of an update install.
 */
public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
