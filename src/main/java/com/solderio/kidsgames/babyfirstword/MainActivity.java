/*
 * Runs the home screen: a grid of category tiles that set MyConstant.CATEGORY and then start the
 * flash-card, quiz, drag or match activity. It also has buttons for settings, more apps, rating,
 * ad removal, a video link and exit. onCreate sets up ads, billing, the tile views and a looping
 * highlight animation, starts a background fetch of a link and a one-time in-app update check.
 * onResume plays a welcome sound, may show an interstitial or the NewApp screen, and registers the
 * push receiver that onPause removes. Taps are ignored for one second after each accepted tap. The
 * service buttons act only on long press; a plain tap shows a hint toast.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.SkuDetails;
import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.AdManager;
import com.solderio.kidsgames.babyfirstword.ads.MyAdmob;
import com.solderio.kidsgames.babyfirstword.ads.NewApp;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.solderio.kidsgames.babyfirstword.tools.NetworkStats;
import com.solderio.kidsgames.babyfirstword.tools.RedirectManager;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;
import com.solderio.kidsgames.babyfirstword.util.FirebaseConfig;
import com.solderio.kidsgames.babyfirstword.util.NotificationUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Random;

/**
 * Acts as the click and long-click listener for every button it wires up, so both callbacks tell
 * the views apart by view id.
 */
public class MainActivity extends Activity implements View.OnClickListener, View.OnLongClickListener {

    public static final String PREFS_NAME = "pref_name";
    public static final String PREFS_KEY = "pref_key";
    public static final int RESULT_CLOSE_ALL = 1;

    private ImageView ImageViewAnimals;
    private ImageView ImageViewFruits;
    private ImageView ImageViewVegetables;
    private ImageView ImageViewTransport;
    private ImageView ImageViewMain;
    private ImageView ImageViewBathroom;
    private ImageView ImageViewToysGarden;
    private ImageView ImageViewBodyPart;
    private ImageView ImageViewFood;
    private ImageView ImageViewPoolBeach;
    private ImageView ImageViewBedTime;
    private ImageView ImageViewClothes;
    private ImageView youtube;

    /**
     * The four bottom-row tiles. selectedImageAnimation pulses them one after another while their
     * containers ll51 to ll54 change background color to mark the active one.
     */
    private ImageView ImageView51;
    private ImageView ImageView52;
    private ImageView ImageView53;
    private ImageView ImageView54;
    private LinearLayout ll51;
    private LinearLayout ll52;
    private LinearLayout ll53;
    private LinearLayout ll54;
    /**
     * One animation per bottom tile, so each tile's end listener can start the next tile's
     * animation without sharing state.
     */
    private Animation controller1;
    private Animation controller2;
    private Animation controller3;
    private Animation controller4;
    private ImageView btnSetting;
    private ImageView btnRateUs;
    private ImageView btnMoreApps;
    /**
     * True while the rate dialog is open. onResume checks it and skips the interstitial or NewApp
     * screen so nothing covers the dialog.
     */
    public boolean isRateDialogeShow = false;
    ImageView btnRemoveAds;
    private ImageView btnExit;

    /**
     * Set to the intent of the last activity this screen started, whether from a tile tap or from
     * the NewApp launch in onResume.
     */
    Intent lastIntent;
    /**
     * soundPlayer plays click and effect sounds. welcomePlayer is replaced on every resume and
     * stopped in onPause.
     */
    MyMediaPlayer soundPlayer;
    MyMediaPlayer welcomePlayer;

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Static, so they outlive one activity instance. onCreate builds them only when they are null,
     * so a recreated activity reuses the first objects.
     */
    public static SharedPreference sharedPreference_never;
    public static SharedPreference sharedPreferenceLanguage;
    public static SharedPreference sharedPreference;
    public static SharedPreference sharedPreference_isShowNewApp;
    public static int appStartTimes = 0;
    public static boolean ISRELOAD = false;

    String language = "en";
    /**
     * readYoutubeLink joins SERVER_URL and SERVER_FILE to form the URL of the text file whose
     * content becomes MyConstant.youtubeLink.
     */
    private String SERVER_URL = "https://babygames.example/wp-content/uploads/MoreappsAds/";

