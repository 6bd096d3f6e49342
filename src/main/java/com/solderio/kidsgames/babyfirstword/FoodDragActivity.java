/*
 * Runs a drag-and-match food game. Nine food pictures sit dimmed in slots, and one of them is
 * shown in a rocking quiz image that the child drags onto the matching slot. onCreate fills the
 * food list, draws nine list indices, tags the slots with them in shuffled order and sets the
 * first target. A touch on the quiz image starts the drag, highlights the matching slot and says
 * the word, and the drag listener on every slot judges the drop. Each correct drop lights its
 * slot, raises progress and loads the next target; after the ninth, the activity relaunches itself
 * five seconds later unless the user has left. The static list's positions, the slot tags, the
 * randomCorrect fields and progress must stay in step.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.MyAdView;
import com.solderio.kidsgames.babyfirstword.ads.MyAdmob;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;
import com.google.android.gms.ads.MobileAds;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Holds all game state in instance fields that the touch listener, the drag listeners and the
 * helper methods read and change.
 */
public class FoodDragActivity extends Activity {

    private ImageView image_anim;
    private ImageView imagebasket;
    private ImageView imageViewTrain;
    private ImageView myImage1;
    private ImageView myImage2;
    private ImageView myImage3;
    private ImageView myImage4;
    private ImageView myImage5;
    private ImageView myImage6;
    private ImageView myImage7;
    private ImageView myImage8;
    private ImageView myImage9;

    private TranslateAnimation translate;
    private TranslateAnimation translate2;
    private Animation controller;
    private RotateAnimation animation;
    private RotateAnimation animation2;
    /**
     * Image alpha for unmatched slots on the 0 to 255 scale, so about 40% opaque; the target slot
     * is set to 150 while it is dragged to, and a matched slot is set to 255.
     */
    private int alphaValue = 100;
    private TranslateAnimation mAnimation;
    private ImageView imageQuiz;
    private MyMediaPlayer mediaPlayer;
    private String mLang;
    /**
     * Zero-based count of correct drops: values 0 to 8 select the current target, and 9 means all
     * nine slots are matched.
     */
    private int progress = 0;
    private TTSManager ttsManager;
    private ImageView dust;
    private boolean dragEnded = false;
    private LinearLayout bottomlinear;
    /**
     * Local state of the current drag, which is the quiz image passed to startDrag; every drag
     * listener stores it so the drop and end handlers can show it again.
     */
    private View view;
    /**
     * Highest progress value that still counts as a playable round; with nine slots it is 8.
     */
    private int lastRoundIndex = 8;
    /**
     * Raw sound played with the cheering animal after a correct drop, chosen together with the
     * animal's picture.
     */
    private int randomAnimalSound;
    /**
     * Slot that matches the current target, set on each touch down so the drop handlers can stop
     * its zoom and light it.
     */
    private ImageView ivId;
    private ParticleSystem ps;
    private boolean homeButtonClicked = false;

    private ImageView btnHome;

    private LinearLayout imageQuizLL;

    /**
     * Static, so one list is shared by every instance of this activity; its positions are the
     * indices stored in slot tags and randomCorrect fields, and it is cleared and refilled on each
     * onCreate.
     */
    public static List<ImageClass> imageClassList;
    /**
     * List index of the food to place now, copied from randomCorrect1 to randomCorrect9 according
     * to progress.
     */
    private Integer randomCorrect;
    ImageClass apple, bananas, cake, cauliflower, chicken, chocolate, coconut,
            jam, lemon, milk, orange, papaya, pear, pizza, potato,
            radish, sandwich, corn, beggs, brinjal, burger, capsicum,frenchFries, greenapple, watermelon, cherry, icecream;

