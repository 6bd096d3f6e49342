package com.solderio.kidsgames.babyfirstword;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

/**
 * One saved setting: an instance stores its values in the preferences file prefName under key.
 * The static methods keep the app-wide purchase choice and promotion code.
 *
 * <p>getDialogNoShow and setDialogNoShow take no context, so every method that gets one keeps the
 * application context for them; the menu's start reaches one of those before they are used.
 */
public class SharedPreference {

    private static final String TAG = "SharedPreference";

    private static final String PREFS_BUY = "pref_name_buy";
    private static final String KEY_BUY = "pref_key_buy";
    private static final String PREFS_PROMOTE = "pref_name_promote";
    private static final String KEY_PROMOTE = "pref_key_promote";
    /**
     * The dialog flag sits in the same file as the value, under key plus this suffix. For example,
     * key "promo" gives "promo_dialog_noshow".
     */
    private static final String SUFFIX_DIALOG_NO_SHOW = "_dialog_noshow";

    /**
     * volatile so setDialogNoShow on another thread sees the context stored by preferences() on
     * the main thread.
     */
    private static volatile Context appContext;

    private final String prefName;
    private final String key;

    public SharedPreference(String prefName, String key) {
        this.prefName = prefName;
        this.key = key;
    }

    /** The saved number, 0 if none was saved. */
    public int getValue(Context context) {
        // Reads the same key as getSettingSound, but defaults to 0 where that one defaults to
        // MUSIC_ON.
        return preferences(context, prefName).getInt(key, 0);
    }

    public void save(Context context, int value) {
        preferences(context, prefName).edit().putInt(key, value).apply();
    }

    /**
     * Whether the promotion dialog is switched off; false if never set or if no context has been
     * seen yet.
     */
    public boolean getDialogNoShow() {
        Context context = appContext;
        if (context == null) {
            Log.w(TAG, "getDialogNoShow before any context was seen");
            return false;
        }
        return preferences(context, prefName).getBoolean(key + SUFFIX_DIALOG_NO_SHOW, false);
    }

    /**
     * Switches the promotion dialog off or on. May be called from any thread.
     */
    public void setDialogNoShow(boolean noShow) {
        Context context = appContext;
        if (context == null) {
            Log.w(TAG, "setDialogNoShow before any context was seen; not saved");
            return;
        }
        preferences(context, prefName).edit()
                .putBoolean(key + SUFFIX_DIALOG_NO_SHOW, noShow).apply();
    }

    /** The saved sound setting, {@link MyConstant#MUSIC_ON} if none was saved. */
    public int getSettingSound(Context context) {
        // For a key never saved this gives MUSIC_ON (1), while getValue on the same key gives 0.
        return preferences(context, prefName).getInt(key, MyConstant.MUSIC_ON);
    }

    public void saveSettingSound(Context context, int value) {
        preferences(context, prefName).edit().putInt(key, value).apply();
    }

    /** The stored purchase choice: 0 if the ad removal was not bought, above 0 if it was. */
    public static int getBuyChoise(Context context) {
        // Any value above 0 counts as bought. A missing file reads as 0.
        return preferences(context, PREFS_BUY).getInt(KEY_BUY, 0);
    }

    /** Stores the purchase choice; BillingManager stores a value above 0 for a purchase. */
    public static void saveBuyChoise(Context context, int value) {
        preferences(context, PREFS_BUY).edit().putInt(KEY_BUY, value).apply();
    }

    /** The promotion code seen at the last start, 0 if none. */
    public static int getPromoteCode(Context context) {
        return preferences(context, PREFS_PROMOTE).getInt(KEY_PROMOTE, 0);
    }

    public static void setPromoteCode(Context context, int code) {
        preferences(context, PREFS_PROMOTE).edit().putInt(KEY_PROMOTE, code).apply();
    }

    /**
     * The named preferences of the application, keeping its context for the methods that get
     * none.
     */
    private static SharedPreferences preferences(Context context, String name) {
        // Falls back to the given context when it has no application context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        // Every call replaces the kept context, so the dialog methods use whichever context came
        // last.
        appContext = applicationContext;
        // MODE_PRIVATE: the file is readable by this app only.
        return applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
