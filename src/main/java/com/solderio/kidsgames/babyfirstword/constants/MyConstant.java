package com.solderio.kidsgames.babyfirstword.constants;

/**
 * Values shared between the screens of one process. The mutable fields are plain statics, read
 * and written on the main thread (youtubeLink is written once by the fetch thread).
 */
public class MyConstant {

    /** The chosen category: 10 to 100 for the flash card sets, 110 to 130 for the games. */
    public static int CATEGORY = 0;

    /**
     * These are the values saved for the sound setting. Renumbering them changes the meaning of
     * settings already saved, and 1 is also the default when none is saved.
     */
    public static final int MUSIC_ON = 1;
    public static final int MUSIC_OFF = 0;

    /**
     * Whether card names are spoken: a copy of the saved sound setting, loaded and saved by
     * FlashCard.
     */
    public static int MUSIC_SETTING = MUSIC_ON;

    /** Set by a screen when it closes, so the menu shows the promotion or an interstitial. */
    public static boolean showNewApp = false;

    /** True while the menu is being opened by the app's start. */
    public static boolean appstart = false;

    /** Set once the update check has been made in this process. */
    public static boolean updateChecked = false;

    /** The video link fetched at start; null until the fetch succeeds. */
    public static String youtubeLink = null;

    /** The banner ad unit (a placeholder id). */
    public static final String banner_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
}