    /**
     * The nine chosen list indices in the order they are asked; randomCorrect1 is the first
     * target.
     */
    private Integer randomCorrect1;
    private Integer randomCorrect2;
    private Integer randomCorrect3;
    private Integer randomCorrect4;
    private Integer randomCorrect5;
    private Integer randomCorrect6;
    private Integer randomCorrect7;
    private Integer randomCorrect8;
    private Integer randomCorrect9;
    /**
     * The same nine indices shuffled, one per slot from myImage1 to myImage9, so the slot layout
     * differs from the asking order.
     */
    private int[] num;
    private MyAdView myAdView;

    /**
     * The add order fixes each item's index: apple is 0, cherry 4, corn 8 and sandwich 26, 27
     * items in all. It must run after createallFoodSet, or null fields go into the list. Clearing
     * first keeps the static list from growing when the activity is created again.
     */
    public void addallFoodSet() {
        removeListItem();
        imageClassList.add(apple);
        imageClassList.add(bananas);
        imageClassList.add(cake);
        imageClassList.add(cauliflower);
        imageClassList.add(cherry);
        imageClassList.add(chicken);
        imageClassList.add(chocolate);
        imageClassList.add(coconut);
        imageClassList.add(corn);
        imageClassList.add(beggs);
        imageClassList.add(brinjal);
        imageClassList.add(burger);
        imageClassList.add(frenchFries);
        imageClassList.add(greenapple);
        imageClassList.add(capsicum);
        imageClassList.add(watermelon);
        imageClassList.add(icecream);
        imageClassList.add(jam);
        imageClassList.add(lemon);
        imageClassList.add(milk);
        imageClassList.add(orange);
        imageClassList.add(papaya);
        imageClassList.add(pear);
        imageClassList.add(pizza);
        imageClassList.add(potato);
        imageClassList.add(radish);
        imageClassList.add(sandwich);
    }

