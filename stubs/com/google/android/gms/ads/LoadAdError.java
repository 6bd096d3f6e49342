// Minimal stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads),
// written for this project because no registry here serves it. It talks to no ad network.
package com.google.android.gms.ads;

/**
 * Why an ad failed to load: a code and a message.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
