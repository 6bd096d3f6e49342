// Minimal stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads),
// written for this project because no registry here serves it. It talks to no ad network.
package com.google.android.gms.ads;

/**
 * Receives banner ad events. Both callbacks do nothing by default, so subclasses override only
 * what they need (and may call super).
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