    /**
     * Builds a fresh ImageClass for each food from its picture, sound, name and color resources,
     * so the list never keeps objects made by an earlier instance.
     */
    public void createallFoodSet() {
        apple = new ImageClass(R.drawable.sm_apple, false, R.raw.click, true, R.raw.apple, R.string.fruit_apple, R.color.dColor, 12);
        bananas = new ImageClass(R.drawable.sm_bananas, false, R.raw.click, true, R.raw.banana, R.string.fruit_bananas, R.color.colorOrange, 12);
        cake = new ImageClass(R.drawable.sm_brown_cake, false, R.raw.click, true, R.raw.cake, R.string.food_cake, R.color.hColor, 12);
        cauliflower = new ImageClass(R.drawable.sm_cauliflower, false, R.raw.click, true, R.raw.cauliflower, R.string.veg_cauliflower, R.color.iColor, 12);
        chicken = new ImageClass(R.drawable.sm_chicken, false, R.raw.click, true, R.raw.chicken, R.string.food_chicken, R.color.mColor, 12);
        chocolate = new ImageClass(R.drawable.sm_choco, false, R.raw.click, true, R.raw.chocolate, R.string.food_chocolate, R.color.gColor, 12);
        coconut = new ImageClass(R.drawable.sm_coconut, false, R.raw.click, true, R.raw.coconut, R.string.fruit_coconut, R.color.colorGreen, 12);
        jam = new ImageClass(R.drawable.sm_jam, false, R.raw.click, true, R.raw.jam, R.string.food_jam, R.color.cColor, 12);
        lemon = new ImageClass(R.drawable.sm_lemon, false, R.raw.click, true, R.raw.lemon, R.string.fruit_lemon, R.color.gColor, 12);
        milk = new ImageClass(R.drawable.sm_milk, false, R.raw.click, true, R.raw.milk, R.string.food_milk, R.color.colorOrangeLight, 12);
        orange = new ImageClass(R.drawable.sm_orange, false, R.raw.click, true, R.raw.orange, R.string.fruit_orange, R.color.dColor, 12);
        papaya = new ImageClass(R.drawable.sm_papaya, false, R.raw.click, true, R.raw.papaya, R.string.fruit_papaya, R.color.mShadowColor, 12);
        pear = new ImageClass(R.drawable.sm_pear, false, R.raw.click, true, R.raw.pear, R.string.fruit_pear, R.color.aColor, 12);
        pizza = new ImageClass(R.drawable.sm_pizza, false, R.raw.click, true, R.raw.pizza, R.string.food_pizza, R.color.eColor, 12);
        potato = new ImageClass(R.drawable.sm_potatoes, false, R.raw.click, true, R.raw.potato, R.string.veg_potatoes, R.color.colorGreen, 12);
        radish = new ImageClass(R.drawable.sm_radish, false, R.raw.click, true, R.raw.radish, R.string.veg_radish, R.color.gColor, 12);
        sandwich = new ImageClass(R.drawable.sm_sandwich, false, R.raw.click, true, R.raw.sandwich, R.string.food_sandwich, R.color.cColor, 12);
        corn = new ImageClass(R.drawable.sm_corn, false, R.raw.click, true, R.raw.corn, R.string.veg_corn, R.color.hColor, 12);
        beggs = new ImageClass(R.drawable.sm_egg, false, R.raw.click, true, R.raw.egg, R.string.food_egg, R.color.gColor, 12);
        brinjal = new ImageClass(R.drawable.sm_eggplant, false, R.raw.click, true, R.raw.eggplant, R.string.veg_eggplant, R.color.colorOrangeLight, 12);
        burger = new ImageClass(R.drawable.sm_food_burger, false, R.raw.click, true, R.raw.burger, R.string.food_burger, R.color.dColor, 12);
        capsicum = new ImageClass(R.drawable.sm_greenpepper, false, R.raw.click, true, R.raw.capsicum, R.string.veg_capsicum, R.color.eColor, 12);
        frenchFries = new ImageClass(R.drawable.sm_frenchfries, false, R.raw.click, true, R.raw.fries, R.string.food_frenchfries, R.color.mShadowColor, 12);
        greenapple = new ImageClass(R.drawable.sm_greenapple, false, R.raw.click, true, R.raw.greenapple, R.string.fruit_greenapple, R.color.aColor, 12);
        watermelon = new ImageClass(R.drawable.sm_watermelon, false, R.raw.click, true, R.raw.watermelon, R.string.fruit_watermelon, R.color.cColor, 12);
        cherry = new ImageClass(R.drawable.sm_cherries, false, R.raw.click, true, R.raw.cherry, R.string.fruit_cherry, R.color.dColor, 12);
        icecream = new ImageClass(R.drawable.sm_icecream, false, R.raw.click, true, R.raw.ice_cream, R.string.food_icecream, R.color.gColor, 12);

    }