    private String SERVER_FILE = "youtube.txt";

    BillingManager billingManager;
    Typeface typeface;
    /**
     * Request code handed to the update flow and matched again in onActivityResult.
     */
    private int REQUEST_UPDATE = 1111;

    /**
     * appUpdateManager stays null unless checkForUpdate passes its guard. installStateListener
     * stays null unless a flexible update flow was started. onDestroy unregisters only when both
     * are set.
     */
    AppUpdateManager appUpdateManager = null;
    InstallStateUpdatedListener installStateListener = null;

    /**
     * Order matters here: the locale is applied before setContentView so inflated text follows the
     * saved language. The layout is set before displayMainUI looks up views. The typeface is
     * loaded before the first-run dialog uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the first-run dialog and every click handler play sounds through
        // it.
        soundPlayer = new MyMediaPlayer(this);
        isRateDialogeShow = false;
        // Resetting showNewApp means a fresh launch does not trigger the promotion branch of
        // onResume. appstart stays true until that first onResume clears it.
        MyConstant.showNewApp = false;
        MyConstant.appstart = true;
        String savedLanguage = LocaleHelper.getLanguage(getApplicationContext());
        LocaleHelper.setLocale(this, savedLanguage);
        // Stores the language code in the static SettingActivity.LANGUAGE so other screens can
        // read it without going back to LocaleHelper.
        SettingActivity.LANGUAGE = SettingActivity.getLanguage(savedLanguage);

        MyAdmob.createAd(this, null);
        AdManager adManager = new AdManager(this);
        adManager.start();
        // Only builds the receiver object. It is registered in onResume and unregistered in
        // onPause.
        seReciverForPushNotification();

        // Built before the content view because the static holder may already exist from an
        // earlier instance, and only the first build is kept.
        if (sharedPreference_never == null) {
            sharedPreference_never = new SharedPreference(
                    "pref_name_nevershow",
                    "pref_key_nevershow");
        }

        // Must run before displayMainUI, whose findViewById calls return null without an inflated
        // layout.
        setContentView(R.layout.activity_main);

        if (sharedPreference_isShowNewApp == null) {
            sharedPreference_isShowNewApp = new SharedPreference(
                    "pref_name_isshownewapp",
                    "pref_key_isshownewapp");
        }
        FirebaseConfig fbc = new FirebaseConfig(this);
        // displayMainUI also starts both looping animations, so they begin as soon as the views
        // exist.
        displayMainUI();
        // Runs on its own thread, so onCreate continues without waiting for the network.
        readYoutubeLink();
        checkForUpdate();

        // The returned value is not kept; this call only touches the stored preference.
        sharedPreference_never.getValue(this);

        // Must exist before a long press on the remove-ads button, which loops over
        // billingManager.mskuDetailsList.
        billingManager = new BillingManager(MainActivity.this);

        // Loaded before ShowDialog_first_time, which applies it to all five text views in the
        // dialog.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");

        SharedPreferences pf = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // The flag defaults to true, so the dialog appears only while the key has never been
        // written. The next line writes false on every launch, so later launches skip it.
        if (pf.getBoolean("isFirstRun", true)) {
            ShowDialog_first_time();
        }
        pf.edit().putBoolean("isFirstRun", false).apply();
    }

    /**
     * Builds the first-launch dialog from first_time_dialog, sets the shared typeface on its text
     * views and wires two actions: a privacy link and an OK button that leads to settings.
     */
    private void ShowDialog_first_time() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it; only the OK button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.first_time_dialog);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setTypeface(typeface);

        TextView desc = (TextView) dialog.findViewById(R.id.desc);
        desc.setTypeface(typeface);

        TextView link = (TextView) dialog.findViewById(R.id.link);
        link.setTypeface(typeface);

        TextView link1 = (TextView) dialog.findViewById(R.id.link1);
        link1.setTypeface(typeface);

        TextView desc1 = (TextView) dialog.findViewById(R.id.desc1);
        desc1.setTypeface(typeface);

        // Opens the privacy page in whatever app handles a VIEW intent for the URI; the dialog
        // stays open behind it.
        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPlayer.playSound(R.raw.click);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://babygames.example/privacy-policy/"));
                startActivity(intent);
            }
        });

        Button ok = (Button) dialog.findViewById(R.id.dialogbtn_yes);
        // Dismisses before starting SettingActivity, so returning from settings lands on the home
        // screen without the dialog.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPlayer.playSound(R.raw.click);
                dialog.dismiss();
                Intent intent = new Intent(MainActivity.this,
                        SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in);
            }
        });
        dialog.show();
    }

    /**
     * Asks the Play in-app update API whether a newer version exists. If it does and flexible
     * updates are allowed, starts the flexible flow and listens for the download to finish. If an
     * earlier download is already complete, installs it at once.
     */
    private void checkForUpdate() {
        // The static MyConstant.updateChecked flag is set before the request. A failure does not
        // reset it, so the check does not run again while the flag stays true, even when this
        // activity is recreated.
        if (NetworkStats.isNetworkAvailable(this) && !MyConstant.updateChecked) {
            MyConstant.updateChecked = true;
            appUpdateManager = AppUpdateManagerFactory.create(this);
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                // Three cases: an update is available and is started if flexible; an update is
                // downloaded but not yet installed and is completed; any other state is only
                // logged.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Log.d("FirstWord", "checkforUpdate: Update Available");
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        Log.d("FirstWord", "checkforUpdate:Flexible Update Allowed");
                        try {
                            // The user's accept or decline comes back in onActivityResult with
                            // REQUEST_UPDATE. The download then runs in the background.
                            appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.FLEXIBLE,
                                    this,
                                    REQUEST_UPDATE);

                            // Registered right after the flow starts so the listener can call
                            // completeUpdate once the download reaches DOWNLOADED.
                            setUpUpdateProgressListener();

                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d("FirstWord", "checkforUpdate: Update Not Available");
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    }
                } else {
                    Log.d("FirstWord", "checkforUpdate: Update Not Available");
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d("FirstWord", "onFailure: " + e);
                }
            });
        }
    }

    /**
     * Shared gate for onClick. It goes false on each accepted tap and back to true one second
     * later.
     */
    private boolean clickable = true;

    /**
     * Debounce: with a tap at time 0, the flag goes false, and a main-thread handler sets it true
     * at 1000 ms. Any tap at 400 ms is ignored, while a tap at 1100 ms is handled. The handler
     * runs on the main looper, so the flag is read and written on the UI thread only.
     */
    private void disableClick() {
        clickable = false;
        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable() {
            public void run() {
                clickable = true;
            }
        }, 1000);
    }

    /**
     * Fetches a text file on a new thread and stores its content in MyConstant.youtubeLink.
     * Readers of that field get the old value until the download finishes.
     */
    private void readYoutubeLink() {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(SERVER_URL + SERVER_FILE);
                    Log.d("FirstWord", "url: " + SERVER_URL + SERVER_FILE);
                    StringBuilder sb = new StringBuilder();
                    // Try-with-resources closes the stream even if reading throws. Lines are
                    // appended without separators, so a file with the lines "ab" and "cd" yields
                    // "abcd".
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()))) {
                        String line = null;
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                    }
                    // Written from the worker thread. On any exception this line is skipped and
                    // the field keeps its earlier value.
                    MyConstant.youtubeLink = sb.toString();
                    Log.d("FirstWord", "run: " + sb);
                } catch (Exception e) {
                    Log.d("AD_JSON", "json error: " + e);
                }
            }
        });
        thread.start();
    }

    /**
     * Creates the receiver used for both local broadcast actions. One instance is registered under
     * two filters in onResume, so a single unregister in onPause removes both.
     */
    private void seReciverForPushNotification() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // When registration completes, the device subscribes to the messaging topic
                // "global", so messages sent to that topic reach it.
                if (intent.getAction().equals("registrationComplete")) {

                    FirebaseMessaging.getInstance().subscribeToTopic(
                            "global");

                } else if (intent.getAction().equals("pushNotification")) {
                    String message = intent.getStringExtra("message");
                }
            }
        };
    }

    /**
     * Sets up a chain of four 500 ms pulse animations over the bottom tiles: 51, then 52, 53, 54
     * and back to 51, a 2 second loop. As each tile finishes, its container takes a darker shade
     * of its color and the next container lightens, so the color marks the current tile.
     */
    private void selectedImageAnimation() {
        controller1 = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_menu);
        // Repeat count 0 makes each animation run once, so the end listener fires and hands over
        // to the next tile instead of one tile looping alone.
        controller1.setRepeatCount(0);
        controller1.setDuration(500);

        controller2 = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_menu);
        controller2.setDuration(500);
        controller2.setRepeatCount(0);

        controller3 = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_menu);
        controller3.setDuration(500);
        controller3.setRepeatCount(0);

        controller4 = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_menu);
        controller4.setDuration(500);
        controller4.setRepeatCount(0);

        // Starts the chain and lightens the first tile's container. The listeners set below are in
        // place before this 500 ms animation ends.
        ImageView51.startAnimation(controller1);
        ll51.setBackgroundColor(Color.parseColor("#FF9587"));

        controller1.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Clears the finished animation before starting the next tile, so tile 51 returns
                // to rest while tile 52 pulses.
                ImageView51.clearAnimation();
                ImageView52.startAnimation(controller2);
                ll51.setBackgroundColor(Color.parseColor("#FF5A44"));
                ll52.setBackgroundColor(Color.parseColor("#FFE47C"));

            }

        });

        controller2.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                ImageView52.clearAnimation();
                ImageView53.startAnimation(controller3);
                ll52.setBackgroundColor(Color.parseColor("#FFD013"));
                ll53.setBackgroundColor(Color.parseColor("#AED7E8"));

            }

        });

        controller3.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                ImageView53.clearAnimation();
                ImageView54.startAnimation(controller4);
                ll53.setBackgroundColor(Color.parseColor("#43B9E9"));
                ll54.setBackgroundColor(Color.parseColor("#A5FFA0"));

            }

        });

        controller4.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // Closes the loop by restarting tile 51. The chain keeps running as long as these
            // views are animated.
            @Override
            public void onAnimationEnd(Animation arg0) {
                ImageView54.clearAnimation();
                ImageView51.startAnimation(controller1);
                ll54.setBackgroundColor(Color.parseColor("#00D000"));
                ll51.setBackgroundColor(Color.parseColor("#FF9587"));
            }
        });
    }

    /**
     * Installs as soon as the download finishes and stops listening once it is installed or this
     * screen is destroyed. Must only be called after appUpdateManager is created in
     * checkForUpdate.
     */
    private void setUpUpdateProgressListener() {

        // The lambda reads the field installStateListener, not a local, so once the update is
        // INSTALLED it can unregister the same object that was registered.
        installStateListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateListener);
                }
            }
        };

        appUpdateManager.registerListener(installStateListener);
    }

    /**
     * Shows a three-button quit dialog. Yes stops sound and calls quitTheApp, No only plays a
     * click and closes, and the neutral button opens the more-apps page.
     */
    private void showQuitAppDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NoTitleDialog);
        String strQuit = getString(R.string.message_quit);
        String strYes = getString(R.string.yes);
        String strNo = getString(R.string.no);
        String strMoreApps = getString(R.string.more_apps);

        builder.setMessage(strQuit)
                .setPositiveButton(strYes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        soundPlayer.StopMp();
                        dialog.dismiss();
                        quitTheApp();
                    }
                })
                .setNegativeButton(strNo, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        soundPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(strMoreApps, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        soundPlayer.StopMp();
                        soundPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                        RedirectManager.moreApps(MainActivity.this);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the rate dialog and sets isRateDialogeShow so onResume holds back promotions while it
     * is open. Every button clears the flag again.
     */
    private void showRateAppDialog() {
        soundPlayer.playSound(R.raw.please);
        isRateDialogeShow = true;
        // Clears the pending promotion so returning from the store page does not open the
        // interstitial or NewApp screen.
        MyConstant.showNewApp = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NoTitleDialog);
        String strTitle = getString(R.string.rate_title);
        builder.setTitle(strTitle);
        String strRateApp = getString(R.string.rate_app_str);
        String strNeverShow = getString(R.string.yes_rate);
        String strLater = getString(R.string.later);
        String strNever = getString(R.string.never);
        builder.setMessage(strRateApp)
                .setPositiveButton(strNeverShow, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        soundPlayer.StopMp();
                        // Both the rate button and the never button store 1 in the never-show
                        // preference; only the rate button also opens the store.
                        sharedPreference_never.save(MainActivity.this, 1);
                        dialog.dismiss();
                        RedirectManager.rateUs(MainActivity.this);
                        isRateDialogeShow = false;
                    }
                })
                .setNegativeButton(strLater, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        isRateDialogeShow = false;
                    }
                })
                .setNeutralButton(strNever, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        soundPlayer.StopMp();
                        sharedPreference_never.save(MainActivity.this, 1);
                        dialog.dismiss();
                        isRateDialogeShow = false;
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Pulses the more-apps button once over 2000 ms.
     */
    private void startMoreAppsAnimation() {
        Animation controller = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_moreapps);
        controller.setDuration(2000);
        btnMoreApps.startAnimation(controller);
    }

    /**
     * Looks up every tile and button, registers this activity as click listener for all of them
     * and as long-click listener for the service buttons, then starts both animations. It needs
     * the layout from setContentView.
     */
    public void displayMainUI() {
        ImageViewAnimals = (ImageView) findViewById(R.id.ImageView11);
        ImageViewAnimals.setOnClickListener(this);
        ImageViewFood = (ImageView) findViewById(R.id.ImageView12);
        ImageViewFood.setOnClickListener(this);
        ImageViewVegetables = (ImageView) findViewById(R.id.ImageView13);
        ImageViewVegetables.setOnClickListener(this);
        ImageViewTransport = (ImageView) findViewById(R.id.ImageView21);
        ImageViewTransport.setOnClickListener(this);
        ImageViewMain = (ImageView) findViewById(R.id.ImageView22);
        ImageViewMain.setOnClickListener(this);
        ImageViewBathroom = (ImageView) findViewById(R.id.ImageView23);
        ImageViewBathroom.setOnClickListener(this);

        ImageViewToysGarden = (ImageView) findViewById(R.id.ImageView31);
        ImageViewToysGarden.setOnClickListener(this);
        ImageViewBodyPart = (ImageView) findViewById(R.id.ImageView32);
        ImageViewBodyPart.setOnClickListener(this);
        ImageViewPoolBeach = (ImageView) findViewById(R.id.ImageView33);
        ImageViewPoolBeach.setOnClickListener(this);
        ImageViewBedTime = (ImageView) findViewById(R.id.ImageView41);
        ImageViewBedTime.setOnClickListener(this);
        ImageViewClothes = (ImageView) findViewById(R.id.ImageView42);
        ImageViewClothes.setOnClickListener(this);

        ImageView51 = (ImageView) findViewById(R.id.ImageView51);
        ImageView51.setOnClickListener(this);
        ImageView52 = (ImageView) findViewById(R.id.ImageView52);
        ImageView52.setOnClickListener(this);
        ImageView53 = (ImageView) findViewById(R.id.ImageView53);
        ImageView53.setOnClickListener(this);
        ImageView54 = (ImageView) findViewById(R.id.ImageView54);
        ImageView54.setOnClickListener(this);

        ll51 = (LinearLayout) findViewById(R.id.ll51);
        ll52 = (LinearLayout) findViewById(R.id.ll52);
        ll53 = (LinearLayout) findViewById(R.id.ll53);
        ll54 = (LinearLayout) findViewById(R.id.ll54);

        youtube = (ImageView) findViewById(R.id.youtube);
        youtube.setOnClickListener(this);
        youtube.setOnLongClickListener(this);

        btnMoreApps = (ImageView) findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(this);
        startMoreAppsAnimation();

        btnRemoveAds = (ImageView) findViewById(R.id.btnRemoveAds);
        btnRemoveAds.setOnClickListener(this);
        btnSetting = (ImageView) findViewById(R.id.btnSetting);
        btnSetting.setOnClickListener(this);

        // These buttons, plus youtube and btnRateUs, act only on long press. A short tap on them
        // goes to onClick, which just shows a hint toast.
        btnMoreApps.setOnLongClickListener(this);
        btnRemoveAds.setOnLongClickListener(this);
        btnSetting.setOnLongClickListener(this);

        btnExit = (ImageView) findViewById(R.id.btnExit);
        btnExit.setOnClickListener(this);
        btnRateUs = (ImageView) findViewById(R.id.btnRateUs);
        btnRateUs.setOnClickListener(this);
        btnRateUs.setOnLongClickListener(this);
        // Called last because it needs ImageView51 to 54 and ll51 to ll54, which are assigned
        // above.
        selectedImageAnimation();
    }

    /**
     * Hides the remove-ads button and makes it unclickable, or restores it. Visibility alone would
     * still leave the old click state behind.
     */
    public void hideInappButtons(boolean hide) {
        if (hide) {
            btnRemoveAds.setVisibility(View.GONE);
            btnRemoveAds.setClickable(false);
        } else {
            btnRemoveAds.setVisibility(View.VISIBLE);
            btnRemoveAds.setClickable(true);
        }
    }

    /**
     * Routes a tap by view id. Category tiles set MyConstant.CATEGORY and prepare an intent. The
     * center tile plays a random sound and animation in place. The service buttons show a
     * long-press hint, and exit opens the quit dialog. Any prepared intent is started after the
     * switch.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        Random rand = new Random();
        int random;
        int randomAnimationValue;
        int randomSoundId;

        // Runs before the debounce check, so even an ignored tap stops the current sound.
        soundPlayer.StopMp();
        if (clickable) {
            disableClick();
            switch (v.getId()) {
                case R.id.youtube:
                    playClickSound();
                    Toast.makeText(MainActivity.this, R.string.long_press, Toast.LENGTH_LONG).show();
                    break;

                case R.id.btnSetting:
                    playClickSound();
                    Toast.makeText(MainActivity.this, R.string.long_press, Toast.LENGTH_LONG).show();
                    break;

                case R.id.btnMoreApps:
                    playClickSound();
                    Toast.makeText(MainActivity.this, R.string.long_press, Toast.LENGTH_LONG).show();
                    break;

                // Each tile stores a category code, 10 to 130 in steps of 10, in the static
                // MyConstant.CATEGORY. The target activity reads it, so it must be set before
                // startActivity.
                case R.id.ImageView11:
                    playClickSound();
                    MyConstant.CATEGORY = 10;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView12:
                    playClickSound();
                    MyConstant.CATEGORY = 20;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView13:
                    playClickSound();
                    MyConstant.CATEGORY = 30;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView21:
                    playClickSound();

                    MyConstant.CATEGORY = 40;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView22:
                    // picks a value from 1 to 9
                    random = rand.nextInt(10 - 1) + 1;
                    // random is from 1 to 9, and the same number picks both the sound and the
                    // animation. For example, 4 gives random_comical with fade_in, while 9 falls
                    // to the sound default random_sticky with slide_up.
                    randomSoundId = getRandomSound(random);
                    soundPlayer.playSound(randomSoundId);
                    randomAnimationValue = getRandomAnimation(random);
                    Animation anim1 = AnimationUtils.loadAnimation(MainActivity.this,
                            randomAnimationValue);
                    ImageViewMain.startAnimation(anim1);

                    break;
                case R.id.ImageView23:
                    playClickSound();

                    MyConstant.CATEGORY = 50;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView31:
                    playClickSound();

                    MyConstant.CATEGORY = 60;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView32:
                    playClickSound();

                    MyConstant.CATEGORY = 70;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView33:
                    playClickSound();

                    MyConstant.CATEGORY = 80;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView41:
                    playClickSound();

                    MyConstant.CATEGORY = 90;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                case R.id.ImageView42:
                    playClickSound();

                    MyConstant.CATEGORY = 100;
                    intent = new Intent(MainActivity.this, FlashCard.class);
                    break;
                // Tile 51 and tile 54 both use code 110 but open different activities, QuizALL and
                // MatchALL.
                case R.id.ImageView51:
                    playClickSound();
                    intent = new Intent(MainActivity.this, QuizALL.class);
                    MyConstant.CATEGORY = 110;
                    break;
                case R.id.ImageView52:
                    playClickSound();
                    MyConstant.CATEGORY = 120;
                    intent = new Intent(MainActivity.this, FoodDragActivity.class);
                    break;
                case R.id.ImageView53:
                    playClickSound();
                    MyConstant.CATEGORY = 130;
                    intent = new Intent(MainActivity.this, DragDropActivity.class);
                    break;
                case R.id.ImageView54:
                    playClickSound();
                    MyConstant.CATEGORY = 110;
                    intent = new Intent(MainActivity.this, MatchALL.class);
                    break;

                case R.id.btnExit:

                    playClickSound();
                    showQuitAppDialog();
                    break;
                case R.id.btnRateUs:
                case R.id.btnRemoveAds:
                    playClickSound();
                    Toast.makeText(MainActivity.this, R.string.long_press, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }

            // Only tiles that build an intent reach this step. Toast and dialog cases leave intent
            // null and start nothing.
            if (intent != null) {
                lastIntent = intent;
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_left);
            }
        }
    }

    /**
     * Maps 1 to 9 to an animation resource. 5 and 7 both give shake, and any other value gives
     * slide_in_left.
     */
    public int getRandomAnimation(int rand) {
        int randomAnimationValue = R.anim.slide_in_left;
        switch (rand) {
            case 1:
                randomAnimationValue = R.anim.bounce;
                break;
            case 2:
                randomAnimationValue = R.anim.clockwise;
                break;
            case 3:
                randomAnimationValue = R.anim.clockwise2;
                break;
            case 4:
                randomAnimationValue = R.anim.fade_in;
                break;
            case 5:
                randomAnimationValue = R.anim.shake;
                break;
            case 6:
                randomAnimationValue = R.anim.scale;
                break;
            case 7:
                randomAnimationValue = R.anim.shake;
                break;
            case 8:
                randomAnimationValue = R.anim.shake1;
                break;
            case 9:
                randomAnimationValue = R.anim.slide_up;
                break;

            default:
                randomAnimationValue = R.anim.slide_in_left;
                break;
        }

        return randomAnimationValue;
    }

    /**
     * Maps a number to a sound resource. 2 and 4 both give random_comical, 10 gives
     * random_whiparound, and every other unlisted value, such as 9, gives random_sticky.
     */
    public int getRandomSound(int rand) {
        switch (rand) {
            case 1:
                return R.raw.random_anim_boing;

            case 2:
                return R.raw.random_comical;

            case 3:
                return R.raw.random_peeking;

            case 4:
                return R.raw.random_comical;

            case 5:
                return R.raw.random_twitch;

            case 6:
                return R.raw.random_gone;

            case 7:
                return R.raw.random_squeaky_pop;

            case 8:
                return R.raw.random_effect_sparkle;
            case 10:
                return R.raw.random_whiparound;
            default:
                return R.raw.random_sticky;

        }

    }

    public void playClickSound() {

        /** Play Selection Sound */
        soundPlayer.playSound(R.raw.click);

    }

    /**
     * Back never closes the screen directly; it stops the sound and asks through the quit dialog.
     */
    @Override
    public void onBackPressed() {

        soundPlayer.StopMp();

        showQuitAppDialog();

    }

    /**
     * Plays a click, finishes this activity and then starts CloseActivity.
     */
    public void quitTheApp() {
        System.out.println("quitTheApp");
        soundPlayer.StopMp();
        soundPlayer.playSound(R.raw.click);
        finish();
        startActivity(new Intent(this, CloseActivity.class));

    }

    /**
     * Performs the actions that short taps only hint at. Remove-ads starts a purchase, more-apps
     * and rate open their pages, settings opens SettingActivity and youtube opens the stored link.
     * No debounce applies here.
     */
    @Override
    public boolean onLongClick(View v) {
        soundPlayer.playSound(R.raw.click);

        switch (v.getId()) {
            case R.id.btnRemoveAds:
                // Without a network the purchase list is not searched and a no-internet toast is
                // shown instead.
                if (NetworkStats.isNetworkAvailable(MainActivity.this)) {
                    // Starts the purchase flow for each entry whose SKU matches the ad-removal id.
                    // If the list holds no match, nothing happens and no message is shown.
                    for (SkuDetails skuDetails : billingManager.mskuDetailsList) {
                        if (skuDetails.getSku().equals(BillingManager.ITEM_SKU_ADREMOVAL)) {
                            billingManager.initiatePurchaseFlow(skuDetails);
                        }
                    }
                } else {

                    Toast.makeText(MainActivity.this, R.string.noInternet, Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btnMoreApps:
                RedirectManager.moreApps(MainActivity.this);
                break;

            case R.id.btnSetting:
                Intent intent = new Intent(MainActivity.this,
                        SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in);

                break;

            case R.id.youtube:
                soundPlayer.StopMp();
                playClickSound();
                RedirectManager.openYoutube(MainActivity.this);
                break;

            case R.id.btnRateUs:
                RedirectManager.rateUs(MainActivity.this);
                break;


        }

        // Returning true consumes the long press, so the view does not also deliver a click and
        // its hint toast.
        return true;
    }

    /**
     * Stops the welcome sound and removes the receiver registered in onResume, keeping
     * registrations paired across resume and pause.
     */
    @Override
    protected void onPause() {

        super.onPause();

        // welcomePlayer is assigned in onResume, which always runs before onPause.
        welcomePlayer.StopMp();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRegistrationBroadcastReceiver);
    }

    /**
     * Only the update request code is handled. Any result other than RESULT_OK, such as the user
     * declining the update, shows a short "Cancelled!!" toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.d("TAG", "Update flow failed! Result code: " + resultCode);
                Toast.makeText(this, "Cancelled!!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Unregisters the install listener only if an update flow set it up; otherwise both fields may
     * be null.
     */
    @Override
    protected void onDestroy() {
        soundPlayer.StopMp();
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    /**
     * On every return to this screen, refreshes the remove-ads button from the stored purchase
     * choice. It then plays the welcome sound, may show a promotion, re-applies the locale,
     * registers the push receiver and clears notifications.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A stored choice above 0 hides the remove-ads button; 0 or less shows it.
        int choise = SharedPreference.getBuyChoise(MainActivity.this);

        if (choise > 0) {
            btnRemoveAds.setVisibility(View.GONE);
        } else {
            btnRemoveAds.setVisibility(View.VISIBLE);
        }

        playWelcomeSoundOnLoad();

        // Promotions need a network and no open rate dialog. They fire only when something else
        // has set MyConstant.showNewApp, since onCreate clears it.
        if (NetworkStats.isNetworkAvailable(MainActivity.this) && !isRateDialogeShow) {
            if (MyConstant.showNewApp) {
                // The interstitial is shown instead of the NewApp screen when the stored no-show
                // flag is set or AdManager.promoteMain is null.
                if (sharedPreference_isShowNewApp.getDialogNoShow() || AdManager.promoteMain == null) {
                    // Cleared too, so returning from the ad does not show another one.
                    MyConstant.showNewApp = false;
                    MyAdmob.showInterstitial(this);
                } else {

                    // Cleared before starting NewApp, so coming back from that screen does not
                    // open it a second time.
                    MyConstant.showNewApp = false;
                    Intent intent = new Intent(MainActivity.this, NewApp.class);
                    lastIntent = intent;
                    startActivity(intent);
                }
            }
        }
        // Cleared after the first resume, so later resumes are not treated as app start.
        MyConstant.appstart = false;

        RemoveBackButton.hideBackButtonBar(this);
        // Re-applied on each resume so a language changed in settings takes effect when the user
        // comes back here.
        LocaleHelper.setLocale(MainActivity.this,
                LocaleHelper.getLanguage(getApplicationContext()));

        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message
        // arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());

    }

    /**
     * Creates a fresh player on every call, replacing any earlier one, and plays the welcome
     * sound. Both branches do the same thing, so the null check does not change the result.
     */
    public void playWelcomeSoundOnLoad() {
        if (welcomePlayer == null) {

            welcomePlayer = new MyMediaPlayer(MainActivity.this);
            welcomePlayer.stopPlaying();
            welcomePlayer.playSound(R.raw.welcome);
        } else {
            welcomePlayer = new MyMediaPlayer(MainActivity.this);
            welcomePlayer.stopPlaying();
            welcomePlayer.playSound(R.raw.welcome);
        }

    }
}
