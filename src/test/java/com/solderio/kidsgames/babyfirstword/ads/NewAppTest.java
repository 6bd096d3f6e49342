/*
 * Robolectric tests of the NewApp promo activity. setUp fills the AdManager and MyConstant statics
 * the activity reads, so it must run before open(). Each test then builds the activity, clicks one
 * button, and checks three things: that the activity is finishing, what the never-show preference
 * holds, and which intent it started.
 */
package com.solderio.kidsgames.babyfirstword.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.solderio.kidsgames.babyfirstword.R;
import com.solderio.kidsgames.babyfirstword.SharedPreference;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** The promo dialog: yes opens the promoted app's store page, cancel and never close it. */
@RunWith(RobolectricTestRunner.class)
public class NewAppTest {

    private SharedPreference showNewApp;

    @Before
    public void setUp() {
        // Pauses Robolectric's choreographer so frame callbacks do not run on their own during a
        // test.
        ShadowChoreographer.setPaused(true);
        AdManager.appStoreURI = "http://play.google.com/store/apps/details?id=";
        AdManager.promoteLink = "com.example.game";
        AdManager.promoteMain = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        MyConstant.showNewApp = true;
        // A handle on the never-show preference, used to read back what the activity stores after
        // each click.
        showNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        // Binds this test's app context for the context-free never flag (the menu does it).
        SharedPreference.getBuyChoise(RuntimeEnvironment.getApplication());
    }

    private static NewApp open() {
        return Robolectric.buildActivity(NewApp.class).setup().get();
    }

    @Test
    public void yesShowsPromoThenSetsNeverAndOpensStorePage() {
        NewApp dialog = open();
        // Opening the activity clears this flag, which is why setUp sets it back to true before
        // every test.
        assertFalse(MyConstant.showNewApp);
        ImageView image = dialog.findViewById(R.id.imageView);
        assertSame(AdManager.promoteMain, ((BitmapDrawable) image.getDrawable()).getBitmap());

        dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(showNewApp.getDialogNoShow());
        Intent store = Shadows.shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AdManager.appStoreURI + AdManager.promoteLink, store.getDataString());
    }

    @Test
    public void cancelJustClosesAndNeverAlsoSetsNever() {
        NewApp dialog = open();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertTrue(dialog.isFinishing());
        // Stays false because Robolectric gives each test fresh preferences and the cancel button
        // does not write to them.
        assertFalse(showNewApp.getDialogNoShow());
        assertNull(Shadows.shadowOf(dialog).getNextStartedActivity());

        // A second activity in the same test; the flag is still false after cancel, so the next
        // check shows that the never button alone sets it.
        dialog = open();
        dialog.findViewById(R.id.btnNever).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(showNewApp.getDialogNoShow());
        assertNull(Shadows.shadowOf(dialog).getNextStartedActivity());
    }
}