    /**
     * Back acts like the home button: it sets the shared showNewApp flag, marks the exit so a
     * pending relaunch after the last round does nothing, stops audio and closes the screen.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        homeButtonClicked = true;
        mediaPlayer.StopMp();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_drag);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        homeButtonClicked = false;

        MyAdmob.createAd(FoodDragActivity.this, null);
        // The list is static and may be left over from an earlier instance, so it is only created
        // when absent; it is then cleared and refilled.
        if (imageClassList == null) {
            imageClassList = new ArrayList<ImageClass>();
        }
        createallFoodSet();
        addallFoodSet();

        mediaPlayer = new MyMediaPlayer(this);
        mediaPlayer.playSound(R.raw.game_start);

        // The saved language chooses the voice: for English playObjectSound can use recorded name
        // sounds, and other languages always go through text-to-speech.
        mLang = LocaleHelper.getLanguage(getApplicationContext());
        LocaleHelper.setLocale(this, mLang);
        if (mLang.equals("en")) {
            mediaPlayer.playSound(R.raw.dragmatch);
        }

        ttsManager = new TTSManager(this, 5, imageClassList);
        ttsManager.initTts(this);
        image_anim = (ImageView) findViewById(R.id.image_anim);
        // Picks the first cheering animal before any round is played.
        setRandomWindowAnimal();
        // The list was just filled with 27 items, so nine indices are drawn here. setRandomNo must
        // run before refreshRandomNo and the slot setup, because those read randomCorrect1 and
        // num.
        if (imageClassList.size() != 0)
            setRandomNo();
        // With progress at 0, this makes randomCorrect the first drawn index.
        refreshRandomNo();
        imagebasket = (ImageView) findViewById(R.id.imagebasket);
        myImage1 = (ImageView) findViewById(R.id.image1);
        myImage2 = (ImageView) findViewById(R.id.image2);
        myImage3 = (ImageView) findViewById(R.id.image3);
        myImage4 = (ImageView) findViewById(R.id.image4);
        myImage5 = (ImageView) findViewById(R.id.image5);
        myImage6 = (ImageView) findViewById(R.id.image6);
        myImage7 = (ImageView) findViewById(R.id.image7);
        myImage8 = (ImageView) findViewById(R.id.image8);
        myImage9 = (ImageView) findViewById(R.id.image9);

        btnHome = (ImageView) findViewById(R.id.btnHome);
        // Marks the exit so the delayed relaunch is skipped, stops audio, plays the click and
        // closes the screen with a slide transition.
        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                System.out.println("showInterstitial food.....");
                mediaPlayer.StopMp();
                homeButtonClicked = true;
                MyConstant.showNewApp = true;
                playClickSound();
                finish();
                FoodDragActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });


        bottomlinear = (LinearLayout) findViewById(R.id.bottomlinear);
        imageQuiz = (ImageView) findViewById(R.id.imagebin_food);

        // Order matters: setQuizImage needs randomCorrect, setRandomAnimalImages needs num, and
        // setAllAlpha dims the slots after their pictures are set.
        setQuizImage();
        setRandomAnimalImages();
        setAllAlpha();
        startBinFoodAnimation();
        // The touch listener starts the drag. Drag listeners go on the quiz image and all nine
        // slots: each view that returns true for the start event also gets the end event, and only
        // the view under the finger gets the drop.
        imageQuiz.setOnTouchListener(new FoodDragActivity.MyClickListener());
        imageQuiz.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage1.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage2.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage3.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage4.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage5.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage6.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage7.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage8.setOnDragListener(new FoodDragActivity.MyDragListener());
        myImage9.setOnDragListener(new FoodDragActivity.MyDragListener());
        // This tag is a String, so it never equals the Integer randomCorrect, and a drop back onto
        // the quiz image is handled as a wrong drop. The tag also becomes the text carried in the
        // drag's ClipData.
        imageQuiz.setTag("quiztag");

        myAdView = new MyAdView(FoodDragActivity.this);
        MobileAds.initialize(this);
        setAd();

    }

    /**
     * Shows the banner only when the stored buy choice is 0; any other value hides the ad frame.
     */
    private void setAd() {
        FrameLayout adLayout = findViewById(R.id.adViewTop);
        if (SharedPreference.getBuyChoise(this) == 0) {
            myAdView.SetAD(adLayout);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both ends are inclusive: for (0, 5) it calls nextInt(6), giving 0 to 5. A new Random is made
     * on each call.
     */
    public int getRandomInt(final int min, final int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Draws at random and keeps only unseen values until it holds size - 1 distinct values from
     * min to max, in draw order. For size 27, min 0 and max 26 it returns 26 of the 27 indices. If
     * size - 1 is larger than max - min + 1, the loop never ends.
     */
    public ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min,
                                                            int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size - 1) {
            int random = getRandomInt(min, max);
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }

        return numbers;
    }

    /**
     * Only the first nine drawn indices are used, and they set the asking order. Reading index 8
     * needs at least nine values, so the list must hold at least ten items.
     */
    private void setRandomNo() {
        ArrayList<Integer> randomno = getRandomNonRepeatingIntegers(imageClassList.size(), 0, imageClassList.size() - 1);
        randomCorrect1 = randomno.get(0);
        randomCorrect2 = randomno.get(1);
        randomCorrect3 = randomno.get(2);
        randomCorrect4 = randomno.get(3);
        randomCorrect5 = randomno.get(4);
        randomCorrect6 = randomno.get(5);
        randomCorrect7 = randomno.get(6);
        randomCorrect8 = randomno.get(7);
        randomCorrect9 = randomno.get(8);

        List<Integer> datalist = new ArrayList<>();
        datalist.add(randomCorrect1);
        datalist.add(randomCorrect2);
        datalist.add(randomCorrect3);
        datalist.add(randomCorrect4);
        datalist.add(randomCorrect5);
        datalist.add(randomCorrect6);
        datalist.add(randomCorrect7);
        datalist.add(randomCorrect8);
        datalist.add(randomCorrect9);
        // Shuffling a copy separates the slot layout from the asking order. For example, if the
        // draws start 4, 17, 0, the first target is cherry (index 4), but cherry can land in any
        // slot.
        Collections.shuffle(datalist);
        num = new int[datalist.size()];
        for (int i = 0; i < datalist.size(); i++) {
            num[i] = datalist.get(i);
        }

    }

    /**
     * Each slot's tag is its list index boxed as an Integer; getSelectedImageID and the drop
     * handler compare it by value with randomCorrect.
     */
    private void setRandomAnimalImages() {
        myImage1.setTag(num[0]);
        myImage2.setTag(num[1]);
        myImage3.setTag(num[2]);
        myImage4.setTag(num[3]);
        myImage5.setTag(num[4]);
        myImage6.setTag(num[5]);
        myImage7.setTag(num[6]);
        myImage8.setTag(num[7]);
        myImage9.setTag(num[8]);

        myImage1.setImageResource(imageClassList.get(num[0]).getImageResourceId());
        myImage2.setImageResource(imageClassList.get(num[1]).getImageResourceId());
        myImage3.setImageResource(imageClassList.get(num[2]).getImageResourceId());
        myImage4.setImageResource(imageClassList.get(num[3]).getImageResourceId());
        myImage5.setImageResource(imageClassList.get(num[4]).getImageResourceId());
        myImage6.setImageResource(imageClassList.get(num[5]).getImageResourceId());
        myImage7.setImageResource(imageClassList.get(num[6]).getImageResourceId());
        myImage8.setImageResource(imageClassList.get(num[7]).getImageResourceId());
        myImage9.setImageResource(imageClassList.get(num[8]).getImageResourceId());
    }

    /**
     * Maps progress 0 to 8 onto randomCorrect1 to randomCorrect9. At progress 9 no branch matches,
     * so randomCorrect keeps the ninth index and setQuizImage still gets a valid index after the
     * last match.
     */
    private void refreshRandomNo() {

        if (progress == 0) {
            randomCorrect = randomCorrect1;
        } else if (progress == 1) {
            randomCorrect = randomCorrect2;
        } else if (progress == 2) {
            randomCorrect = randomCorrect3;
        } else if (progress == 3) {
            randomCorrect = randomCorrect4;
        } else if (progress == 4) {
            randomCorrect = randomCorrect5;
        } else if (progress == 5) {
            randomCorrect = randomCorrect6;
        } else if (progress == 6) {
            randomCorrect = randomCorrect7;
        } else if (progress == 7) {
            randomCorrect = randomCorrect8;
        } else if (progress == 8) {
            randomCorrect = randomCorrect9;
        }
    }

    /**
     * All nine slots start at the dim alpha; only matched slots are raised to 255 later.
     */
    private void setAllAlpha() {
        myImage1.setImageAlpha(alphaValue);
        myImage2.setImageAlpha(alphaValue);
        myImage3.setImageAlpha(alphaValue);
        myImage4.setImageAlpha(alphaValue);
        myImage5.setImageAlpha(alphaValue);
        myImage6.setImageAlpha(alphaValue);
        myImage7.setImageAlpha(alphaValue);
        myImage8.setImageAlpha(alphaValue);
        myImage9.setImageAlpha(alphaValue);
    }

    /**
     * Starts the drag from the quiz image when the first pointer goes down. It packs the view's
     * tag as plain text, drags a shadow of the view, and passes the view itself as local state so
     * the drag listeners can hide it and show it again.
     */
    private final class MyClickListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            final int action = motionEvent.getAction();
            final int pointerIndex = motionEvent.getActionIndex();
            final int pointerId = motionEvent.getPointerId(pointerIndex);
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (pointerId == 0) {
                        System.out.println("ACTION_DOWN");

                        ClipData.Item item = new ClipData.Item((view.getTag().toString()));
                        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                        ClipData dragData = new ClipData((view.getTag().toString()), clipDescription, item);
                        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

                        view.startDrag(dragData, myShadow, view, 0);
                        // Stops the rocking while dragging, highlights and zooms the target slot,
                        // and says the current word so the child hears the name on pick-up.
                        view.clearAnimation();
                        selectedImageAnimation();
                        playObjectSound(randomCorrect);

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // Makes the quiz image visible again when the finger lifts.
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
                // Other actions are not consumed.
                default:
                    return false;
            }
            return true;

        }
    }

    /**
     * Calls StopMp before the click so the click does not overlap the current sound.
     */
    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * A separate instance goes on each view, but all of them share the activity's fields, so the
     * same progress and randomCorrect judge a drop on any slot.
     */
    class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            try {
                view = (View) event.getLocalState();
                int action = event.getAction();
                switch (action) {
                    // Every listening view gets this event, and each one hides the dragged quiz
                    // image so that only its shadow moves. Returning true signs the view up for
                    // the drop and end events.
                    case DragEvent.ACTION_DRAG_STARTED:
                        System.out.println("Drag started");
                        dragEnded = false;
                        if (view != null) {
                            view.setVisibility(View.INVISIBLE);
                        }

                        return true;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        System.out.println("Drag entered");
                        return true;
                    case DragEvent.ACTION_DRAG_EXITED:
                        System.out.println("Drag exited");
                        return true;
                    case DragEvent.ACTION_DROP:
                        System.out.println("Drag drop before");
                        if (view != null) {
                            // After the ninth match, drops are not judged; the quiz image is just
                            // shown again.
                            if (progress <= lastRoundIndex) {
                                // A drop is correct when the tag of the view under the finger
                                // equals the target index by value.
                                if (((v.getTag().equals(randomCorrect)))) {
                                    ivId.clearAnimation();
                                    setAlpha((ImageView) v, 255);
                                    mediaPlayer.playSound(R.raw.drag_right);
                                    startAnimalAnimation();

                                    // After the last match it plays a clap and posts a relaunch to
                                    // the main thread 5000 ms later. restartGame checks
                                    // homeButtonClicked, so leaving within those five seconds
                                    // cancels it.
                                    if (progress == lastRoundIndex) {
                                        mediaPlayer.playSound(R.raw.clap);
                                        final Handler handler = new Handler(Looper.getMainLooper());
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                restartGame();
                                            }
                                        }, 5000);
                                    }
                                    // progress rises before refreshRandomNo so that the next index
                                    // is picked, and the quiz image is then updated. The spark
                                    // burst uses ivId, which still points to the slot just
                                    // matched, and a new animal is picked for the next success.
                                    // The quiz image stays hidden here until the end event shows
                                    // it again.
                                    progress++;
                                    refreshRandomNo();
                                    setQuizImage();
                                    startOneShotParticle(ivId);
                                    setRandomWindowAnimal();


                                } else {
                                    // Wrong slot: stop the highlight zoom, play the wrong sound
                                    // and show the quiz image again so it can be retried. The
                                    // target slot keeps the alpha of 150 it got on touch down.
                                    ivId.clearAnimation();
                                    mediaPlayer.playSound(R.raw.drag_wrong);
                                    System.out.println("Drag drop else");
                                    view.setVisibility(View.VISIBLE);
                                    view.invalidate();
                                }
                            } else {
                                view.setVisibility(View.VISIBLE);
                                view.invalidate();
                            }
                        } else {
                            // With no local state there is no dragged view to restore, so the
                            // bottom row and the quiz image are shown directly.
                            visibleAllView();
                        }

                        return true;
                    // Sent to every listener that accepted the drag, so this can run up to ten
                    // times per drag, and visibleAllView can safely repeat. At progress 9 it is
                    // skipped, so the quiz image stays hidden after the final match.
                    case DragEvent.ACTION_DRAG_ENDED:
                        System.out.println("Drag ended");
                        if (progress <= lastRoundIndex) {
                            ivId.clearAnimation();
                            visibleAllView();
                        }
                        return true;
                    default:

                        break;
                }
            } catch (Exception e) {

            }
            return false;
        }
    }

    /**
     * English plays the item's recorded name when its sound flag is set; otherwise the name string
     * is looked up and queued for text-to-speech. Other languages always use text-to-speech.
     */
    public void playObjectSound(int imageIndex) {
        mediaPlayer.StopMp();
        String word = getResources().getString(R.string.touch);
        if (mLang.equals("en")) {
            if (imageClassList.get(imageIndex).isImageNameSoundIDFlag()) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(imageClassList.get(imageIndex).getImageNameSoundID());
            } else {
                int srcId = imageClassList.get(imageIndex).getImageName();
                word = getResources().getString(srcId);
                ttsManager.initQueue(word);
            }
        } else {
            int srcId = imageClassList.get(imageIndex).getImageName();
            word = getResources().getString(srcId);
            ttsManager.initQueue(word);
        }
    }

    @Override
    public void onDestroy() {
        // The text-to-speech manager is shut down after the superclass teardown.
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
        ttsManager.shutDown();
    }

    /**
     * Empties the shared static list, which every index-based lookup in this class reads.
     */
    public void removeListItem() {
        imageClassList.clear();
    }




    /**
     * Rocks the quiz image between 0 and 10 degrees around its centre, 500 ms each way, reversing
     * without end until the animation is cleared on touch.
     */
    private void startBinFoodAnimation() {
        animation = new RotateAnimation(0f, 10f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        imageQuiz.startAnimation(animation);
    }



    /**
     * Plays the sound paired with the current animal picture and zooms the animal.
     */
    private void startAnimalAnimation() {
        mediaPlayer.playSound(randomAnimalSound);
        Animation zoomInZoomOutAnimationobject = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_food_selected);
        image_anim.startAnimation(zoomInZoomOutAnimationobject);
    }

    /**
     * Finds the target slot, keeps it in ivId for the drop handler, sets its alpha to 150 and
     * zooms it for 1000 ms, which replaces the duration set in the animation resource.
     */
    private void selectedImageAnimation() {

        Animation zoomInZoomOutAnimationobject = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_food);
        //set duration of animation
        zoomInZoomOutAnimationobject.setDuration(1000);
        ivId = getSelectedImageID();
        setAlpha(ivId, 150);
        //Start animation from here
        ivId.startAnimation(zoomInZoomOutAnimationobject);
    }

    /**
     * Returns the slot whose Integer tag equals randomCorrect, or myImage1 when none matches. The
     * nine tags hold exactly the nine asked indices, so each target in rounds 0 to 8 has its own
     * slot.
     */
    private ImageView getSelectedImageID() {
        if ((myImage1.getTag().equals(randomCorrect))) {
            return myImage1;
        } else if ((myImage2.getTag().equals(randomCorrect))) {
            return myImage2;
        } else if ((myImage3.getTag().equals(randomCorrect))) {
            return myImage3;
        } else if ((myImage4.getTag().equals(randomCorrect))) {
            return myImage4;
        } else if ((myImage5.getTag().equals(randomCorrect))) {
            return myImage5;
        } else if ((myImage6.getTag().equals(randomCorrect))) {
            return myImage6;
        } else if ((myImage7.getTag().equals(randomCorrect))) {
            return myImage7;
        } else if ((myImage8.getTag().equals(randomCorrect))) {
            return myImage8;
        } else if ((myImage9.getTag().equals(randomCorrect))) {
            return myImage9;
        } else {
            return myImage1;
        }
    }

    /**
     * Fires one burst of 20 sparks from the given view; the system holds up to 100 particles, each
     * living 600 ms.
     */
    private void startOneShotParticle(ImageView v) {
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.spark, 600);
        particleSystem.setSpeedRange(0.25f, 0.45f);
        particleSystem.oneShot(v, 20);
    }

    private void setAlpha(ImageView v, int value) {
        v.setImageAlpha(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only at start, so the back-button bar is hidden
        // again each time.
        RemoveBackButton.hideBackButtonBar(this);
    }


    /**
     * Shows the target food in the quiz image. The rocking restarts only while rounds remain, so
     * after the last match the image stays still.
     */
    private void setQuizImage() {
        System.out.println("taggg setQuizImage::" + randomCorrect);
        imageQuiz.setImageResource(imageClassList.get(randomCorrect).getImageResourceId());
        if (progress <= lastRoundIndex)
            startBinFoodAnimation();
    }


    /**
     * Picks 0 to 5 evenly; each case pairs an animal picture with a sound, and each of the three
     * sounds is shared by two animals.
     */
    private void setRandomWindowAnimal() {
        int animalIntValue = getRandomInt(0, 5);
        switch (animalIntValue) {
            case 0:
                image_anim.setImageResource(R.drawable.anim_cow);
                randomAnimalSound = R.raw.laugh_giggle;
                break;
            case 1:
                image_anim.setImageResource(R.drawable.anim_squirrel);
                randomAnimalSound = R.raw.peekaboo;
                break;
            case 2:
                image_anim.setImageResource(R.drawable.anim_duck);
                randomAnimalSound = R.raw.wow;
                break;
            case 3:
                image_anim.setImageResource(R.drawable.anim_monkey);
                randomAnimalSound = R.raw.peekaboo;
                break;
            case 4:
                image_anim.setImageResource(R.drawable.anim_hippo);
                randomAnimalSound = R.raw.wow;
                break;
            case 5:
                image_anim.setImageResource(R.drawable.anim_zebra);
                randomAnimalSound = R.raw.laugh_giggle;
                break;

        }
    }

    /**
     * Finishing and starting the same intent gives a fresh instance with new draws and a new slot
     * layout. This is skipped when the user pressed home or back during the delay.
     */
    private void restartGame() {

        if (!homeButtonClicked) {
            mediaPlayer.StopMp();

            Intent intent = getIntent();
            finish();
            startActivity(intent);
            FoodDragActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }

    }

    /**
     * Restores the bottom row of slots and the quiz image after a drag.
     */
    private void visibleAllView() {
        bottomlinear.setVisibility(View.VISIBLE);
        imageQuiz.setVisibility(View.VISIBLE);
    }


    /**
     * When an animation ends, clears the quiz image's animation and gives it layout params at its
     * current width and height with 50 px left and 100 px top margins in a RelativeLayout.
     */
    private class MyAnimationListener implements Animation.AnimationListener {


        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            imageQuiz.clearAnimation();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageQuiz.getWidth(), imageQuiz.getHeight());
            int left = 50;
            int top = 100;
            int right = 0;
            int bottom = 0;
            lp.setMargins(left, top, right, bottom);
            imageQuiz.setLayoutParams(lp);

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
