package com.solderio.kidsgames.babyfirstword.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.solderio.kidsgames.babyfirstword.ads.AdManager;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

/**
 * Opens the store, video and social pages. An address that is not known yet does nothing, and so
 * does a device with no app to open it.
 */
public class RedirectManager {

    private static final String TAG = "RedirectManager";
    private static final String FACEBOOK_URL = "https://www.facebook.com/kidsgames.example";

    /** The developer's page in the store. */
    public static void moreApps(Activity activity) {
        // devStoreURI may still be null. open then does nothing.
        open(activity, AdManager.devStoreURI);
    }

    /** This app's page in the store. */
    public static void rateUs(Activity activity) {
        if (AdManager.appStoreURI != null) {
            // appStoreURI is a prefix, and the package name is appended to it.
            open(activity, AdManager.appStoreURI + activity.getPackageName());
        }
    }

    /** The store page of the app with the given package name. */
    public static void showAppInStore(Context context, String link) {
        // An empty package name would give the bare prefix, so it is skipped.
        if (AdManager.appStoreURI != null && link != null && !link.isEmpty()) {
            open(context, AdManager.appStoreURI + link);
        }
    }

    /** The video link fetched at start, once it is known. */
    public static void openYoutube(Activity activity) {
        open(activity, MyConstant.youtubeLink);
    }

    /** The app's facebook page. */
    public static void openFacebookURl(Activity activity) {
        open(activity, FACEBOOK_URL);
    }

    private static void open(Context context, String uri) {
        // Null, empty or blank addresses are ignored. The address is trimmed, so " x " opens "x".
        if (uri == null || uri.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim()));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "No app to open " + uri, e);
        }
    }
}
