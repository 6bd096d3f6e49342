/*
 * Shows one category of picture cards in a swipeable pager and plays or speaks each card's name as
 * it comes into view. It also links out to matching and quiz screens. onCreate picks the category
 * from MyConstant.CATEGORY, builds that set's ImageClass entries and fills the static
 * imageClassList, whose size is frozen into LIST_SIZE before the static MyPagerAdapter turns each
 * entry into a MyImageFragment. A page-change callback keeps the static pos in step with the
 * visible card, and the arrow and play buttons act on pos. Recorded clips go through MyMediaPlayer
 * and spoken names through a TTSManager that lives from onStart to onStop, both gated by the saved
 * sound setting that a long press toggles.
 */
package com.solderio.kidsgames.babyfirstword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.MyAdView;
import com.solderio.kidsgames.babyfirstword.ads.MyAdmob;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlashCard extends FragmentActivity implements View.OnClickListener, View.OnLongClickListener {
    public static FlashCard mContext = null;
    public MyMediaPlayer mediaPlayer;
    /**
     * Resolved text of the card last selected while the 1000 ms sound gate was open; set in
     * onPageSelected and static, so it outlives this activity.
     */
    public static String name;
    /**
     * Built in onCreate and used both to load the sound setting in setvalueMusic and to save it on
     * each long-press toggle.
     */
    public SharedPreference settingSp;
    private ImageView btnLeft, btnRight, btnPlay, btnHome, soundButton, btnMatch, btnQuiz;
    /**
     * Stays null until onStart creates it, so anything that speaks (playObjectSound, the play
     * button) depends on onStart having run first.
     */
    TTSManager ttsManager = null;
    /**
     * Index of the card on screen. It is reset to 0 in onCreate and updated on every
     * onPageSelected, and the arrow and play buttons compute their target from it, e.g. pos 3
     * makes the right arrow ask for page 4.
     */
    public static int pos;
    private ViewPager2 vpPager;
    LinearLayout topLayout, topTextureLayout;
    /**
     * Page count handed to the pager. It is copied from imageClassList.size() once in onCreate
     * right after the list is filled, and the static adapter reads it instead of the list.
     */
    private static int LIST_SIZE;
    /**
     * Static so the static MyPagerAdapter can read it without an activity reference; every add*Set
     * method clears it and refills it, so it only ever holds one category at a time.
     */
    public static List<ImageClass> imageClassList;
    ViewPager2.OnPageChangeCallback pageChangeCallback;
    public static boolean ttsManagerIntiated;
    private MyPagerAdapter adapterViewPager;
    /**
     * Language code read on each playObjectSound call; only the value "en" selects the
     * recorded-clip path.
     */
    private String mLang;
    Random random;
    /**
     * One field per card across all categories. Each is left null until its category's create*Set
     * method runs, and only the fields of the chosen category are ever built in a given onCreate.
     */
    ImageClass animalCow;
    ImageClass animalDuck;
    ImageClass animalTurtle;
    ImageClass animalDog;
    ImageClass animalKangaroo;
    ImageClass animalDinosaur;
    ImageClass animalCat;
    ImageClass animalElephant;
    ImageClass animalGiraffe;
    ImageClass animalHippo;
    ImageClass animalAlligator;
    ImageClass animalKoala;
    ImageClass animalLion;
    ImageClass animalMonkey;
    ImageClass animalPanda;
    ImageClass animalSquirrel;
    ImageClass animalPig;
    ImageClass animalZebra;
    ImageClass animalFish;
    ImageClass bathBucket;
    ImageClass bathBathtub;
    ImageClass bathComb;
    ImageClass bathMirror;
    ImageClass bathShampoo;
    ImageClass bathSoap;
    ImageClass bathToilet;
    ImageClass bathToiletPaper;
    ImageClass bathToothbrush;
    ImageClass bathToothpaste;
    ImageClass bathTowel;
    ImageClass bathWashbasin;
    ImageClass foodMilk;
    ImageClass foodEgg;
    ImageClass foodJam;
    ImageClass foodPotatoChips;
    ImageClass foodIceCream;
    ImageClass foodMuffin;
    ImageClass foodCake;
    ImageClass foodChicken;
    ImageClass foodChocolate;
    ImageClass foodFrenchFries;
    ImageClass foodPasta;
    ImageClass foodPizza;
    ImageClass foodSoup;
    ImageClass foodPopcorn;
    ImageClass foodRice;
    ImageClass foodSandwich;
    ImageClass foodCheese;
    ImageClass foodBurger;
    ImageClass foodJuice;
    ImageClass foodHotDog;
    ImageClass fruitApple;
    ImageClass fruitCoconut;
    ImageClass fruitCherry;
    ImageClass fruitGrapes;
    ImageClass fruitGreenApple;
    ImageClass fruitKiwi;
    ImageClass fruitLemon;
    ImageClass fruitMango;
    ImageClass fruitMuskmelon;
    ImageClass fruitOrange;
    ImageClass fruitPapaya;
    ImageClass fruitPeaches;
    ImageClass fruitPear;
    ImageClass fruitPineapple;
    ImageClass fruitStrawberry;
    ImageClass fruitWatermelon;
    ImageClass fruitBananas;
    ImageClass homeBed;
    ImageClass homeClock;
    ImageClass homeCoffeeMaker;
    ImageClass homeFan;
    ImageClass homeIron;
    ImageClass homeLamp;
    ImageClass homeLaptop;
    ImageClass homeMicrowave;
    ImageClass homeRefrigerator;
    ImageClass homeSofa;
    ImageClass homeTelevision;
    ImageClass homeVacuumCleaner;
    ImageClass homeWashingMachine;
    ImageClass homeBook;
    ImageClass homePhone;
    ImageClass homeBulb;
    ImageClass outBench;
    ImageClass outFlower;
    ImageClass outFountain;
    ImageClass outParkSlide;
    ImageClass outPond;
    ImageClass outSeesaw;
    ImageClass outSwimmingPool;
    ImageClass outSwing;
    ImageClass outWaterfall;
    ImageClass outTree;
    ImageClass outWell;
    ImageClass outMoon;
    ImageClass outSun;
    ImageClass outLeaves;
    ImageClass outSky;
    ImageClass tablePlate;
    ImageClass tableBowl;
    ImageClass tableSpoon;
    ImageClass tableCup;
    ImageClass tableFork;
    ImageClass tableGlass;
    ImageClass tableJug;
    ImageClass tableKnife;
    ImageClass tableFryingPan;
    ImageClass toyAirplane;
    ImageClass toyBall;
    ImageClass toyBlock;
    ImageClass toyBalloon;
    ImageClass toyDoll;
    ImageClass toyDrum;
    ImageClass toyCar;
    ImageClass toyHorse;
    ImageClass toyLegoBlock;
    ImageClass toyRobot;
    ImageClass toyScooter;
    ImageClass toyStacker;
    ImageClass toyTeddyBear;
    ImageClass toyTrain;
    ImageClass toyDuck;
    ImageClass transportAirplane;
    ImageClass transportBicycle;
    ImageClass transportBoat;
    ImageClass transportCar;
    ImageClass transportFireTruck;
    ImageClass transportJetSki;
    ImageClass transportRocket;
    ImageClass transportSchoolBus;
    ImageClass transportScooter;
    ImageClass transportSubmarine;
    ImageClass transportVan;
    ImageClass transportTrain;
    ImageClass vegCabbage;
    ImageClass vegCapsicum;
    ImageClass vegCarrot;
    ImageClass vegCauliflower;
    ImageClass vegCorn;
    ImageClass vegEggplant;
    ImageClass vegCucumber;
    ImageClass vegMushroom;
    ImageClass vegOnion;
    ImageClass vegPeas;
    ImageClass vegRadish;
    ImageClass vegPotatoes;
    ImageClass vegRedChili;
    ImageClass vegZucchini;
    /**
     * Tap gate for onClick: while false, taps still play the click sound but their actions are
     * skipped. disableClick reopens it 1000 ms later.
     */
    private boolean clickable = true;
    /**
     * Sound gate for onPageSelected. While false, a page change still updates pos but skips the
     * name, header colors and sound.
     */
    private boolean playSound = true;
    private boolean pageScrolled = false;
    private MyAdView myAdView;

    /**
     * Maps the category code to one create/add pair, and create must run before add because add
     * only copies the fields create just built. Example: 60 builds and lists the 17 fruit cards. A
     * code matching none of the ten values adds nothing and clears nothing, so the static list
     * keeps whatever an earlier FlashCard left in it, or stays empty on a first run, giving a
     * pager of 0 pages.
     */
    private void chooseCategory() {

        // category ids as stored in MyConstant.CATEGORY
        if (MyConstant.CATEGORY == 10) {
            createAnimalSet();
            addAnimalSet();
        } else if (MyConstant.CATEGORY == 60) {
            createFruitSet();
            addFruitSet();
        } else if (MyConstant.CATEGORY == 40) {
            createBathroomSet();
            addBathroomSet();
        } else if (MyConstant.CATEGORY == 30) {
            createTransportSet();
            addTransportSet();
        } else if (MyConstant.CATEGORY == 50) {
            createToySet();
            addToySet();
        } else if (MyConstant.CATEGORY == 20) {
            createHomeSet();
            addHomeSet();
        } else if (MyConstant.CATEGORY == 80) {
            createOutSet();
            addOutSet();
        } else if (MyConstant.CATEGORY == 90) {
            createTableSet();
            addTableSet();
        } else if (MyConstant.CATEGORY == 70) {
            createVegitableSet();
            addVegitableSet();
        } else if (MyConstant.CATEGORY == 100) {
            createFoodSet();
            addFoodSet();
        }
    }

    /**
     * Locks onClick for 1000 ms on the main thread. A second tap inside that window plays the
     * click but does not move the pager or open another screen. Each call posts its own reopen, so
     * the flag turns true again 1000 ms after the latest call.
     */
    private void disableClick() {
        clickable = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 1000);
    }

    /**
     * Same timed pattern as disableClick but for page sounds. The Runnable runs on the main
     * looper, the thread that also reads playSound, so no extra synchronisation is involved.
     */
    private void disableSound() {
        playSound = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSound = true;
            }
        }, 1000);
    }

    /**
     * Static nested adapter with no reference to the activity; all its data comes from the static
     * imageClassList and LIST_SIZE. getItemCount and createFragment must agree: any position below
     * LIST_SIZE has to exist in the list, or get(position) throws.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(FragmentManager fm, Lifecycle lf) {
            super(fm, lf);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Unpacks the ImageClass at this position field by field into the fragment factory, so
            // the fragment receives plain values rather than the list entry itself.
            return MyImageFragment.newInstance(position,
                    imageClassList.get(position).getImageResourceId(),
                    imageClassList.get(position).isImageSoundIdFlag(),
                    imageClassList.get(position).getImageSoundId(),
                    imageClassList.get(position).isImageNameSoundIDFlag(),
                    imageClassList.get(position).getImageNameSoundID(),
                    imageClassList.get(position).getImageName(),
                    imageClassList.get(position).getImageBackgroundColor(),
                    imageClassList.get(position).getImageType());
        }

        @Override
        public int getItemCount() {
            return LIST_SIZE;
        }


    }

    /**
     * A stored purchase choice of 0 fills the top frame with a banner through myAdView. Any other
     * value hides the frame with GONE, so it takes no space in the layout. Must run after myAdView
     * is created in onCreate.
     */
    private void setAd() {

        FrameLayout adView;
        adView = findViewById(R.id.adViewTop);
        if (SharedPreference.getBuyChoise(this) == 0) {
            myAdView.SetAD(adView);
        } else {
            adView.setVisibility(View.GONE);
        }

    }

    /**
     * Flags MyConstant.showNewApp and stops any playing clip before closing, the same steps the
     * home button takes but without the slide animation.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        mediaPlayer.StopMp();
        finish();
    }

    @Override
    public void onClick(View view) {
        // The click sound plays before the gate check, so even a tap swallowed by the 1000 ms lock
        // gives audible feedback.
        playClickSound();
        if (clickable) {
            // Closes the gate before acting, so whatever this tap starts, such as a page change or
            // a new activity, cannot be triggered again by a quick second tap.
            disableClick();
            switch (view.getId()) {

                case R.id.btnRight:
                    // Moves relative to pos, the page last reported by onPageSelected. The arrows
                    // are hidden by onPageScrolled on the first and last page, so in normal use
                    // this target stays inside the list.
                    vpPager.setCurrentItem(pos + 1);
                    break;
                case R.id.btnLeft:
                    vpPager.setCurrentItem(pos - 1);
                    break;
                case R.id.btnPlay:
                    // With sound turned off the play button does nothing beyond the click already
                    // played above.
                    if (MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON)
                        playObjectSound(pos);
                    break;
                // Stops the current clip, plays a fresh click, then closes with a slide-out
                // animation. The click sound is started by mediaPlayer, so it may still be heard
                // as the screen leaves.
                case R.id.btnHome:
                    MyConstant.showNewApp = true;
                    mediaPlayer.StopMp();
                    playClickSound();
                    finish();
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_right);
                    break;
                // A plain tap on the sound icon only shows a hint; the setting itself changes in
                // onLongClick, which consumes the press.
                case R.id.sound:
                    Toast.makeText(FlashCard.this, R.string.long_press,
                            Toast.LENGTH_LONG).show();
                    break;
                case R.id.btnMatch:
                    // Opens the match screen on top of this one without finishing it, so returning
                    // lands back on the same card.
                    Intent matchIntent = new Intent(this, Match.class);
                    startActivity(matchIntent);
                    overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in);
                    break;
                case R.id.btnQuiz:
                    // Opens the quiz screen the same way as the match screen, leaving this
                    // activity on the back stack.
                    Intent quizIntent = new Intent(this, Quiz.class);
                    startActivity(quizIntent);
                    overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate and before any view or string
        // resource is read below, so labels and card names resolve in that language.
        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(getApplicationContext()));
        super.onCreate(savedInstanceState);
        // pos is static and may still hold the index from an earlier visit; resetting it matches
        // the pager, which starts on page 0.
        pos = 0;
        MyAdmob.createAd(this, null);
        // mContext is static and is the click listener for every button below. It holds this
        // activity until its onDestroy clears it.
        mContext = FlashCard.this;
        System.gc();
        // One player per activity instance; it plays clicks, recorded names and button sounds, and
        // every play path calls StopMp first so sounds never overlap.
        mediaPlayer = new MyMediaPlayer(this);
        if (settingSp == null)
            settingSp = new SharedPreference("pref_name_sound",
                    "pref_key_sound");

        // The layout must be inflated before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.view_pager);

        // Each listener is mContext, which was just set to this instance, so all taps and the long
        // press land in this activity's onClick and onLongClick.
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(mContext);

        btnPlay = (ImageView) findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(mContext);

        btnRight = (ImageView) findViewById(R.id.btnRight);
        btnRight.setOnClickListener(mContext);

        btnHome = (ImageView) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(mContext);

        soundButton = (ImageView) findViewById(R.id.sound);
        soundButton.setOnClickListener(mContext);
        soundButton.setOnLongClickListener(mContext);

        btnQuiz = (ImageView) findViewById(R.id.btnQuiz);
        btnQuiz.setOnClickListener(mContext);

        btnMatch = (ImageView) findViewById(R.id.btnMatch);
        btnMatch.setOnClickListener(mContext);

        topLayout = (LinearLayout) findViewById(R.id.rlTop);
        topTextureLayout = (LinearLayout) findViewById(R.id.rlTopTexture);

        getRandomTexture();

        // Gives the header a random pattern on entry; onPageSelected replaces it with another
        // random pick on later page changes.
        topTextureLayout.setBackgroundResource(getRandomTexture());


        // The list is static, so after the first visit the same ArrayList is reused and the
        // add*Set call below clears it before refilling.
        if (imageClassList == null) {
            imageClassList = new ArrayList<>();
        }

        // Must come before LIST_SIZE is read, since it fills imageClassList for the chosen
        // category.
        chooseCategory();

        // Freezes the page count for the adapter. Example: for the animal set this is 19, so pages
        // 0 to 18 exist.
        LIST_SIZE = imageClassList.size();

        vpPager = findViewById(R.id.pager);
        // Uses this activity's fragment manager and lifecycle, so the pager's card fragments are
        // created, saved and destroyed along with the activity.
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager(), getLifecycle());
        vpPager.setAdapter(adapterViewPager);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Hiding the left arrow on page 0 keeps the left-arrow target pos - 1 from going
                // below the first card.
                if (position == 0) {
                    btnLeft.setVisibility(View.INVISIBLE);
                } else {
                    btnLeft.setVisibility(View.VISIBLE);
                }
                // Hides the right arrow on the last page. With a single card both arrows end up
                // hidden, since position 0 is also LIST_SIZE - 1.
                if (position == LIST_SIZE - 1) {
                    btnRight.setVisibility(View.INVISIBLE);
                } else {
                    btnRight.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onPageSelected(int position) {
                // disableSound lets at most one selection through per 1000 ms. This stops quick
                // swipes or a fling across several pages from stacking up one sound per page.
                // pos follows every selection, so the buttons always act on the page shown.
                pos = position;
                if (playSound) {
                    disableSound();
                    try {
                        // Reads the card entry and its string resource, so a missing entry or
                        // resource jumps straight to the catch below with only the header color
                        // reset.
                        name = getResources().getString(imageClassList.get(pos).getImageName());
                        topLayout.setBackgroundResource(imageClassList.get(pos).getImageBackgroundColor());
                        // Each accepted page change draws a new random pattern, which may be the
                        // same one already shown.
                        topTextureLayout.setBackgroundResource(getRandomTexture());

                        // Speaks or plays the name for the position just selected; with sound off
                        // the header still changes but stays silent.
                        if (MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON)
                            playObjectSound(position);
                    } catch (Exception e) {
                        topLayout.setBackgroundResource(R.color.emerald_green);
                    }
                }
                super.onPageSelected(position);
            }
        };

        vpPager.unregisterOnPageChangeCallback(pageChangeCallback);
        // Registered after setAdapter, so the callback sees the pager's pages from the start of
        // this activity.
        vpPager.registerOnPageChangeCallback(pageChangeCallback);

        // Needs soundButton already found, because it sets the icon to match the stored setting.
        setvalueMusic();

        // myAdView is created here, after the layout and before setAd, which uses it to place the
        // banner.
        myAdView = new MyAdView(this);
        MobileAds.initialize(this);
        setAd();

    }

    /**
     * Loads the saved on/off value into the shared static MyConstant.MUSIC_SETTING, which onClick,
     * onPageSelected and onLongClick all read, and picks the matching icon.
     */
    private void setvalueMusic() {
        MyConstant.MUSIC_SETTING = settingSp.getSettingSound(this);
        if (MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON) {
            soundButton.setImageResource(R.drawable.sound_on);
        } else {
            soundButton.setImageResource(R.drawable.sound_off);
        }
    }

    /**
     * Shuts the text-to-speech manager down again; it was already shut down by onStop, so this
     * relies on shutDown tolerating a second call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime gc = Runtime.getRuntime();
        gc.gc();
        System.gc();
        ttsManager.shutDown();
        // Only clears the static reference if it still points to this instance, so a newer
        // FlashCard that has already replaced it keeps its listener target.
        if (mContext == this) {
            mContext = null;
        }
    }

    /**
     * Flips the shared setting and its icon, then saves it at once, so the choice also applies to
     * later visits. Every long press on the sound icon toggles: on becomes off and off becomes on.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.sound:
                if (MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON) {
                    soundButton.setImageResource(R.drawable.sound_off);
                    MyConstant.MUSIC_SETTING = MyConstant.MUSIC_OFF;
                    settingSp.saveSettingSound(this,
                            MyConstant.MUSIC_SETTING);
                } else {
                    soundButton.setImageResource(R.drawable.sound_on);
                    MyConstant.MUSIC_SETTING = MyConstant.MUSIC_ON;
                    settingSp.saveSettingSound(this,
                            MyConstant.MUSIC_SETTING);
                }
                break;
        }
        // Returning true consumes the long press, so the click (sound and tap hint) does not
        // follow it when the finger lifts.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, since coming back from Match, Quiz or another app can bring
        // the system bars back.
        RemoveBackButton.hideBackButtonBar(this);
    }

    /**
     * A new TTSManager is built on each start and given the already-filled list, so speech is
     * ready again after the activity returns from the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ttsManager = new TTSManager(this, 1, imageClassList);
        ttsManager.initTts(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ttsManager.shutDown();
    }

    /**
     * Stops whatever is playing first, so a tap cuts off a name still being spoken by the player.
     */
    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Language "en" plus a card flagged as having a recorded name plays that clip through
     * mediaPlayer; every other case speaks the card's text via ttsManager.initQueue. Example: a
     * fruit card under "en" uses its recorded clip. Any failure, such as an index outside the list
     * or ttsManager still null, is caught and only printed, so the page stays silent rather than
     * crashing.
     */
    public void playObjectSound(int p) {
        try {
            mLang = LocaleHelper.getLanguage(getApplicationContext());
            mediaPlayer.StopMp();
            if (mLang.equals("en")) {
                if (imageClassList.get(p).isImageNameSoundIDFlag())
                    mediaPlayer.playSound(imageClassList.get(p).getImageNameSoundID());
                else
                    ttsManager.initQueue(getResources().getString(imageClassList.get(p).getImageName()));
            } else {
                ttsManager.initQueue(getResources().getString(imageClassList.get(p).getImageName()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every add*Set method calls this first, so the shared list never mixes two categories.
     */
    public void removeListItem() {
        imageClassList.clear();
    }

    /**
     * Builds the 19 animal cards; each one carries a true flag with its own *_anim clip followed
     * by a second clip, a name string, a header color and the trailing value 1 shared by the whole
     * set.
     */
    public void createAnimalSet() {
        animalCow = new ImageClass(R.drawable.anim_cow, true, R.raw.cow_anim, true, R.raw.cow, R.string.anim_cow, R.color.dColor, 1);
        animalDuck = new ImageClass(R.drawable.anim_duck, true, R.raw.duck_anim, true, R.raw.duck, R.string.anim_duck, R.color.colorOrange, 1);
        animalTurtle = new ImageClass(R.drawable.anim_turtle, true, R.raw.turtle_anim, true, R.raw.turtle, R.string.anim_turtle, R.color.hColor, 1);
        animalDog = new ImageClass(R.drawable.anim_dog, true, R.raw.dog_anim, true, R.raw.dog, R.string.anim_dog, R.color.iColor, 1);
        animalKangaroo = new ImageClass(R.drawable.anim_kangaroo, true, R.raw.kangaroo_anim, true, R.raw.kangaroo, R.string.anim_kangaroo, R.color.dColor, 1);
        animalDinosaur = new ImageClass(R.drawable.anim_dino, true, R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.anim_dino, R.color.mColor, 1);
        animalCat = new ImageClass(R.drawable.anim_cat, true, R.raw.cat_anim, true, R.raw.cat, R.string.anim_cat, R.color.gColor, 1);
        animalElephant = new ImageClass(R.drawable.anim_elephant, true, R.raw.elephant_anim, true, R.raw.elephant, R.string.anim_elephant, R.color.colorGreen, 1);
        animalGiraffe = new ImageClass(R.drawable.anim_giraffe, true, R.raw.giraffe_anim, true, R.raw.giraffe, R.string.anim_giraffe, R.color.hColor, 1);
        animalHippo = new ImageClass(R.drawable.anim_hippo, true, R.raw.hippo_anim, true, R.raw.hippo, R.string.anim_hippo, R.color.gColor, 1);
        animalAlligator = new ImageClass(R.drawable.anim_alligator, true, R.raw.aligator_anim, true, R.raw.alligator, R.string.anim_alligator, R.color.colorOrangeLight, 1);
        animalKoala = new ImageClass(R.drawable.anim_koala, true, R.raw.koala_anim, true, R.raw.koala, R.string.anim_koala, R.color.dColor, 1);
        animalLion = new ImageClass(R.drawable.anim_lion, true, R.raw.lion_anim, true, R.raw.lion, R.string.anim_lion, R.color.mShadowColor, 1);
        animalMonkey = new ImageClass(R.drawable.anim_monkey, true, R.raw.monkey_anim, true, R.raw.monkey, R.string.anim_monkey, R.color.aColor, 1);
        animalPanda = new ImageClass(R.drawable.anim_panda, true, R.raw.panda_anim, true, R.raw.panda, R.string.anim_panda, R.color.eColor, 1);
        animalSquirrel = new ImageClass(R.drawable.anim_squirrel, true, R.raw.squirrel_anim, true, R.raw.squirrel, R.string.anim_squirrel, R.color.colorGreen, 1);
        animalPig = new ImageClass(R.drawable.anim_pig, true, R.raw.pig_anim, true, R.raw.pig, R.string.anim_pig, R.color.gColor, 1);
        animalZebra = new ImageClass(R.drawable.anim_zebra, true, R.raw.zebra_anim, true, R.raw.zebra, R.string.anim_zebra, R.color.cColor, 1);
        animalFish = new ImageClass(R.drawable.anim_fish, true, R.raw.fish_anim, true, R.raw.fish, R.string.anim_fish, R.color.cColor, 1);

    }

    /**
     * Fixes the page order of the animal set: index 0 is animalCow and index 18 is animalFish. It
     * reads the fields, so createAnimalSet must run first or null entries are added.
     */
    public void addAnimalSet() {

        removeListItem();
        imageClassList.add(animalCow);
        imageClassList.add(animalDuck);
        imageClassList.add(animalTurtle);
        imageClassList.add(animalDog);
        imageClassList.add(animalKangaroo);
        imageClassList.add(animalDinosaur);
        imageClassList.add(animalCat);
        imageClassList.add(animalElephant);
        imageClassList.add(animalGiraffe);
        imageClassList.add(animalHippo);
        imageClassList.add(animalAlligator);
        imageClassList.add(animalKoala);
        imageClassList.add(animalLion);
        imageClassList.add(animalMonkey);
        imageClassList.add(animalPanda);
        imageClassList.add(animalSquirrel);
        imageClassList.add(animalPig);
        imageClassList.add(animalZebra);
        imageClassList.add(animalFish);
    }

    /**
     * Builds the 12 bathroom cards. Each has a false first flag paired with R.raw.click in place
     * of an *_anim clip, and all share the trailing value 5.
     */
    public void createBathroomSet() {

        bathBucket = new ImageClass(R.drawable.bath_bucket, false, R.raw.click, true, R.raw.bucket, R.string.bath_bucket, R.color.emerald_green, 5);
        bathBathtub = new ImageClass(R.drawable.bath_bathtub, false, R.raw.click, true, R.raw.bathtub, R.string.bath_bathtub, R.color.bColor, 5);
        bathComb = new ImageClass(R.drawable.bath_comb, false, R.raw.click, true, R.raw.comb, R.string.bath_comb, R.color.cColor, 5);
        bathMirror = new ImageClass(R.drawable.bath_mirror, false, R.raw.click, true, R.raw.mirror, R.string.bath_mirror, R.color.dColor, 5);
        bathShampoo = new ImageClass(R.drawable.bath_shampoo, false, R.raw.click, true, R.raw.shampoo, R.string.bath_shampoo, R.color.eColor, 5);
        bathSoap = new ImageClass(R.drawable.bath_soap, false, R.raw.click, true, R.raw.soap, R.string.bath_soap, R.color.colorGreen, 5);
        bathToilet = new ImageClass(R.drawable.bath_toilet, false, R.raw.click, true, R.raw.toilet, R.string.bath_toilet, R.color.iColor, 5);
        bathToiletPaper = new ImageClass(R.drawable.bath_toiletpaper, false, R.raw.click, true, R.raw.toiletpaper, R.string.bath_toiletpaper, R.color.iColor, 5);
        bathToothbrush = new ImageClass(R.drawable.bath_toothbrush, false, R.raw.click, true, R.raw.toothbrush, R.string.bath_toothbrush, R.color.aColor, 5);
        bathToothpaste = new ImageClass(R.drawable.bath_toothpaste, false, R.raw.click, true, R.raw.toothpaste, R.string.bath_toothpaste, R.color.bColor, 5);
        bathTowel = new ImageClass(R.drawable.bath_towel, false, R.raw.click, true, R.raw.towel, R.string.bath_towel, R.color.iColor, 5);
        bathWashbasin = new ImageClass(R.drawable.bath_washbasin, false, R.raw.click, true, R.raw.washbasin, R.string.bath_washbasin, R.color.hColor, 5);

    }

    /**
     * Lists the bathroom cards in page order, bathBucket first and bathWashbasin last, after
     * clearing the shared list.
     */
    public void addBathroomSet() {

        removeListItem();
        imageClassList.add(bathBucket);
        imageClassList.add(bathBathtub);
        imageClassList.add(bathComb);
        imageClassList.add(bathMirror);
        imageClassList.add(bathShampoo);
        imageClassList.add(bathSoap);
        imageClassList.add(bathToilet);
        imageClassList.add(bathToiletPaper);
        imageClassList.add(bathToothbrush);
        imageClassList.add(bathToothpaste);
        imageClassList.add(bathTowel);
        imageClassList.add(bathWashbasin);
    }

    /**
     * Builds the 20 food cards, all with a false first flag and R.raw.click, and the trailing
     * value 2, which the table set uses as well.
     */
    public void createFoodSet() {

        foodMilk = new ImageClass(R.drawable.food_milk, false, R.raw.click, true, R.raw.milk, R.string.food_milk, R.color.bColor, 2);
        foodEgg = new ImageClass(R.drawable.food_egg, false, R.raw.click, true, R.raw.egg, R.string.food_egg, R.color.jColor, 2);
        foodJam = new ImageClass(R.drawable.food_jam, false, R.raw.click, true, R.raw.jam, R.string.food_jam, R.color.kColor, 2);
        foodPotatoChips = new ImageClass(R.drawable.food_potatochips, false, R.raw.click, true, R.raw.potatochips, R.string.food_potatochips, R.color.bColor, 2);
        foodIceCream = new ImageClass(R.drawable.food_icecream, false, R.raw.click, true, R.raw.ice_cream, R.string.food_icecream, R.color.pColor, 2);
        foodMuffin = new ImageClass(R.drawable.food_muffin, false, R.raw.click, true, R.raw.muffin, R.string.food_muffin, R.color.gColor, 2);
        foodCake = new ImageClass(R.drawable.food_cake, false, R.raw.click, true, R.raw.cake, R.string.food_cake, R.color.bColor, 2);
        foodChicken = new ImageClass(R.drawable.food_chicken, false, R.raw.click, true, R.raw.chicken, R.string.food_chicken, R.color.dColor, 2);
        foodChocolate = new ImageClass(R.drawable.food_chocolate, false, R.raw.click, true, R.raw.chocolate, R.string.food_chocolate, R.color.mColor, 2);
        foodFrenchFries = new ImageClass(R.drawable.food_frenchfries, false, R.raw.click, true, R.raw.fries, R.string.food_frenchfries, R.color.gColor, 2);
        foodPasta = new ImageClass(R.drawable.food_pasta, false, R.raw.click, true, R.raw.pasta, R.string.food_pasta, R.color.colorOrangeLight, 2);
        foodPizza = new ImageClass(R.drawable.food_pizza, false, R.raw.click, true, R.raw.pizza, R.string.food_pizza, R.color.colorGreen, 2);
        foodSoup = new ImageClass(R.drawable.food_soup, false, R.raw.click, true, R.raw.soup, R.string.food_soup, R.color.kColor, 2);
        foodPopcorn = new ImageClass(R.drawable.food_popcorn, false, R.raw.click, true, R.raw.popcorn, R.string.food_popcorn, R.color.eColor, 2);
        foodRice = new ImageClass(R.drawable.food_rice, false, R.raw.click, true, R.raw.rice, R.string.food_rice, R.color.wColor, 2);
        foodSandwich = new ImageClass(R.drawable.food_sandwich, false, R.raw.click, true, R.raw.sandwich, R.string.food_sandwich, R.color.jColor, 2);
        foodCheese = new ImageClass(R.drawable.food_cheese, false, R.raw.click, true, R.raw.cheese, R.string.food_cheese, R.color.eColor, 2);
        foodBurger = new ImageClass(R.drawable.food_burger, false, R.raw.click, true, R.raw.burger, R.string.food_burger, R.color.aColor, 2);
        foodJuice = new ImageClass(R.drawable.food_juice, false, R.raw.click, true, R.raw.juice, R.string.food_juice, R.color.wColor, 2);
        foodHotDog = new ImageClass(R.drawable.food_hotdog, false, R.raw.click, true, R.raw.hotdog, R.string.food_hotdog, R.color.fColor, 2);


    }

    /**
     * Page order of the food set runs from foodMilk at index 0 to foodHotDog at index 19.
     */
    public void addFoodSet() {

        removeListItem();
        imageClassList.add(foodMilk);
        imageClassList.add(foodEgg);
        imageClassList.add(foodJam);
        imageClassList.add(foodPotatoChips);
        imageClassList.add(foodIceCream);
        imageClassList.add(foodMuffin);
        imageClassList.add(foodCake);
        imageClassList.add(foodChicken);
        imageClassList.add(foodChocolate);
        imageClassList.add(foodFrenchFries);
        imageClassList.add(foodPasta);
        imageClassList.add(foodPizza);
        imageClassList.add(foodSoup);
        imageClassList.add(foodPopcorn);
        imageClassList.add(foodRice);
        imageClassList.add(foodSandwich);
        imageClassList.add(foodCheese);
        imageClassList.add(foodBurger);
        imageClassList.add(foodJuice);
        imageClassList.add(foodHotDog);
    }

    /**
     * Builds the 17 fruit cards, all with a false first flag and R.raw.click, sharing the trailing
     * value 11. fruitBananas is created second here and is also listed second below.
     */
    public void createFruitSet() {

        fruitApple = new ImageClass(R.drawable.f_apple, false, R.raw.click, true, R.raw.apple, R.string.fruit_apple, R.color.dColor, 11);
        fruitBananas = new ImageClass(R.drawable.f_bananas, false, R.raw.click, true, R.raw.banana, R.string.fruit_bananas, R.color.gColor, 11);
        fruitCoconut = new ImageClass(R.drawable.f_coconut, false, R.raw.click, true, R.raw.coconut, R.string.fruit_coconut, R.color.uColor, 11);
        fruitCherry = new ImageClass(R.drawable.f_cherry, false, R.raw.click, true, R.raw.cherry, R.string.fruit_cherry, R.color.iColor, 11);
        fruitGrapes = new ImageClass(R.drawable.f_grapes, false, R.raw.click, true, R.raw.grapes, R.string.fruit_grapes, R.color.mColor, 11);
        fruitGreenApple = new ImageClass(R.drawable.f_greenapple, false, R.raw.click, true, R.raw.greenapple, R.string.fruit_greenapple, R.color.hColor, 11);
        fruitKiwi = new ImageClass(R.drawable.f_kiwi, false, R.raw.click, true, R.raw.kiwi, R.string.fruit_kiwi, R.color.iColor, 11);
        fruitLemon = new ImageClass(R.drawable.f_lemon, false, R.raw.click, true, R.raw.lemon, R.string.fruit_lemon, R.color.uColor, 11);
        fruitMango = new ImageClass(R.drawable.f_mango, false, R.raw.click, true, R.raw.mango, R.string.fruit_mango, R.color.emerald_green, 11);
        fruitMuskmelon = new ImageClass(R.drawable.f_muskmelon, false, R.raw.click, true, R.raw.muskmelon, R.string.fruit_muskmelon, R.color.iColor, 11);
        fruitOrange = new ImageClass(R.drawable.f_orange, false, R.raw.click, true, R.raw.orange, R.string.fruit_orange, R.color.colorGreen, 11);
        fruitPapaya = new ImageClass(R.drawable.f_papaya, false, R.raw.click, true, R.raw.papaya, R.string.fruit_papaya, R.color.gColor, 11);
        fruitPeaches = new ImageClass(R.drawable.f_peaches, false, R.raw.click, true, R.raw.peach, R.string.fruit_peaches, R.color.mShadowColor, 11);
        fruitPear = new ImageClass(R.drawable.f_pear, false, R.raw.click, true, R.raw.pear, R.string.fruit_pear, R.color.colorOrangeLight, 11);
        fruitPineapple = new ImageClass(R.drawable.f_pinapple, false, R.raw.click, true, R.raw.pineapple, R.string.fruit_pinapple, R.color.aColor, 11);
        fruitStrawberry = new ImageClass(R.drawable.f_strawberry, false, R.raw.click, true, R.raw.strawberry, R.string.fruit_strawberry, R.color.gColor, 11);
        fruitWatermelon = new ImageClass(R.drawable.f_watermelon, false, R.raw.click, true, R.raw.watermelon, R.string.fruit_watermelon, R.color.emerald_green, 11);

    }

    /**
     * Page order of the fruit set, fruitApple first and fruitWatermelon last, so LIST_SIZE becomes
     * 17 for this category.
     */
    public void addFruitSet() {

        removeListItem();
        imageClassList.add(fruitApple);
        imageClassList.add(fruitBananas);
        imageClassList.add(fruitCoconut);
        imageClassList.add(fruitCherry);
        imageClassList.add(fruitGrapes);
        imageClassList.add(fruitGreenApple);
        imageClassList.add(fruitKiwi);
        imageClassList.add(fruitLemon);
        imageClassList.add(fruitMango);
        imageClassList.add(fruitMuskmelon);
        imageClassList.add(fruitOrange);
        imageClassList.add(fruitPapaya);
        imageClassList.add(fruitPeaches);
        imageClassList.add(fruitPear);
        imageClassList.add(fruitPineapple);
        imageClassList.add(fruitStrawberry);
        imageClassList.add(fruitWatermelon);
    }

    /**
     * Builds the 16 home cards. Six of them (clock, coffee maker, fan, microwave, vacuum cleaner,
     * phone) carry a true flag with their own *_anim clip; the rest use false with R.raw.click.
     * All share the trailing value 9.
     */
    public void createHomeSet() {

        homeBed = new ImageClass(R.drawable.home_bed, false, R.raw.click, true, R.raw.bed, R.string.home_bed, R.color.gColor, 9);
        homeClock = new ImageClass(R.drawable.home_clock, true, R.raw.clock_anim, true, R.raw.clock, R.string.home_clock, R.color.bColor, 9);
        homeCoffeeMaker = new ImageClass(R.drawable.home_coffeemaker, true, R.raw.coffeemachine_anim, true, R.raw.coffeemaker, R.string.home_coffeemaker, R.color.cColor, 9);
        homeFan = new ImageClass(R.drawable.home_fan, true, R.raw.fan_anim, true, R.raw.fan, R.string.home_fan, R.color.dColor, 9);
        homeIron = new ImageClass(R.drawable.home_iron, false, R.raw.click, true, R.raw.iron, R.string.home_iron, R.color.bColor, 9);
        homeLamp = new ImageClass(R.drawable.home_lamp, false, R.raw.click, true, R.raw.lamp, R.string.home_lamp, R.color.dColor, 9);
        homeLaptop = new ImageClass(R.drawable.home_laptop, false, R.raw.click, true, R.raw.laptop, R.string.home_laptop, R.color.hColor, 9);
        homeMicrowave = new ImageClass(R.drawable.home_microwave, true, R.raw.microwaveoven_anim, true, R.raw.microwaveoven, R.string.home_microwave, R.color.eColor, 9);
        homeRefrigerator = new ImageClass(R.drawable.home_refridgerator, false, R.raw.click, true, R.raw.refridgerator, R.string.home_refridgerator, R.color.colorOrange, 9);
        homeSofa = new ImageClass(R.drawable.home_sofa, false, R.raw.click, true, R.raw.sofa, R.string.home_sofa, R.color.colorGreen, 9);
        homeTelevision = new ImageClass(R.drawable.home_television, false, R.raw.click, true, R.raw.television, R.string.home_television, R.color.bColor, 9);
        homeVacuumCleaner = new ImageClass(R.drawable.home_vacuumcleaner, true, R.raw.vacuum_anim, true, R.raw.vaccumcleaner, R.string.home_vacuumcleaner, R.color.dColor, 9);
        homeWashingMachine = new ImageClass(R.drawable.home_washingmachine, false, R.raw.click, true, R.raw.washingmachine, R.string.home_washingmachine, R.color.mColor, 9);
        homeBook = new ImageClass(R.drawable.home_book, false, R.raw.click, true, R.raw.book, R.string.home_book, R.color.bColor, 9);
        homePhone = new ImageClass(R.drawable.home_phone, true, R.raw.phone_anim, true, R.raw.phone, R.string.home_phone, R.color.dColor, 9);
        homeBulb = new ImageClass(R.drawable.home_bulb, false, R.raw.click, true, R.raw.bulb, R.string.home_bulb, R.color.mColor, 9);


    }

    /**
     * Page order of the home set, from homeBed at index 0 to homeBulb at index 15.
     */
    public void addHomeSet() {

        removeListItem();
        imageClassList.add(homeBed);
        imageClassList.add(homeClock);
        imageClassList.add(homeCoffeeMaker);
        imageClassList.add(homeFan);
        imageClassList.add(homeIron);
        imageClassList.add(homeLamp);
        imageClassList.add(homeLaptop);
        imageClassList.add(homeMicrowave);
        imageClassList.add(homeRefrigerator);
        imageClassList.add(homeSofa);
        imageClassList.add(homeTelevision);
        imageClassList.add(homeVacuumCleaner);
        imageClassList.add(homeWashingMachine);
        imageClassList.add(homeBook);
        imageClassList.add(homePhone);
        imageClassList.add(homeBulb);
    }

    /**
     * Builds the 15 outdoor cards. Only outSwing and outWaterfall carry a true flag with an *_anim
     * clip; the others use false with R.raw.click. All share the trailing value 8.
     */
    public void createOutSet() {

        outBench = new ImageClass(R.drawable.out_bench, false, R.raw.click, true, R.raw.bench, R.string.out_bench, R.color.dColor, 8);
        outFlower = new ImageClass(R.drawable.out_flower, false, R.raw.click, true, R.raw.flower, R.string.out_flower, R.color.gColor, 8);
        outFountain = new ImageClass(R.drawable.out_fountain, false, R.raw.click, true, R.raw.fountain, R.string.out_fountain, R.color.eColor, 8);
        outParkSlide = new ImageClass(R.drawable.out_parkslide, false, R.raw.click, true, R.raw.slide, R.string.out_parkslide, R.color.colorOrangeLight, 8);
        outPond = new ImageClass(R.drawable.out_pond, false, R.raw.click, true, R.raw.pond, R.string.out_pond, R.color.colorGreen, 8);
        outSeesaw = new ImageClass(R.drawable.out_seesaw, false, R.raw.click, true, R.raw.seesaw, R.string.out_seesaw, R.color.aColor, 8);
        outSwimmingPool = new ImageClass(R.drawable.out_swimmingpool, false, R.raw.click, true, R.raw.pool, R.string.swimmingpool, R.color.iColor, 8);
        outSwing = new ImageClass(R.drawable.out_swing, true, R.raw.swing_anim, true, R.raw.swing, R.string.out_swing, R.color.gColor, 8);
        outWaterfall = new ImageClass(R.drawable.out_waterfall, true, R.raw.water_anim, true, R.raw.waterfall, R.string.out_waterfall, R.color.eColor, 8);
        outTree = new ImageClass(R.drawable.out_tree, false, R.raw.click, true, R.raw.tree, R.string.out_tree, R.color.gColor, 8);
        outWell = new ImageClass(R.drawable.out_well, false, R.raw.click, true, R.raw.well, R.string.out_well, R.color.dColor, 8);
        outMoon = new ImageClass(R.drawable.out_moon, false, R.raw.click, true, R.raw.moon, R.string.out_moon, R.color.gColor, 8);
        outSun = new ImageClass(R.drawable.out_sun, false, R.raw.click, true, R.raw.sun, R.string.out_sun, R.color.eColor, 8);
        outLeaves = new ImageClass(R.drawable.out_leaves, false, R.raw.click, true, R.raw.leaf, R.string.out_leaves, R.color.gColor, 8);
        outSky = new ImageClass(R.drawable.out_sky, false, R.raw.click, true, R.raw.sky, R.string.out_sky, R.color.dColor, 8);


    }

    /**
     * Page order of the outdoor set, from outBench at index 0 to outSky at index 14.
     */
    public void addOutSet() {

        removeListItem();
        imageClassList.add(outBench);
        imageClassList.add(outFlower);
        imageClassList.add(outFountain);
        imageClassList.add(outParkSlide);
        imageClassList.add(outPond);
        imageClassList.add(outSeesaw);
        imageClassList.add(outSwimmingPool);
        imageClassList.add(outSwing);
        imageClassList.add(outWaterfall);
        imageClassList.add(outTree);
        imageClassList.add(outWell);
        imageClassList.add(outMoon);
        imageClassList.add(outSun);
        imageClassList.add(outLeaves);
        imageClassList.add(outSky);
    }

    /**
     * Builds the 9 table cards, all with a false first flag and R.raw.click, and the same trailing
     * value 2 as the food set.
     */
    public void createTableSet() {

        tablePlate = new ImageClass(R.drawable.tab_plate, false, R.raw.click, true, R.raw.plate, R.string.table_plate, R.color.gColor, 2);
        tableBowl = new ImageClass(R.drawable.tab_bowl, false, R.raw.click, true, R.raw.bowl, R.string.table_bowl, R.color.bColor, 2);
        tableSpoon = new ImageClass(R.drawable.tab_spoon, false, R.raw.click, true, R.raw.spoon, R.string.table_spoon, R.color.iColor, 2);
        tableCup = new ImageClass(R.drawable.tab_cup, false, R.raw.click, true, R.raw.cup, R.string.table_cup, R.color.dColor, 2);
        tableFork = new ImageClass(R.drawable.tab_fork, false, R.raw.click, true, R.raw.fork, R.string.table_fork, R.color.cColor, 2);
        tableGlass = new ImageClass(R.drawable.tab_glass, false, R.raw.click, true, R.raw.glass, R.string.table_glass, R.color.dColor, 2);
        tableJug = new ImageClass(R.drawable.tab_jug, false, R.raw.click, true, R.raw.jug, R.string.table_jug, R.color.eColor, 2);
        tableKnife = new ImageClass(R.drawable.tab_knife, false, R.raw.click, true, R.raw.knife, R.string.table_knife, R.color.fColor, 2);
        tableFryingPan = new ImageClass(R.drawable.tab_fryingpan, false, R.raw.click, true, R.raw.fryingpan, R.string.table_frying_pan, R.color.bColor, 2);

    }

    /**
     * Page order of the table set, tablePlate first and tableFryingPan last, giving 9 pages.
     */
    public void addTableSet() {

        removeListItem();
        imageClassList.add(tablePlate);
        imageClassList.add(tableBowl);
        imageClassList.add(tableSpoon);
        imageClassList.add(tableCup);
        imageClassList.add(tableFork);
        imageClassList.add(tableGlass);
        imageClassList.add(tableJug);
        imageClassList.add(tableKnife);
        imageClassList.add(tableFryingPan);
    }

    /**
     * Builds the 15 toy cards. Eleven carry a true flag with an *_anim clip; toyLegoBlock,
     * toyScooter, toyStacker and toyDuck use false with R.raw.click. All share the trailing value
     * 6, and toyDuck reuses the R.raw.duck clip of the animal set.
     */
    public void createToySet() {

        toyAirplane = new ImageClass(R.drawable.toy_airplane, true, R.raw.airplane_anim, true, R.raw.airplane, R.string.toy_airplane, R.color.bColor, 6);
        toyBall = new ImageClass(R.drawable.toy_ball, true, R.raw.ball_anim, true, R.raw.ball, R.string.toy_ball, R.color.gColor, 6);
        toyBlock = new ImageClass(R.drawable.toy_block, true, R.raw.blocks_anim, true, R.raw.blocks, R.string.toy_block, R.color.uColor, 6);
        toyBalloon = new ImageClass(R.drawable.toy_balloon, true, R.raw.balloon_anim, true, R.raw.balloon, R.string.toy_balloon, R.color.mColor, 6);
        toyDoll = new ImageClass(R.drawable.toy_doll, true, R.raw.doll_anim, true, R.raw.doll, R.string.toy_doll, R.color.colorGreen, 6);
        toyDrum = new ImageClass(R.drawable.toy_drum, true, R.raw.drum_anim, true, R.raw.drum, R.string.toy_drum, R.color.bColor, 6);
        toyCar = new ImageClass(R.drawable.toy_car, true, R.raw.carhorn_anim, true, R.raw.car, R.string.toy_car, R.color.eColor, 6);
        toyHorse = new ImageClass(R.drawable.toy_horse, true, R.raw.horse_anim, true, R.raw.horse, R.string.toy_horse, R.color.gColor, 6);
        toyLegoBlock = new ImageClass(R.drawable.toy_legoblock, false, R.raw.click, true, R.raw.legoblock, R.string.toy_legoblock, R.color.hColor, 6);
        toyRobot = new ImageClass(R.drawable.toy_robot, true, R.raw.robot_anim, true, R.raw.robot, R.string.toy_robot, R.color.jColor, 6);
        toyScooter = new ImageClass(R.drawable.toy_scooter, false, R.raw.click, true, R.raw.scooter, R.string.toy_scooter, R.color.eColor, 6);
        toyStacker = new ImageClass(R.drawable.toy_stacker, false, R.raw.click, true, R.raw.stacker, R.string.toy_stacker, R.color.gColor, 6);
        toyTeddyBear = new ImageClass(R.drawable.toy_teddy, true, R.raw.teddy_anim, true, R.raw.teddy_bear, R.string.toy_teddy, R.color.iColor, 6);
        toyTrain = new ImageClass(R.drawable.toy_train, true, R.raw.train_anim, true, R.raw.train, R.string.toy_train, R.color.jColor, 6);
        toyDuck = new ImageClass(R.drawable.toy_duck, false, R.raw.click, true, R.raw.duck, R.string.toy_duck, R.color.wColor, 6);


    }

    /**
     * Page order of the toy set, from toyAirplane at index 0 to toyDuck at index 14.
     */
    public void addToySet() {

        removeListItem();
        imageClassList.add(toyAirplane);
        imageClassList.add(toyBall);
        imageClassList.add(toyBlock);
        imageClassList.add(toyBalloon);
        imageClassList.add(toyDoll);
        imageClassList.add(toyDrum);
        imageClassList.add(toyCar);
        imageClassList.add(toyHorse);
        imageClassList.add(toyLegoBlock);
        imageClassList.add(toyRobot);
        imageClassList.add(toyScooter);
        imageClassList.add(toyStacker);
        imageClassList.add(toyTeddyBear);
        imageClassList.add(toyTrain);
        imageClassList.add(toyDuck);
    }

    /**
     * Builds the 12 transport cards, all with a true flag and an *_anim clip and the trailing
     * value 4. transportTrain uses the same drawable and clips as toyTrain, with its own name
     * string and header color.
     */
    public void createTransportSet() {

        transportAirplane = new ImageClass(R.drawable.tran_airplane, true, R.raw.airplane_anim, true, R.raw.airplane, R.string.trans_airplane, R.color.bColor, 4);
        transportBicycle = new ImageClass(R.drawable.tran_bicycle, true, R.raw.bicycle_anim, true, R.raw.bicycle, R.string.trans_bicycle, R.color.colorGreen, 4);
        transportBoat = new ImageClass(R.drawable.tran_boat, true, R.raw.boat_anim, true, R.raw.boat, R.string.trans_boat, R.color.mColor, 4);
        transportCar = new ImageClass(R.drawable.tran_car, true, R.raw.car_anim, true, R.raw.car, R.string.trans_car, R.color.cColor, 4);
        transportFireTruck = new ImageClass(R.drawable.tran_firetruck, true, R.raw.firetruck_anim, true, R.raw.fire_truck, R.string.trans_firetruck, R.color.gColor, 4);
        transportJetSki = new ImageClass(R.drawable.tran_jetski, true, R.raw.jetski_anim, true, R.raw.jetski, R.string.trans_jetski, R.color.fColor, 4);
        transportRocket = new ImageClass(R.drawable.tran_rocket, true, R.raw.rocket_anim, true, R.raw.rocket, R.string.trans_rocket, R.color.iColor, 4);
        transportSchoolBus = new ImageClass(R.drawable.tran_schoolbus, true, R.raw.bus_anim, true, R.raw.schoolbus, R.string.trans_schoolbus, R.color.zColor, 4);
        transportScooter = new ImageClass(R.drawable.tran_scooter, true, R.raw.scooter_anim, true, R.raw.scooter, R.string.trans_scooter, R.color.kColor, 4);
        transportSubmarine = new ImageClass(R.drawable.tran_submarine, true, R.raw.submarine_anim, true, R.raw.submarine, R.string.trans_submarine, R.color.mColor, 4);
        transportVan = new ImageClass(R.drawable.tran_van, true, R.raw.van_anim, true, R.raw.van, R.string.trans_van, R.color.colorOrange, 4);
        transportTrain = new ImageClass(R.drawable.toy_train, true, R.raw.train_anim, true, R.raw.train, R.string.trans_train, R.color.bColor, 4);

    }

    /**
     * Page order of the transport set, transportAirplane first and transportTrain last, giving 12
     * pages.
     */
    public void addTransportSet() {


        removeListItem();
        imageClassList.add(transportAirplane);
        imageClassList.add(transportBicycle);
        imageClassList.add(transportBoat);
        imageClassList.add(transportCar);
        imageClassList.add(transportFireTruck);
        imageClassList.add(transportJetSki);
        imageClassList.add(transportRocket);
        imageClassList.add(transportSchoolBus);
        imageClassList.add(transportScooter);
        imageClassList.add(transportSubmarine);
        imageClassList.add(transportVan);
        imageClassList.add(transportTrain);
    }

    /**
     * Builds the 14 vegetable cards, all with a false first flag and R.raw.click, sharing the
     * trailing value 3.
     */
    public void createVegitableSet() {

        vegCabbage = new ImageClass(R.drawable.v_cabbage, false, R.raw.click, true, R.raw.cabbage, R.string.veg_cabbage, R.color.colorOrangeLight, 3);
        vegCapsicum = new ImageClass(R.drawable.v_capsicum, false, R.raw.click, true, R.raw.capsicum, R.string.veg_capsicum, R.color.iColor, 3);
        vegCarrot = new ImageClass(R.drawable.v_carrot, false, R.raw.click, true, R.raw.carrot, R.string.veg_carrot, R.color.jColor, 3);
        vegCauliflower = new ImageClass(R.drawable.v_cauliflower, false, R.raw.click, true, R.raw.cauliflower, R.string.veg_cauliflower, R.color.fColor, 3);
        vegCorn = new ImageClass(R.drawable.v_corn, false, R.raw.click, true, R.raw.corn, R.string.veg_corn, R.color.wColor, 3);
        vegEggplant = new ImageClass(R.drawable.v_eggplant, false, R.raw.click, true, R.raw.eggplant, R.string.veg_eggplant, R.color.pColor, 3);
        vegCucumber = new ImageClass(R.drawable.v_cucumber, false, R.raw.click, true, R.raw.cucumber, R.string.veg_cucumber, R.color.bColor, 3);
        vegMushroom = new ImageClass(R.drawable.v_mushroom, false, R.raw.click, true, R.raw.mushroom, R.string.veg_mushroom, R.color.colorGreen, 3);
        vegOnion = new ImageClass(R.drawable.v_onion, false, R.raw.click, true, R.raw.onion, R.string.veg_onion, R.color.jColor, 3);
        vegPeas = new ImageClass(R.drawable.v_peas, false, R.raw.click, true, R.raw.peas, R.string.veg_peas, R.color.bColor, 3);
        vegRadish = new ImageClass(R.drawable.v_radish, false, R.raw.click, true, R.raw.radish, R.string.veg_radish, R.color.pColor, 3);
        vegPotatoes = new ImageClass(R.drawable.v_potatoes, false, R.raw.click, true, R.raw.potato, R.string.veg_potatoes, R.color.colorOrangeLight, 3);
        vegRedChili = new ImageClass(R.drawable.v_redchili, false, R.raw.click, true, R.raw.redchilli, R.string.veg_redchili, R.color.cColor, 3);
        vegZucchini = new ImageClass(R.drawable.v_zucchini, false, R.raw.click, true, R.raw.zucchini, R.string.veg_zucchini, R.color.gColor, 3);


    }

    /**
     * Page order of the vegetable set, from vegCabbage at index 0 to vegZucchini at index 13.
     */
    public void addVegitableSet() {

        removeListItem();
        imageClassList.add(vegCabbage);
        imageClassList.add(vegCapsicum);
        imageClassList.add(vegCarrot);
        imageClassList.add(vegCauliflower);
        imageClassList.add(vegCorn);
        imageClassList.add(vegEggplant);
        imageClassList.add(vegCucumber);
        imageClassList.add(vegMushroom);
        imageClassList.add(vegOnion);
        imageClassList.add(vegPeas);
        imageClassList.add(vegRadish);
        imageClassList.add(vegPotatoes);
        imageClassList.add(vegRedChili);
        imageClassList.add(vegZucchini);
    }

    /**
     * Draws n from 1 to 5 with a fresh Random on each call and maps it to one of five pattern
     * drawables, so each is equally likely. Values 1, 2, 4 and 5 have their own case; 3 falls
     * through to the default, e.g. n = 3 returns patternzigzag.
     */
    public int getRandomTexture() {
        random = new Random();
        int n = random.nextInt(5) + 1;
        int textureId;
        switch (n) {
            case 1:
                textureId = R.drawable.patterncircle;
                break;
            case 2:
                textureId = R.drawable.patternlines;
                break;
            case 4:
                textureId = R.drawable.patternlines2;
                break;
            case 5:
                textureId = R.drawable.patternzigzag2;

                break;
            default:
                textureId = R.drawable.patternzigzag;
        }
        return textureId;
    }


}
