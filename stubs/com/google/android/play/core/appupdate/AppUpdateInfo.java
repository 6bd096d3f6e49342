// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * What the store says about updates of this app.
 */
public class AppUpdateInfo {

    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** One of {@link UpdateAvailability}. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** One of {@link com.google.android.play.core.install.model.InstallStatus}. */
    public int installStatus() {
        return installStatus;
    }

    /** Any update type is allowed only when an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // This ignores the type, unlike Play Core, which answers for each type.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
