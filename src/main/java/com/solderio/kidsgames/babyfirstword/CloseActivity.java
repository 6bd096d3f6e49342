package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started in place of the menu when the user quits: it ends every screen of the app.
 */
public class CloseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finishAffinity closes this activity and every activity below it in the task.
        finishAffinity();
    }
}
