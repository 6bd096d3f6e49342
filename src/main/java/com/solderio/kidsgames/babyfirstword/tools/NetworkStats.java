/*
 * Reports whether the device has a connected network, using ConnectivityManager's active network
 * info.
 */
package com.solderio.kidsgames.babyfirstword.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStats {

    /**
     * True if a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
