/*
 * Robolectric tests of the main menu cover its tiles and buttons, the first-run and quit dialogs,
 * the choice between promo and interstitial after a return, the start-up services and the
 * ad-removal purchase. Much of the state is process-wide (MyConstant, AdManager, the
 * FirebaseMessaging singleton), so setUp resets it before every test. launch() builds a menu
 * through a controller that returnFromGame later drives through pause, stop, restart and resume.
 * Results are read from Robolectric shadows: started intents, the latest dialog or toast, the
 * "InterstitialAd" and "BillingClient" log tags, and the notification manager. Because the
 * Choreographer is paused, posted work runs only when settle or tap moves the looper clock.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.AdManager;
import com.solderio.kidsgames.babyfirstword.ads.MyAdmob;
import com.solderio.kidsgames.babyfirstword.ads.NewApp;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The main menu: its jobs (tiles, buttons, dialogs, promo/ads on return, start-up services). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Controller of the latest launch(); returnFromGame and the pause/resume steps act on it, so
     * each test calls launch first, and a second launch replaces it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        MyConstant.showNewApp = false;
        // CATEGORY starts at 0 so the tile test sees each value set by a tap and the centre-tile
        // test can check that it stays 0.
        MyConstant.CATEGORY = 0;
        MyConstant.updateChecked = false;
        MyConstant.youtubeLink = null;
        MainActivity.sharedPreference_isShowNewApp = null;
        AdManager.promoteMain = null;
        // As in a fresh process: no promo read, so the menu's failing fetch changes nothing.
        AdManager.promoteAppName = null;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
        // Clears the static list held by the food game, which openFoodDragBanner launches, so a
        // list from an earlier test is not carried in.
        FoodDragActivity.imageClassList = null;
        // The topic record is process-wide: start each test with a fresh one.
        Field instance = FirebaseMessaging.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private MainActivity launch() {
        // setup() takes the activity through create, start and resume; settle then runs the work
        // that start-up posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /**
     * Runs posted work. The clock must move: a pending layout pass holds a sync barrier that
     * keeps plain posts waiting until the next (paused-Choreographer) frame.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Taps after the menu's one-second tap lock has passed. */
    private static void tap(View view) {
        // 1100 ms is 100 ms past the one-second lock, so taps in a loop are each accepted rather
        // than dropped as too quick.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    private static Intent nextStarted(MainActivity activity) {
        // Robolectric removes the intent it returns, so repeated calls walk the start list and a
        // null result shows that nothing more was started.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertView(String address, Intent intent) {
        assertNotNull("nothing started, expected " + address, intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    private static boolean interstitialShown() {
        // An interstitial counts as shown when any "InterstitialAd" log line starts with
        // "Showing"; tests call ShadowLog.clear between phases so old lines do not count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            if (item.msg.startsWith("Showing")) {
                return true;
            }
        }
        return false;
    }

    private static void disconnectNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the code that checks
        // connectivity.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void startShowsMenuAndFirstRunDialogOnlyOnFirstRun() {
        MainActivity activity = launch();
        // The 15 tiles, the video button and five other buttons, 21 views in all, each of which
        // must be on screen; the entry name in the message names any failing view.
        int[] ids = {R.id.ImageView11, R.id.ImageView12, R.id.ImageView13, R.id.ImageView21,
                R.id.ImageView22, R.id.ImageView23, R.id.ImageView31, R.id.ImageView32,
                R.id.ImageView33, R.id.ImageView41, R.id.ImageView42, R.id.ImageView51,
                R.id.ImageView52, R.id.ImageView53, R.id.ImageView54, R.id.youtube,
                R.id.btnMoreApps, R.id.btnRemoveAds, R.id.btnSetting, R.id.btnExit,
                R.id.btnRateUs};
        for (int id : ids) {
            assertTrue(activity.getResources().getResourceEntryName(id),
                    activity.findViewById(id).isShown());
        }

        // After the first launch the first-run dialog is the latest one; its link opens a VIEW
        // intent, and its yes button closes it and opens SettingActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.link1).performClick();
        assertView("http://babygames.example/privacy-policy/", nextStarted(activity));
        dialog.findViewById(R.id.dialogbtn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertOpens(SettingActivity.class, nextStarted(activity));

        // A second launch in the same test must not show another dialog: the latest dialog is
        // still the same object, so the first run was recorded.
        launch();
        assertSame("no new dialog on a second start", dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void savedLanguageIsSpokenAfterARestart() {
        // The language is saved through LocaleHelper while the static LANGUAGE stays English, so
        // the check shows that speech follows the saved choice.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "fr");
        // SettingActivity.LANGUAGE is English, as in a new process (setUp)
        MainActivity activity = launch();
        TTSManager speech = new TTSManager(activity, 5, null);
        speech.initTts(activity);
        ShadowTextToSpeech engine =
                Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The stored init listener is called by hand with SUCCESS to run the engine set-up, after
        // which the engine's language is read.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.FRENCH, engine.getCurrentLanguage());
    }

    @Test
    public void categoryTilesSetCategoryAndOpenFlashCard() {
        MainActivity activity = launch();
        // Pairs of tile id and category code, 10 to 100 in steps of 10; ImageView22, the centre
        // tile, is left out and tested on its own.
        int[][] tiles = {{R.id.ImageView11, 10}, {R.id.ImageView12, 20}, {R.id.ImageView13, 30},
                {R.id.ImageView21, 40}, {R.id.ImageView23, 50}, {R.id.ImageView31, 60},
                {R.id.ImageView32, 70}, {R.id.ImageView33, 80}, {R.id.ImageView41, 90},
                {R.id.ImageView42, 100}};
        for (int[] tile : tiles) {
            tap(activity.findViewById(tile[0]));
            assertEquals(activity.getResources().getResourceEntryName(tile[0]), tile[1],
                    MyConstant.CATEGORY);
            assertOpens(FlashCard.class, nextStarted(activity));
        }
    }

    @Test
    public void centreTileAnimatesItselfAndOpensNothing() {
        MainActivity activity = launch();
        View centre = activity.findViewById(R.id.ImageView22);
        assertNull(centre.getAnimation());
        tap(centre);
        assertNotNull(centre.getAnimation());
        assertNull(nextStarted(activity));
        assertEquals(0, MyConstant.CATEGORY);
    }

    @Test
    public void gameTilesOpenTheirGames() {
        MainActivity activity = launch();
        // Pairs of tile id and game class as Object rows, cast back when used.
        Object[][] tiles = {{R.id.ImageView51, QuizALL.class}, {R.id.ImageView52,
                FoodDragActivity.class}, {R.id.ImageView53, DragDropActivity.class},
                {R.id.ImageView54, MatchALL.class}};
        for (Object[] tile : tiles) {
            tap(activity.findViewById((Integer) tile[0]));
            assertOpens((Class<?>) tile[1], nextStarted(activity));
        }
    }

    @Test
    public void buttonTapShowsLongPressHintAndOpensNothing() {
        MainActivity activity = launch();
        String hint = activity.getString(R.string.long_press);
        int[] buttons = {R.id.youtube, R.id.btnSetting, R.id.btnMoreApps, R.id.btnRateUs,
                R.id.btnRemoveAds};
        for (int id : buttons) {
            // The toast count is taken before each tap so that exactly one new hint toast is
            // expected per button.
            int toasts = ShadowToast.shownToastCount();
            tap(activity.findViewById(id));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(hint, ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void buttonLongPressOpensSettingsStorePagesAndVideo() {
        MainActivity activity = launch();
        // The link is set after launch and before the long press that reads it.
        MyConstant.youtubeLink = "https://www.youtube.com/watch?v=firstwords";

        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(activity.findViewById(R.id.btnSetting).performLongClick());
        assertOpens(SettingActivity.class, nextStarted(activity));
        activity.findViewById(R.id.btnMoreApps).performLongClick();
        assertView(AdManager.devStoreURI, nextStarted(activity));
        activity.findViewById(R.id.btnRateUs).performLongClick();
        // The rate page address is the store prefix with this app's package name appended.
        assertView(AdManager.appStoreURI + activity.getPackageName(), nextStarted(activity));
        activity.findViewById(R.id.youtube).performLongClick();
        assertView(MyConstant.youtubeLink, nextStarted(activity));
    }

    @Test
    public void removeAdsLongPressStartsPurchaseThatCancelledChangesNothing() {
        MainActivity activity = launch();
        View removeAds = activity.findViewById(R.id.btnRemoveAds);
        // settle lets the billing set-up and flow launch run after the long press; the purchase
        // never completes, so buy choice stays 0 and the button stays visible.
        removeAds.performLongClick();
        settle();

        assertEquals(BillingManager.ITEM_SKU_ADREMOVAL, BillingClient.getLastLaunchedSku());
        // Exactly one "Purchase flow launched" line, so a single press starts a single flow.
        assertEquals(1, ShadowLog.getLogsForTag("BillingClient").stream()
                .filter(l -> l.msg.startsWith("Purchase flow launched")).count());
        assertEquals(0, SharedPreference.getBuyChoise(activity));
        assertEquals(View.VISIBLE, removeAds.getVisibility());
    }

    @Test
    public void removeAdsLongPressWithoutNetworkShowsNoInternet() {
        MainActivity activity = launch();
        // The network is cut only after launch, so start-up runs normally and only the purchase
        // attempt sees no connection.
        disconnectNetwork();
        activity.findViewById(R.id.btnRemoveAds).performLongClick();

        assertEquals(activity.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        // No "BillingClient" log at all shows that no billing call was made without a network.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").isEmpty());
    }

    @Test
    public void exitButtonAndBackAskBeforeQuitting() {
        MainActivity activity = launch();

        // Back shows the quit dialog; its negative button closes the dialog without finishing or
        // starting anything.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.message_quit),
                Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted(activity));

        // The exit button shows the same kind of dialog; its neutral button opens the developer
        // store page and leaves the menu open.
        tap(activity.findViewById(R.id.btnExit));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        assertView(AdManager.devStoreURI, nextStarted(activity));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The positive button finishes the menu and starts CloseActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertOpens(CloseActivity.class, nextStarted(activity));
    }

    /** Leaves the menu for a game which, on closing, asks for the promo (showNewApp). */
    private void returnFromGame() {
        // Stopping, setting showNewApp as a closing game does, then restarting, runs the menu's
        // return path; settle lets its posted work finish.
        controller.pause().stop();
        MyConstant.showNewApp = true;
        controller.restart().resume();
        settle();
    }

    @Test
    public void returnWithFetchedPromoOpensPromoDialog() {
        MainActivity activity = launch();
        // A non-null bitmap marks the promo as fetched, which makes the return open NewApp instead
        // of an interstitial.
        AdManager.promoteMain = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        returnFromGame();

        assertOpens(NewApp.class, nextStarted(activity));
        // showNewApp is cleared by the return, so a later resume does not react again.
        assertFalse(MyConstant.showNewApp);
        assertFalse(interstitialShown());
    }

    @Test
    public void returnWithoutPromoOrAfterNeverShowsInterstitial() {
        MainActivity activity = launch();

        returnFromGame();
        assertTrue("no promo: interstitial", interstitialShown());
        assertNull(nextStarted(activity));
        ShadowLog.clear();
        // A plain pause and resume without the flag shows no ad, so one return gives exactly one
        // interstitial.
        controller.pause().resume();
        settle();
        assertFalse("one return, one ad", interstitialShown());

        ShadowLog.clear();
        AdManager.promoteMain = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // sharedPreference_isShowNewApp is set during launch; choosing never-show makes a return
        // with a fetched promo fall back to an interstitial.
        MainActivity.sharedPreference_isShowNewApp.setDialogNoShow(true);
        returnFromGame();
        assertTrue("never chosen: interstitial", interstitialShown());
        assertNull(nextStarted(activity));
    }

    @Test
    public void startUpJoinsGlobalTopicChecksUpdateAndClearsNotifications() {
        MainActivity activity = launch();

        // Push registration ends in the local "registrationComplete": the menu joins "global".
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("global"));

        // The update check ran against the store, which has no update: no update flow.
        assertTrue(MyConstant.updateChecked);
        // The update manager exists, but no install listener or activity-for-result was set up,
        // because no update flow started.
        assertNotNull(activity.appUpdateManager);
        assertNull(activity.installStateListener);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());

        // Notifications are cleared when the menu comes to the front.
        NotificationManager nm = (NotificationManager) activity
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts one notification under channel "push"; the pause and resume that follow must
        // remove it.
        nm.notify(1, new Notification.Builder(activity, "push")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle("news").build());
        assertEquals(1, Shadows.shadowOf(nm).getAllNotifications().size());
        controller.pause().resume();
        assertEquals(0, Shadows.shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void purchaseHidesRemoveAdsAndStopsInterstitials() {
        MainActivity activity = launch();
        // The assertions follow with no settle, so the menu hides the button and saves the choice
        // within this call.
        BillingClient.completePurchaseForTest(BillingManager.ITEM_SKU_ADREMOVAL);

        assertEquals(View.GONE, activity.findViewById(R.id.btnRemoveAds).getVisibility());
        assertTrue(SharedPreference.getBuyChoise(activity) > 0);
        // Even a direct request shows no interstitial once ad removal is bought.
        MyAdmob.showInterstitial(activity);
        assertFalse(interstitialShown());

        // A later start restores the choice: the button stays hidden.
        MainActivity again = launch();
        assertEquals(View.GONE, again.findViewById(R.id.btnRemoveAds).getVisibility());
    }

    /**
     * Taps the food tile, builds the game from the intent it started and returns its top banner
     * container.
     */
    private FrameLayout openFoodDragBanner(MainActivity activity) {
        tap(activity.findViewById(R.id.ImageView52));
        Intent intent = nextStarted(activity);
        FoodDragActivity game = Robolectric.buildActivity(FoodDragActivity.class, intent)
                .setup().get();
        settle();
        return game.findViewById(R.id.adViewTop);
    }

    @Test
    public void gameBannerShownUnlessAdRemovalBought() {
        MainActivity activity = launch();
        FrameLayout banner = openFoodDragBanner(activity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // After the purchase the same path gives a hidden, empty banner with no AdView.
        BillingClient.completePurchaseForTest(BillingManager.ITEM_SKU_ADREMOVAL);
        banner = openFoodDragBanner(activity);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }
}
