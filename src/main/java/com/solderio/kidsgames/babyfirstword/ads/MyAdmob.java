package com.solderio.kidsgames.babyfirstword.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solderio.kidsgames.babyfirstword.SharedPreference;

/**
 * Keeps one interstitial ad loaded for the whole app, unless the ad removal was bought. The state
 * is static and touched on the main thread only.
 */
public class MyAdmob {

    private static final String TAG = "MyAdmob";

    /** The interstitial ad unit (a placeholder id). */
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

    /** The loaded ad waiting to be shown, or null. */
    static InterstitialAd interstitialAd;

    /**
     * Starts loading an interstitial unless the ad removal was bought or one is already loaded.
     *
     * @param listener also told the load result; may be null
     */
    public static void createAd(Activity activity, @Nullable final InterstitialAdLoadCallback listener) {
        // After a purchase no ad is loaded, and the ads SDK is not even initialised.
        if (SharedPreference.getBuyChoise(activity) > 0) {
            return;
        }
        // Called on every load attempt, not only the first.
        MobileAds.initialize(activity);
        // Only one ad is held. While one is loaded, further calls do nothing.
        if (interstitialAd != null) {
            return;
        }
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The loaded ad is kept here first, then the caller is told.
                        interstitialAd = ad;
                        if (listener != null) {
                            listener.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load is not retried here. interstitialAd stays null until the
                        // next createAd.
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError);
                        if (listener != null) {
                            listener.onAdFailedToLoad(loadAdError);
                        }
                    }
                });
    }

    /**
     * Shows the loaded interstitial and starts loading the next one. Does nothing if the ad
     * removal was bought or no ad is loaded.
     */
    public static void showInterstitial(Activity activity) {
        if (SharedPreference.getBuyChoise(activity) > 0 || interstitialAd == null) {
            return;
        }
        // The field is cleared before show, so an ad is shown at most once. A second call finds
        // null and returns.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.show(activity);
        // The next ad starts loading at once so one can be ready for the next showInterstitial.
        createAd(activity, null);
    }
}
