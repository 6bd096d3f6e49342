// Minimal stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads),
// written for this project because no registry here serves it. It talks to no ad network.
package com.google.android.gms.ads;

/**
 * An ad request. The stand-in's requests carry no targeting.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
