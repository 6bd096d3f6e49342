/*
 * Tests SettingActivity and LocaleHelper. Clicking the French tile must store "fr" for both the
 * activity and the app context and set SettingActivity.LANGUAGE. It must also swap the tiles'
 * backgrounds, load French strings and show the voice-data alert. Other tests check the saved
 * choice on reopening, the English default, that Yes starts an installer only when the package
 * manager has one, and the link buttons. AdManager's static store addresses are set before each
 * test and cleared after it, since the links are built from them.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.AdManager;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** SettingActivity: the language tiles, the links and back; LocaleHelper's rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The app's package name is appended to this prefix to form the rate link, as the links test
     * asserts.
     */
    private static final String WEB_STORE = "http://play.google.com/store/apps/details?id=";
    private static final String WEB_DEV_STORE = "http://play.google.com/store/search?q=Sample Developer";

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Each test starts from English and with the promo flag off.
        SettingActivity.LANGUAGE = Locale.ENGLISH;
        MyConstant.showNewApp = false;
        // the store addresses the main menu's AdManager sets on a device without the Play Store
        AdManager.appStoreURI = WEB_STORE;
        AdManager.devStoreURI = WEB_DEV_STORE;
    }

    @After
    public void tearDown() {
        // Cleared so that no store address from here stays in AdManager's static fields for later
        // tests.
        AdManager.appStoreURI = null;
        AdManager.devStoreURI = null;
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static int background(SettingActivity settings, int tile) {
        // Reads which drawable resource built the tile's background; base_gradientselect marks the
        // chosen language and base_gradient the other.
        return Shadows.shadowOf(settings.findViewById(tile).getBackground()).getCreatedFromResId();
    }

    @Test
    public void frenchTileSavesFrenchAppliesItAndOffersTheVoiceData() {
        SettingActivity settings = open();
        settings.findViewById(R.id.bg_fr).performClick();

        Application app = RuntimeEnvironment.getApplication();
        // Checked on both contexts, so the choice must be stored where the app context reads it
        // too, not only on the activity.
        assertEquals("fr", LocaleHelper.getLanguage(settings));
        assertEquals("fr", LocaleHelper.getLanguage(app));
        assertEquals(Locale.FRENCH, SettingActivity.LANGUAGE);
        assertEquals(R.drawable.base_gradientselect, background(settings, R.id.bg_fr));
        assertEquals(R.drawable.base_gradient, background(settings, R.id.bg_en));
        // A string read through the same activity is already French, so the resources switch
        // without a restart.
        assertEquals("Pomme", settings.getString(R.string.fruit_apple));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(settings.getString(R.string.language_alert),
                Shadows.shadowOf(alert).getMessage().toString());

        // the next game screen asks in French
        QuizALL quiz = Robolectric.buildActivity(QuizALL.class).setup().get();
        assertTrue(((TextView) quiz.findViewById(R.id.tvName)).getText().toString()
                .startsWith("Touche"));
    }

    @Test
    public void reopenedSettingsHighlightTheSavedLanguage() {
        open().findViewById(R.id.bg_fr).performClick();

        // A fresh SettingActivity shows the saved choice, highlighting French over English.
        SettingActivity again = open();
        assertEquals(R.drawable.base_gradientselect, background(again, R.id.bg_fr));
        assertEquals(R.drawable.base_gradient, background(again, R.id.bg_en));
    }

    @Test
    public void withNothingSavedTheLanguageIsEnglishFromAnyContext() {
        SettingActivity settings = open();
        assertEquals("en", LocaleHelper.getLanguage(RuntimeEnvironment.getApplication()));
        assertEquals("en", LocaleHelper.getLanguage(settings));
        assertEquals(R.drawable.base_gradientselect, background(settings, R.id.bg_en));
        assertEquals(R.drawable.base_gradient, background(settings, R.id.bg_fr));

        // an empty choice means English too
        LocaleHelper.setLocale(settings, "");
        assertEquals("en", LocaleHelper.getLanguage(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void yesOnTheAlertOpensTheVoiceInstallerOnlyWhenOneExists() {
        SettingActivity settings = open();
        settings.findViewById(R.id.bg_fr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
                .performClick();
        // No installer is registered yet, so Yes starts no activity at all.
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());

        // a text-to-speech engine that offers its voice data installer
        ComponentName installer = new ComponentName("com.example.tts", "com.example.tts.Install");
        IntentFilter filter = new IntentFilter(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registering an activity whose filter has ACTION_INSTALL_TTS_DATA and the DEFAULT
        // category lets an implicit intent for that action resolve to it.
        Shadows.shadowOf(settings.getPackageManager()).addActivityIfNotPresent(installer);
        Shadows.shadowOf(settings.getPackageManager()).addIntentFilterForActivity(installer, filter);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the dialog's 1 s debounce
        settings.findViewById(R.id.bg_fr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
                .performClick();
        Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
        assertNotNull(started);
        // Now that an installer exists, Yes starts the install action.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, started.getAction());
    }

    @Test
    public void linksOpenTheStoreAndFacebookPagesAndBackCloses() {
        SettingActivity settings = open();
        // Each click records one started intent, and assertView takes the next one, so the clicks
        // and checks must alternate in this order.
        settings.findViewById(R.id.btnMoreApps).performClick();
        assertView(settings, WEB_DEV_STORE);
        settings.findViewById(R.id.btnRateUs).performClick();
        assertView(settings, WEB_STORE + settings.getPackageName());
        settings.findViewById(R.id.btnFacebook).performClick();
        Intent facebook = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // Only the action and the host are checked, not the full page address.
        assertTrue(facebook.getData().getHost().contains("facebook.com"));

        settings.findViewById(R.id.btnBack).performClick();
        // Back finishes the activity.
        assertTrue(settings.isFinishing());
    }

    private static void assertView(SettingActivity settings, String address) {
        // Takes the oldest unread started intent; with none recorded this is null and the next
        // line throws.
        Intent intent = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(address), intent.getData());
    }
}
