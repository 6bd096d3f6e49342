package com.solderio.kidsgames.babyfirstword.LocleHelperClassses;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Saves the chosen language and applies it to a context's resources. The choice is kept in the
 * application's preferences, so every context reads the same value.
 */
public class LocaleHelper {

    /** The font of the card names, in the assets. */
    public static final String TTF_PATH = "fonts/kids_font.ttf";

    /**
     * Renaming the file or the key loses every saved language choice, and getLanguage falls back
     * to "en".
     */
    private static final String PREFS_NAME = "pref_name_language";
    private static final String KEY_LANGUAGE = "pref_key_language";
    private static final String DEFAULT_LANGUAGE = "en";

    /**
     * Saves the language code and applies it to the context's resources and to the default
     * Locale, so strings read afterwards through this context are in that language. A null or
     * empty code means English. Note "in" is the code for Indonesian.
     */
    public static void setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            language = DEFAULT_LANGUAGE;
        }
        // apply writes to disk later. getLanguage sees the new value at once.
        getPreferences(context).edit().putString(KEY_LANGUAGE, language).apply();

        Locale locale = new Locale(language);
        // setDefault changes the locale of the whole process, not just of this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The configuration is copied so the one held by the resources is not changed in place.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // Updates only the Resources of the given context. Strings read through it from now on use
        // the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * The saved language code, "en" if none was saved.
     */
    public static String getLanguage(Context context) {
        return getPreferences(context).getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
