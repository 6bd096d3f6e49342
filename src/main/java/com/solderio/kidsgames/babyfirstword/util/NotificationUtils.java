/*
 * Clears every notification this app has posted, through the system NotificationManager service.
 */
package com.solderio.kidsgames.babyfirstword.util;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {

    /**
     * Removes all of this app's notifications from the notification area.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the service is missing, nothing is cleared and no error is raised.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
