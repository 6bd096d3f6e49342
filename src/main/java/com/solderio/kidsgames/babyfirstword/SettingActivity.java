/*
 * Runs the language settings screen: it shows thirteen language tiles, each mapped to a two-letter
 * code, plus buttons for a Facebook page, more apps, rating and going back, all routed through one
 * click handler. Tapping a tile passes its code to LocaleHelper.setLocale, highlights that tile,
 * stores the matching Locale in the static LANGUAGE field and may open a dialog offering the
 * text-to-speech data install screen. onCreate must bind every tile before updateView runs,
 * because each highlight method touches all thirteen tiles. A clickable flag, reset by a
 * one-second main-thread timer, limits how often that dialog appears.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.tools.RedirectManager;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;

import java.util.Locale;

/**
 * The activity is itself the click listener for every tile and button, so onClick tells them apart
 * only by view id; a view added to the layout needs both a setOnClickListener call in onCreate and
 * a case in onClick.
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    /**
     * Static and mutable, so any screen reading it sees the last tile tapped in this process; it
     * starts as English and MainActivity.onCreate sets it from the saved language at each start.
     */
    public static Locale LANGUAGE = Locale.ENGLISH;
    /**
     * Working slot for the typeface just loaded in onCreate; it is overwritten for each label, so
     * after onCreate it holds only the Bengali font.
     */
    private Typeface fontLanguage;
    /**
     * Of these, btnMoreApps, btnRateUs, btnFacebook and btnExit are looked up in onCreate and
     * given this activity as listener; btnExit is bound to the R.id.btnBack view.
     */
    private ImageView btnMoreApps, btnRateUs, btnFacebook, btnCH, btnGR, btnKO, btnEN, btnFR, btnJA, btnIT, btnExit;
    /**
     * One tile per language; its background is either R.drawable.base_gradientselect for the
     * current language or R.drawable.base_gradient for the rest, and these fields must be non-null
     * before any setBackground method runs.
     */
    private LinearLayout bg_ch, bg_en, bg_fr, bg_it, bg_gr, bg_ko, bg_ja, bg_sp, bg_pt, bg_ru, bg_in, bg_hi, bg_be;
    /**
     * Created in onCreate before any click can reach onClick, and used for the click sound on
     * tiles, buttons and both dialog buttons.
     */
    MyMediaPlayer soundPlayer;
    /**
     * True when the language dialog may be shown; disableClick clears it and a delayed task sets
     * it back.
     */
    private boolean clickable = true;
    /**
     * Builds and shows the language dialog, but only when clickable is true; a tap that arrives
     * too soon still changes the language in onClick, it just gets no second dialog.
     */
    private void alertDialog() {
        if (clickable) {
            // The flag is cleared before the dialog is built, so even if the user taps another
            // tile straight away the one-second window is already running.
            disableClick();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(R.string.language_alert);
            // The positive button plays the click sound and then asks the system for its
            // text-to-speech data install screen.
            alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    soundPlayer.playSound(R.raw.click);
                    Intent intent = new Intent();
                    intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    // resolveActivity returns null when no installed app handles
                    // ACTION_INSTALL_TTS_DATA; without this check startActivity would throw
                    // ActivityNotFoundException on such a device.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
            // The negative button only plays the click sound; the dialog closes on its own and the
            // language already chosen stays in place.
            alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    soundPlayer.playSound(R.raw.click);
                }
            });
            // show() returns at once, so onClick finishes while the dialog is still open.
            alertDialog.show();
        }
    }
    /**
     * Blocks the dialog for one second. Example: a tap at 0 ms shows the dialog and clears the
     * flag, a tap at 500 ms changes the language with no dialog, and a tap at 1200 ms shows the
     * dialog again.
     */
    private void disableClick() {
        clickable = false;
        // Posting to the main looper runs the reset on the UI thread, the same thread that
        // delivers clicks, so clickable is never read and written from two threads.
        Handler handler = new Handler(Looper.getMainLooper());
        // The Runnable fires after 1000 milliseconds; each call posts a new one, and an earlier
        // pending one is not cancelled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 1000);
    }
    /**
     * Turns a two-letter code from the tiles or from LocaleHelper into a Locale; some codes get a
     * country as well, for example "es" gives es_ES and "pt" gives pt_PT, while "fr" gives plain
     * French. A null code makes the string switch throw NullPointerException.
     */
    static Locale getLanguage(String lang) {
        switch (lang) {
            case "bn":
                return new Locale("bn", "BD");
            case "de":
                return Locale.GERMAN;
            case "en":
                return Locale.ENGLISH;
            case "es":
                return new Locale("es", "ES");
            case "fr":
                return Locale.FRENCH;
            case "hi":
                return new Locale("hi", "IN");
            // "in" is the older ISO code that Java's Locale uses for Indonesian, and it is the
            // code the bg_in tile sends, so it must match here exactly.
            case "in":
                return new Locale("in", "ID");
            case "it":
                return Locale.ITALIAN;
            case "ja":
                return Locale.JAPANESE;
            case "ko":
                return Locale.KOREAN;
            case "pt":
                return new Locale("pt", "PT");
            case "ru":
                return new Locale("ru", "RU");
            case "zh":
                return Locale.CHINESE;
            // Any code not listed, such as an empty string or "xx", falls back to English rather
            // than failing.
            default:
                return Locale.ENGLISH;
        }
    }
    /**
     * Answers whether a package is installed by asking PackageManager for its info; the result is
     * discarded and only success or failure counts.
     */
    public static boolean isPackageExisted(Context mContext, String targetPackage) {
        PackageManager pm = mContext.getPackageManager();
        try {
            // GET_META_DATA only asks for extra fields; presence alone decides the answer.
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
    /**
     * Each setBackground method gives one tile the selected drawable and resets all twelve others
     * to the plain one, so only one tile looks chosen whatever was highlighted before. The order
     * of the calls does not matter since each tile is set once. A new language tile has to be
     * added to every one of these methods, or its old highlight could remain.
     */
    private void setBackgroundBengali() {
        bg_be.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
    }
    /**
     * Highlights bg_ch, the tile that sends "zh".
     */
    private void setBackgroundChinese() {
        bg_ch.setBackgroundResource(R.drawable.base_gradientselect);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundFrench() {
        bg_fr.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    /**
     * Highlights bg_gr, the tile that sends "de".
     */
    private void setBackgroundGerman() {
        bg_gr.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundHindi() {
        bg_hi.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    /**
     * Highlights bg_in, the tile that sends "in".
     */
    private void setBackgroundIndonesia() {
        bg_in.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundItalian() {
        bg_it.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundJapnese() {
        bg_ja.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundKorian() {
        bg_ko.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundPortuguese() {
        bg_pt.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    private void setBackgroundRusia() {
        bg_ru.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    /**
     * Highlights bg_sp, the tile that sends "es".
     */
    private void setBackgroundSpanish() {
        bg_sp.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    /**
     * Highlights bg_en, the tile that sends "en".
     */
    private void setBackgroundUSA() {
        bg_en.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }
    /**
     * Chooses the highlight method from the code, using the same codes as getLanguage. A code with
     * no case matches nothing and leaves every tile's background unchanged; in onCreate that means
     * the layout's own backgrounds stay in place. Unlike getLanguage, nothing here falls back to
     * English.
     */
    private void updateView(String lang) {
        switch (lang) {
            // The Bengali tile is bg_be but its code is "bn"; the tile id and the code differ here
            // and for "de" and "es".
            case "bn":
                setBackgroundBengali();
                break;
            case "de":
                setBackgroundGerman();
                break;
            case "en":
                setBackgroundUSA();
                break;
            case "fr":
                setBackgroundFrench();
                break;
            case "in":
                setBackgroundIndonesia();
                break;
            case "it":
                setBackgroundItalian();
                break;
            case "ja":
                setBackgroundJapnese();
                break;
            case "ko":
                setBackgroundKorian();
                break;
            case "hi":
                setBackgroundHindi();
                break;
            case "es":
                setBackgroundSpanish();
                break;
            case "ru":
                setBackgroundRusia();
                break;
            case "pt":
                setBackgroundPortuguese();
                break;
            case "zh":
                setBackgroundChinese();
                break;
        }
    }
    /**
     * Closes the screen when the system back action is used; the back button view takes the
     * separate btnBack case in onClick.
     */
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
    /**
     * Handles every tile and button. Each language case runs the same four steps in order: give
     * the code to LocaleHelper.setLocale, highlight the tile with updateView, set LANGUAGE from
     * getLanguage, and then try to show the dialog.
     */
    public void onClick(View view) {
        // The click sound plays first for every view, including the back, store and social buttons
        // and ids with no case.
        playClickSound();
        String language;
        switch (view.getId()) {
            // Example trace: tapping bg_be sets language to "bn", setBackgroundBengali highlights
            // bg_be, LANGUAGE becomes bn_BD, and the dialog opens if the last one was over a
            // second ago.
            case R.id.bg_be:
                language = "bn";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                // LANGUAGE is static, so other screens in the same process read the new Locale
                // without it being passed to them.
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_ch:
                language = "zh";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_en:
                language = "en";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_fr:
                language = "fr";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_gr:
                language = "de";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_hi:
                language = "hi";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;
            // The Indonesian tile sends "in", which getLanguage maps to in_ID.
            case R.id.bg_in:
                language = "in";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;
            case R.id.bg_it:
                language = "it";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_ja:
                language = "ja";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_ko:
                language = "ko";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_pt:
                language = "pt";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            case R.id.bg_ru:
                language = "ru";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;

            // The Spanish tile's id is bg_sp but it sends "es", giving es_ES.
            case R.id.bg_sp:
                language = "es";
                LocaleHelper.setLocale(this, language);
                updateView(language);
                LANGUAGE = getLanguage(language);
                alertDialog();
                break;
            // The btnBack view, stored as btnExit, ends the activity directly.
            case R.id.btnBack:
                finish();
                break;
            // The social, more-apps and rate buttons hand this activity to RedirectManager as the
            // Context for whatever it opens.
            case R.id.btnFacebook:
                RedirectManager.openFacebookURl(this);
                break;
            case R.id.btnMoreApps:
                RedirectManager.moreApps(this);
                break;
            case R.id.btnRateUs:
                RedirectManager.rateUs(this);
                break;
            // An id with no case has already played the click sound and does nothing else.
            default:
                break;
        }
    }
    /**
     * Sets up the window, binds views and listeners, creates the sound player, shows the saved
     * language as highlighted and loads a typeface for each language label.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE removes the title bar; it must be requested before setContentView or
        // the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN puts the window in full-screen mode, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before any findViewById, or each lookup returns null and the
        // setOnClickListener calls after it throw.
        setContentView(R.layout.setting);
        // Every tile is looked up and wired here; all thirteen must be assigned before updateView
        // at the end of this setup, since each highlight method touches all of them.
        bg_ch = findViewById(R.id.bg_ch);
        bg_ch.setOnClickListener(this);
        bg_en = findViewById(R.id.bg_en);
        bg_en.setOnClickListener(this);
        bg_fr = findViewById(R.id.bg_fr);
        bg_fr.setOnClickListener(this);
        bg_gr = findViewById(R.id.bg_gr);
        bg_gr.setOnClickListener(this);
        bg_it = findViewById(R.id.bg_it);
        bg_it.setOnClickListener(this);
        bg_ja = findViewById(R.id.bg_ja);
        bg_ja.setOnClickListener(this);
        bg_ko = findViewById(R.id.bg_ko);
        bg_ko.setOnClickListener(this);
        bg_sp = findViewById(R.id.bg_sp);
        bg_sp.setOnClickListener(this);
        bg_pt = findViewById(R.id.bg_pt);
        bg_pt.setOnClickListener(this);
        bg_ru = findViewById(R.id.bg_ru);
        bg_ru.setOnClickListener(this);
        bg_in = findViewById(R.id.bg_in);
        bg_in.setOnClickListener(this);
        bg_hi = findViewById(R.id.bg_hi);
        bg_hi.setOnClickListener(this);
        bg_be = findViewById(R.id.bg_be);
        bg_be.setOnClickListener(this);
        // Created before the first click can be delivered, because onClick and both dialog buttons
        // use it with no null check.
        soundPlayer = new MyMediaPlayer(this);
        btnMoreApps = findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(this);
        btnRateUs = findViewById(R.id.btnRateUs);
        btnRateUs.setOnClickListener(this);
        btnFacebook = findViewById(R.id.btnFacebook);
        btnFacebook.setOnClickListener(this);
        // The saved language comes from the application context, is applied again through
        // setLocale and is used to highlight its tile; LANGUAGE itself is not changed here.
        String lang = LocaleHelper.getLanguage(getApplicationContext());
        LocaleHelper.setLocale(this, lang);
        // If the saved code is not among updateView's cases, no tile is highlighted when the
        // screen opens.
        updateView(lang);
        TextView tv_en = findViewById(R.id.tv_en);
        // Typeface.createFromAsset throws if a named font is absent from assets, so each file name
        // here must exist in the app's assets folder.
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_en.setTypeface(fontLanguage);
        TextView tv_ch = findViewById(R.id.tv_ch);
        fontLanguage = Typeface.createFromAsset(getAssets(), "chinese.ttf");
        tv_ch.setTypeface(fontLanguage);
        TextView tv_fr = findViewById(R.id.tv_fr);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_fr.setTypeface(fontLanguage);
        TextView tv_gr = findViewById(R.id.tv_gr);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_gr.setTypeface(fontLanguage);
        TextView tv_it = findViewById(R.id.tv_it);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_it.setTypeface(fontLanguage);
        TextView tv_ko = findViewById(R.id.tv_ko);
        fontLanguage = Typeface.createFromAsset(getAssets(), "korean.ttf");
        tv_ko.setTypeface(fontLanguage);
        TextView tv_ja = findViewById(R.id.tv_ja);
        fontLanguage = Typeface.createFromAsset(getAssets(), "japanese.ttf");
        tv_ja.setTypeface(fontLanguage);
        TextView tv_sp = findViewById(R.id.tv_sp);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_sp.setTypeface(fontLanguage);
        TextView tv_pt = findViewById(R.id.tv_pt);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_pt.setTypeface(fontLanguage);
        TextView tv_ru = findViewById(R.id.tv_ru);
        // The Russian label uses its own bold font file instead of one named after the language.
        fontLanguage = Typeface.createFromAsset(getAssets(), "Kremlin_Kourier_II_Bold.ttf");
        tv_ru.setTypeface(fontLanguage);
        TextView tv_in = findViewById(R.id.tv_in);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv_in.setTypeface(fontLanguage);
        TextView tv_hi = findViewById(R.id.tv_hi);
        fontLanguage = Typeface.createFromAsset(getAssets(), "hindi.ttf");
        tv_hi.setTypeface(fontLanguage);
        TextView tv_be = findViewById(R.id.tv_be);
        fontLanguage = Typeface.createFromAsset(getAssets(), "bengali.ttf");
        tv_be.setTypeface(fontLanguage);
        // The cast is only needed because the field is an ImageView; the click is handled in
        // onClick under R.id.btnBack.
        btnExit = (ImageView) findViewById(R.id.btnBack);
        btnExit.setOnClickListener(this);
    }


    protected void onStart() {
        super.onStart();
    }
    /**
     * RemoveBackButton.hideBackButtonBar runs on every resume, so it is applied again after
     * returning from the install screen, a link opened by RedirectManager or another app.
     */
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }
    /**
     * Plays the shared click sound; it relies on soundPlayer from onCreate, so it must not be
     * called before onCreate has run.
     */
    public void playClickSound() {
        this.soundPlayer.playSound(R.raw.click);
    }
}
