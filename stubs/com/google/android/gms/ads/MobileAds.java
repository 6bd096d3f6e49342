// Minimal stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads),
// written for this project because no registry here serves it. It talks to no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Entry point of the ads SDK. The stand-in has nothing to set up, so initialising only notes that
 * it happened.
 */
public class MobileAds {

    private static final String TAG = "MobileAds";

    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (!initialized) {
            initialized = true;
            Log.d(TAG, "Mobile Ads stand-in initialised (local test ads only)");
        }
    }
}
