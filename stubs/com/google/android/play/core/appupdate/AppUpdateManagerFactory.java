// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;


/**
 * Makes the {@link AppUpdateManager}. The stand-in's store always answers that the installed
 * version is the newest (UPDATE_NOT_AVAILABLE), so no update flow ever starts.
 */
public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        return new NoUpdateManager();
    }

    private static final class NoUpdateManager implements AppUpdateManager {

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE,
                    InstallStatus.UNKNOWN));
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                Activity activity, int requestCode) {
            // Unlike Play Core, this opens no update screen; it only returns whether the info
            // allows the type.
            return appUpdateInfo.isUpdateTypeAllowed(appUpdateType);
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
            // no install ever runs, so there is no state to report
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
        }

        @Override
        public Task<Void> completeUpdate() {
            return Tasks.forResult(null);
        }
    }
}
