package com.solderio.kidsgames.babyfirstword.tools;

import android.app.Activity;
import android.view.View;

/**
 * Keeps the system bars out of the children's way.
 */
public class RemoveBackButton {

    /**
     * Hides the navigation and status bars in sticky immersive mode: a swipe from the edge shows
     * them for a moment, and they hide again by themselves.
     */
    public static void hideBackButtonBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces every earlier system UI flag of the window with these
        // three.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
