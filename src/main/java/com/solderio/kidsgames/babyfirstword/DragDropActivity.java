/*
 * Runs a drag-and-drop matching round for young children: four animal tiles, picked at random from
 * a list of nineteen, appear above a train, and a quiz picture shows the animal to drag onto the
 * train next. Each tile carries its list index as a tag, and a drop counts as correct when that
 * tag equals randomCorrect, which refreshRandomNo moves through four picks as correctCount rises.
 * The train slides in before the tiles appear and slides out after the fourth match; a delayed
 * restartGame then builds a new round. Names are played from recorded clips in English and spoken
 * through TTSManager otherwise.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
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
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DragDropActivity extends Activity {

  private static final String IMAGEVIEW_TAG1 = "The Android Logo1";
  private static final String IMAGEVIEW_TAG2 = "The Android Logo2";
  private static final String IMAGEVIEW_TAG3 = "The Android Logo3";
  private static final String IMAGEVIEW_TAG4 = "The Android Logo4";
  /**
   * Static, so one list is shared by every instance of this activity; onCreate and restartGame
   * clear and refill this same object in place, and every index held in tile tags, num and the
   * randomCorrect fields points into it.
   */
  public static List<ImageClass> imageClassList;
  protected LinearLayout topLinearParent;
  ImageClass alligatorItem, cowItem, duckItem, turtleItem, dogItem, kangarooItem, dinoItem,
      catItem, elephantItem, giraffeItem, hippoItem, fishItem, koalaItem, lionItem, monkeyItem,
      pandaItem, squirrelItem, pigItem, zebraItem;
  /**
   * randomCorrect1 to randomCorrect4 are the round's four distinct list indices in the order they
   * are asked for; randomCorrect is the one asked now, chosen from them by correctCount in
   * refreshRandomNo.
   */
  private Integer randomCorrect, randomCorrect1, randomCorrect2, randomCorrect3, randomCorrect4;
  private LinearLayout toplinear1, toplinear2, toplinear3, toplinear4;
  private ImageView myImage1, myImage2, myImage3, myImage4;
  private ImageView imageViewTrain;
  private RelativeLayout bottomlinear;
  private TranslateAnimation translate2;
  /**
   * The same four indices as randomCorrect1 to randomCorrect4, but shuffled, so tile order differs
   * from question order; num[i] feeds tile i+1.
   */
  private int[] num;
  private Animation animation, animation2;
  private MyMediaPlayer mediaPlayer;
  private TTSManager ttsManager;
  private ImageView btnHome;
  private ImageView imageQuiz, dust;
  private MyAdView myAdView;
  private String mLang;
  public View view;
  /**
   * Correct drops in the current round, from 0 to 4; it selects the current target and ends the
   * round when it is 3 at a correct drop.
   */
  private int correctCount = 0;
  private boolean dragEnded = false;
  /**
   * The round-end check compares against item_count - 1, while setRandomNo and refreshRandomNo
   * handle exactly four picks.
   */
  private int item_count = 4;
  /**
   * Set by the home button and Back. It keeps addGroups and restartGame from rebuilding the screen
   * after finish(), for example when the delayed restart runs later.
   */
  private boolean homeButtonClicked = false;

  /**
   * Starts a new round on the existing screen: it resets the count, draws new indices, shows the
   * first target, slides the train in, and re-attaches the four tiles, which stay hidden until the
   * train arrives. The tiles must already be detached, as each correct drop removes one;
   * ViewGroup.addView throws IllegalStateException for a child that still has a parent.
   */
  private void addGroups() {

    if (!homeButtonClicked) {

      correctCount = 0;
      setRandomNo();
      refreshRandomNo();
      setQuizImage();
      trainComeAnimation();
      bottomlinear.setVisibility(View.VISIBLE);

      topLinearParent.addView(toplinear1);
      topLinearParent.addView(toplinear2);
      topLinearParent.addView(toplinear3);
      topLinearParent.addView(toplinear4);

      topLinearSetInVisible();

      setRandomAnimalImages();
    }
  }

  /**
   * Maps correctCount 0, 1, 2, 3 to randomCorrect1 to randomCorrect4; at 4 or more it leaves
   * randomCorrect unchanged, so after the fourth match the quiz picture keeps the last animal
   * until the next round.
   */
  private void refreshRandomNo() {

    if (correctCount == 0) {
      randomCorrect = randomCorrect1;
    } else if (correctCount == 1) {
      randomCorrect = randomCorrect2;
    } else if (correctCount == 2) {
      randomCorrect = randomCorrect3;
    } else if (correctCount == 3) {
      randomCorrect = randomCorrect4;
    } else {
      return;
    }
  }

  /**
   * Detaches a view from its parent; a null view or one with no parent is a no-op. The cast
   * assumes the parent is a ViewGroup, which holds for the tiles inside topLinearParent.
   */
  private static void removeFromParent(final View view) {
    if (view == null) {
      return;
    }
    final ViewParent parent = view.getParent();
    if (parent == null) {
      return;
    }
    ((ViewGroup) parent).removeView(view);
  }

  /**
   * Runs 5000 ms after the fourth match. After addGroups it rebuilds the animal list and draws
   * indices and images a second time, so the round shown uses the second draw, and the train
   * slide-in is started again.
   */
  private void restartGame() {

    if (!homeButtonClicked) {
      addGroups();
      createSmallanimsmalSet();
      addSmallanimsmalSet();
      setRandomNo();
      refreshRandomNo();
      setQuizImage();
      setRandomAnimalImages();
      topLinearSetInVisible();
      trainComeAnimation();

    }
  }

  /**
   * A getBuyChoise result of 0 shows the banner in adViewTop; any other value hides that
   * container. It uses myAdView, so onCreate calls it only after that field is set.
   */
  private void setAd() {

    FrameLayout adViewTop = (FrameLayout) findViewById(R.id.adViewTop);
    if (SharedPreference.getBuyChoise(this) == 0) {
      myAdView.SetAD(adViewTop);
    } else {
      adViewTop.setVisibility(View.GONE);
    }

  }

  private void setQuizImage() {
    try {

      // randomCorrect must already hold the current index; any exception thrown here is printed
      // and not passed on.
      Glide.with(this).load(imageClassList.get(randomCorrect).getImageResourceId()).into(imageQuiz);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Gives tile i+1 the animal at num[i]: the index goes into its tag, its background becomes a
   * GradientDrawable with an 8-pixel black stroke filled with the item's color, and Glide loads
   * the picture into the matching ImageView.
   */
  private void setRandomAnimalImages() {
    try {

      // The int is autoboxed to Integer; the drop check compares it with randomCorrect through
      // Integer.equals and MyClickListener unboxes it with a cast, so the tag must stay an
      // Integer.
      toplinear1.setTag(num[0]);

      toplinear2.setTag(num[1]);
      toplinear3.setTag(num[2]);
      toplinear4.setTag(num[3]);

      GradientDrawable selectDrawCategory0 = new GradientDrawable();
      selectDrawCategory0.setStroke(8, getResources().getColor(
          (R.color.black)));
      selectDrawCategory0.setColor(getResources().getColor(
          imageClassList.get(num[0]).getImageBackgroundColor()));
      toplinear1.setBackground(selectDrawCategory0);
      Glide.with(this).load(imageClassList.get(num[0]).getImageResourceId()).into(myImage1);

      GradientDrawable selectDrawCategory1 = new GradientDrawable();
      selectDrawCategory1.setStroke(8, getResources().getColor(
          (R.color.black)));
      selectDrawCategory1.setColor(getResources().getColor(
          imageClassList.get(num[1]).getImageBackgroundColor()));
      toplinear2.setBackground(selectDrawCategory1);
      Glide.with(this).load(imageClassList.get(num[1]).getImageResourceId()).into(myImage2);

      GradientDrawable selectDrawCategory2 = new GradientDrawable();
      selectDrawCategory2.setStroke(8, getResources().getColor(
          (R.color.black)));
      selectDrawCategory2.setColor(getResources().getColor(
          imageClassList.get(num[2]).getImageBackgroundColor()));
      toplinear3.setBackground(selectDrawCategory2);
      Glide.with(this).load(imageClassList.get(num[2]).getImageResourceId()).into(myImage3);

      GradientDrawable selectDrawCategory3 = new GradientDrawable();
      selectDrawCategory3.setStroke(8, getResources().getColor(
          (R.color.black)));
      selectDrawCategory3.setColor(getResources().getColor(
          imageClassList.get(num[3]).getImageBackgroundColor()));
      toplinear4.setBackground(selectDrawCategory3);
      Glide.with(this).load(imageClassList.get(num[3]).getImageResourceId()).into(myImage4);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Draws four distinct list indices for the round. With 19 animals,
   * getRandomNonRepeatingIntegers(19, 0, 18) returns 18 distinct values from 0 to 18, and only the
   * first four are kept; the list needs at least five items for four values to come back.
   */
  private void setRandomNo() {

    int start = 0;

    int end = imageClassList.size();
    final int rndNumbers = imageClassList.size() - 1;

    ArrayList<Integer> listItems = getRandomNonRepeatingIntegers(end, start, rndNumbers);
    randomCorrect1 = listItems.get(0);
    randomCorrect2 = listItems.get(1);
    randomCorrect3 = listItems.get(2);
    randomCorrect4 = listItems.get(3);

    List<Integer> listItems2 = new ArrayList<Integer>();
    listItems2.add(randomCorrect1);
    listItems2.add(randomCorrect2);
    listItems2.add(randomCorrect3);
    listItems2.add(randomCorrect4);
    // Shuffling a copy makes tile order independent of question order: questions 7, 2, 15, 0 might
    // show on the tiles as 15, 0, 7, 2.
    Collections.shuffle(listItems2);
    num = new int[listItems2.size()];
    for (int i = 0; i < listItems2.size(); i++) {

      num[i] = listItems2.get(i);
    }
  }

  /**
   * Slides the train 2000 px to the left over 2000 ms and makes it unclickable. A
   * TranslateAnimation does not move the view's real position, so onAnimationEnd hides the train
   * to keep it from showing again in place; addGroups makes it visible for the next round.
   */
  private void setTrainEndAnimation() {

    final TranslateAnimation trainEndAnim;
    bottomlinear.setClickable(false);

    trainEndAnim = new TranslateAnimation(0, -2000, 0, 0);
    trainEndAnim.setDuration(2000);

    trainEndAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation arg0) {
        bottomlinear.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation arg0) {

      }

      @Override
      public void onAnimationStart(Animation arg0) {

      }
    });

    bottomlinear.startAnimation(trainEndAnim);
  }

  private void startOneShotParticle(ImageView v) {
    // Leonids ParticleSystem with at most 100 spark particles, each living 600 ms; oneShot emits a
    // single burst of 20 from the given view.
    final ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.spark, 600);
    ps.setSpeedRange(0.25f, 0.45f);
    ps.oneShot(v, 20);

  }

  private void topLinearSetInVisible() {

    toplinear1.setVisibility(View.INVISIBLE);
    toplinear2.setVisibility(View.INVISIBLE);
    toplinear3.setVisibility(View.INVISIBLE);
    toplinear4.setVisibility(View.INVISIBLE);
  }

  /**
   * Reveals the tiles once the train has arrived; the drag prompt clip plays only for English, so
   * other languages get no prompt.
   */
  private void topLinearSetVisible() {
    toplinear1.setVisibility(View.VISIBLE);
    toplinear2.setVisibility(View.VISIBLE);
    toplinear3.setVisibility(View.VISIBLE);
    toplinear4.setVisibility(View.VISIBLE);

    if (mLang.equals("en")) {
      mediaPlayer.playSound(R.raw.dragmatch);
    }

  }

  /**
   * Stops any current clip, plays the train sound, and slides the train in from 2000 px to the
   * right over 2000 ms. The train stays unclickable and the tiles stay hidden until
   * onAnimationEnd.
   */
  private void trainComeAnimation() {

    bottomlinear.setClickable(false);
    mediaPlayer.StopMp();
    mediaPlayer.playSound(R.raw.train_anim);

    translate2 = new TranslateAnimation(2000, 0, 0, 0);
    translate2.setDuration(2000);
    translate2.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation arg0) {
        bottomlinear.setClickable(true);
        topLinearSetVisible();
      }

      @Override
      public void onAnimationRepeat(Animation arg0) {

      }

      @Override
      public void onAnimationStart(Animation arg0) {

      }
    });

    bottomlinear.startAnimation(translate2);

  }

  /**
   * Shows every tile and image again. It runs when a drag ends, when it exits the train, or when a
   * drop has no local state, so a tile hidden at drag start comes back unless a correct drop
   * removed it from the layout.
   */
  private void visibleAllView() {

    toplinear1.setVisibility(View.VISIBLE);
    toplinear2.setVisibility(View.VISIBLE);
    toplinear3.setVisibility(View.VISIBLE);
    toplinear4.setVisibility(View.VISIBLE);

    myImage1.setVisibility(View.VISIBLE);
    myImage2.setVisibility(View.VISIBLE);
    myImage3.setVisibility(View.VISIBLE);
    myImage4.setVisibility(View.VISIBLE);

  }

  /**
   * Clears the shared list and appends the nineteen items in a fixed order, which the stored
   * indices refer to; createSmallanimsmalSet must run first or null items are added.
   */
  public void addSmallanimsmalSet() {
    removeListItem();
    imageClassList.add(cowItem);
    imageClassList.add(duckItem);
    imageClassList.add(turtleItem);
    imageClassList.add(dogItem);
    imageClassList.add(kangarooItem);
    imageClassList.add(dinoItem);
    imageClassList.add(catItem);
    imageClassList.add(elephantItem);
    imageClassList.add(giraffeItem);
    imageClassList.add(hippoItem);
    imageClassList.add(alligatorItem);
    imageClassList.add(koalaItem);
    imageClassList.add(lionItem);
    imageClassList.add(monkeyItem);
    imageClassList.add(pandaItem);
    imageClassList.add(squirrelItem);
    imageClassList.add(pigItem);
    imageClassList.add(zebraItem);
    imageClassList.add(fishItem);
  }

  /**
   * Makes a fresh ImageClass for each animal. Its animal clip, for example R.raw.cow_anim, plays
   * on a correct drop, and its name clip, R.raw.cow, plays on touch in English.
   */
  public void createSmallanimsmalSet() {

    cowItem = new ImageClass(R.drawable.animsm_cow, true, R.raw.cow_anim, true, R.raw.cow, R.string.anim_cow,
        R.color.dColor, 13);
    duckItem = new ImageClass(R.drawable.animsm_duck, true, R.raw.duck_anim, true, R.raw.duck, R.string.anim_duck,
        R.color.colorOrange, 13);
    turtleItem = new ImageClass(R.drawable.animsm_turtle, true, R.raw.turtle_anim, true, R.raw.turtle, R.string.anim_turtle,
        R.color.hColor, 13);
    dogItem = new ImageClass(R.drawable.animsm_dog, true, R.raw.dog_anim, true, R.raw.dog, R.string.anim_dog,
        R.color.iColor, 13);
    kangarooItem = new ImageClass(R.drawable.animsm_kangaroo, true, R.raw.kangaroo_anim, true, R.raw.kangaroo,
        R.string.anim_kangaroo, R.color.dColor, 13);
    dinoItem = new ImageClass(R.drawable.animsm_dino, true, R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.anim_dino,
        R.color.mColor, 13);
    catItem = new ImageClass(R.drawable.animsm_cat, true, R.raw.cat_anim, true, R.raw.cat, R.string.anim_cat,
        R.color.gColor, 13);
    elephantItem = new ImageClass(R.drawable.animsm_elephant, true, R.raw.elephant_anim, true, R.raw.elephant,
        R.string.anim_elephant, R.color.colorGreen, 13);
    giraffeItem = new ImageClass(R.drawable.animsm_giraffe, true, R.raw.giraffe_anim, true, R.raw.giraffe,
        R.string.anim_giraffe, R.color.hColor, 13);
    hippoItem = new ImageClass(R.drawable.animsm_hippo, true, R.raw.hippo_anim, true, R.raw.hippo, R.string.anim_hippo,
        R.color.gColor, 13);
    alligatorItem = new ImageClass(R.drawable.animsm_alligator, true, R.raw.aligator_anim, true, R.raw.alligator,
        R.string.anim_alligator, R.color.colorOrangeLight, 13);
    koalaItem = new ImageClass(R.drawable.animsm_koala, true, R.raw.koala_anim, true, R.raw.koala, R.string.anim_koala,
        R.color.dColor, 13);
    lionItem = new ImageClass(R.drawable.animsm_lion, true, R.raw.lion_anim, true, R.raw.lion, R.string.anim_lion,
        R.color.mShadowColor, 13);
    monkeyItem = new ImageClass(R.drawable.animsm_monkey, true, R.raw.monkey_anim, true, R.raw.monkey, R.string.anim_monkey,
        R.color.aColor, 13);
    pandaItem = new ImageClass(R.drawable.animsm_panda, true, R.raw.panda_anim, true, R.raw.panda, R.string.anim_panda,
        R.color.eColor, 13);
    squirrelItem = new ImageClass(R.drawable.animsm_squirrel, true, R.raw.squirrel_anim, true, R.raw.squirrel,
        R.string.anim_squirrel, R.color.colorGreen, 13);

    pigItem = new ImageClass(R.drawable.animsm_pig, true, R.raw.pig_anim, true, R.raw.pig, R.string.anim_pig,
        R.color.gColor, 13);

    zebraItem = new ImageClass(R.drawable.animsm_zebra, true, R.raw.zebra_anim, true, R.raw.zebra, R.string.anim_zebra,
        R.color.cColor, 13);

    fishItem = new ImageClass(R.drawable.animsm_fish, true, R.raw.fish_anim, true, R.raw.fish, R.string.anim_fish,
        R.color.cColor, 13);

  }

  /**
   * Inclusive at both ends: for min 0 and max 18 the range is 19, and nextInt(19) + 0 gives 0 to
   * 18. A new Random is created on each call.
   */
  public int getRandomInt(int min, int max) {
    Random rn = new Random();
    int range = max - min + 1;
    int randomNum = rn.nextInt(range) + min;
    return randomNum;
  }

  /**
   * Returns size - 1 distinct values between min and max in draw order, drawing again whenever a
   * value repeats. The range must hold at least size - 1 values or the loop never ends;
   * setRandomNo's 19, 0, 18 needs 18 of the 19 values, so late draws repeat often.
   */
  public ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {

    ArrayList<Integer> numbers = new ArrayList<Integer>();
    while (numbers.size() < size - 1) {
      int random = getRandomInt(min, max);
      if (!numbers.contains(random)) {
        numbers.add(random);
      }
    }
    return numbers;
  }

  @Override
  public void onBackPressed() {
    mediaPlayer.StopMp();
    homeButtonClicked = true;
    MyConstant.showNewApp = true;

    playClickSound();
    finish();
    // Called after finish, this sets the slide animation used for leaving the activity.
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.drag_drop);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    MyAdmob.createAd(this, null);

    homeButtonClicked = false;

    mediaPlayer = new MyMediaPlayer(this);

    mLang = LocaleHelper.getLanguage(getApplicationContext());
    LocaleHelper.setLocale(DragDropActivity.this, mLang);

    // The static list may survive from an earlier instance, so it is created only when null and is
    // then cleared and refilled.
    if (imageClassList == null) {
      imageClassList = new ArrayList<>();
    }
    createSmallanimsmalSet();
    addSmallanimsmalSet();

    ttsManager = new TTSManager(DragDropActivity.this, 6, imageClassList);
    ttsManager.initTts(DragDropActivity.this);

    imageViewTrain = (ImageView) findViewById(R.id.image7);
    setRandomNo();
    refreshRandomNo();

    toplinear1 = (LinearLayout) findViewById(R.id.toplinear1);
    toplinear2 = (LinearLayout) findViewById(R.id.toplinear2);
    toplinear3 = (LinearLayout) findViewById(R.id.toplinear3);
    toplinear4 = (LinearLayout) findViewById(R.id.toplinear4);

    myImage1 = (ImageView) findViewById(R.id.image1);
    myImage2 = (ImageView) findViewById(R.id.image2);
    myImage3 = (ImageView) findViewById(R.id.image3);
    myImage4 = (ImageView) findViewById(R.id.image4);

    bottomlinear = (RelativeLayout) findViewById(R.id.bottomlinear);
    imageQuiz = (ImageView) findViewById(R.id.imageQuiz);

    setQuizImage();
    setRandomAnimalImages();

    topLinearParent = (LinearLayout) findViewById(R.id.toplinearparent);

    // Each tile gets its own touch listener that starts a drag; only the train listens for drops.
    toplinear1.setOnTouchListener(new MyClickListener());
    toplinear2.setOnTouchListener(new MyClickListener());
    toplinear3.setOnTouchListener(new MyClickListener());
    toplinear4.setOnTouchListener(new MyClickListener());

    bottomlinear.setOnDragListener(new MyDragListener());

    btnHome = (ImageView) findViewById(R.id.btnHome);
    btnHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        System.out.println("showInterstitial animal.....");
        bottomlinear.clearAnimation();
        mediaPlayer.StopMp();
        homeButtonClicked = true;
        MyConstant.showNewApp = true;

        playClickSound();
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
      }
    });

    // Tiles start hidden; trainComeAnimation shows them when the train arrives.
    topLinearSetInVisible();

    trainComeAnimation();

    myAdView = new MyAdView(this);

    MobileAds.initialize(this);

    setAd();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    Runtime.getRuntime().gc();
    System.gc();

    // Stops playback and shuts down text-to-speech through ttsManager.
    mediaPlayer.StopMp();
    ttsManager.shutDown();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mediaPlayer.StopMp();
  }

  @Override
  protected void onResume() {
    super.onResume();
    RemoveBackButton.hideBackButtonBar(DragDropActivity.this);
  }

  public void playClickSound() {
    mediaPlayer.StopMp();
    mediaPlayer.playSound(R.raw.click);
  }

  /**
   * Plays the touched animal's name: in English, when the item's name-sound flag is set, its
   * recorded clip plays; otherwise the localized name string is queued on ttsManager. getPosition
   * is the list index taken from the tile tag.
   */
  public void playObjectSound(int getPosition) {

    String touchObject;
    mediaPlayer.StopMp();
    touchObject = getResources().getString(R.string.touch);

    if (((mLang.equals("en")) && (imageClassList.get(getPosition).isImageNameSoundIDFlag()))) {

      mediaPlayer.StopMp();
      mediaPlayer.playSound(imageClassList.get(getPosition).getImageNameSoundID());

    } else {
      String item = getResources().getString(imageClassList.get(getPosition).getImageName());

      ttsManager.initQueue(item);

    }

  }

  public void removeListItem() {
    imageClassList.clear();
  }

  /**
   * Attached only to the train. It keeps the dragged tile, the local state given to startDrag, in
   * the view field, hides it during the drag, and judges drops on the train.
   */
  class MyDragListener implements View.OnDragListener {
    @Override
    public boolean onDrag(View v, DragEvent event) {

      // Local state is the tile passed to startDrag in MyClickListener; the platform gives null
      // for drags started outside this activity.
      view = (View) event.getLocalState();

      int action = event.getAction();
      switch (action) {
      // Returning true for this event keeps the listener receiving the rest of this drag's events.
      case DragEvent.ACTION_DRAG_STARTED:
        System.out.println("Drag started");
        dragEnded = false;
        if (view != null) {
          view.setVisibility(View.INVISIBLE);
        }
        break;
      case DragEvent.ACTION_DRAG_ENTERED:
        System.out.println("Drag entered");
        break;
      case DragEvent.ACTION_DRAG_EXITED:
        System.out.println("Drag exited");
        visibleAllView();
        break;
      case DragEvent.ACTION_DROP:

        System.out.println("Drag drop");

        if (view != null) {

          if (v == findViewById(R.id.bottomlinear)) {

            System.out.println("Drag drop if");

            // Compares the dragged tile's index with the current target index by value.
            if (view.getTag().equals(randomCorrect)) {

              // Play the matched animal's sound
              mediaPlayer.playSound(imageClassList.get(randomCorrect).getImageSoundId());

              // Posting delays the removal until the current drag event has been handled.
              Handler handler = new Handler(Looper.getMainLooper());
              handler.post(new Runnable() {
                public void run() {
                  removeFromParent(view);
                }
              });
              startOneShotParticle(imageQuiz);
              mediaPlayer.playSound(R.raw.drag_right);

              // Checked before the increment: with item_count 4, the fourth correct drop sees
              // correctCount 3, ends the round, and schedules restartGame for 5000 ms later.
              if (correctCount == item_count - 1) {

                setTrainEndAnimation();
                mediaPlayer.playSound(R.raw.clap);
                final Handler handler1 = new Handler(Looper.getMainLooper());
                handler1.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    restartGame();
                  }
                }, 5000);
              }

              // After the increment, refreshRandomNo points randomCorrect at the next target and
              // the quiz picture follows.
              correctCount++;

              refreshRandomNo();
              setQuizImage();

            } else {
              // Wrong tile: it shows again in place and the wrong-answer sound plays.
              view.setVisibility(View.VISIBLE);
              view.invalidate();

              mediaPlayer.playSound(R.raw.drag_wrong);
            }
          } else {
            view.setVisibility(View.VISIBLE);
            view.invalidate();
          }

        } else {
          // Without local state the dragged tile is unknown, so all tiles are shown again.
          visibleAllView();
        }

        break;

      case DragEvent.ACTION_DRAG_ENDED:
        System.out.println("Drag ended");
        visibleAllView();
        break;
      default:
        // Other events, such as location updates, are not handled and return false.
        return false;
      }
      return true;
    }
  }

  /**
   * Turns a touch on a tile into a drag: when the first pointer goes down, the drag starts with
   * the tile itself as local state and the animal's name plays.
   */
  private final class MyClickListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {

      final int action = event.getAction();
      final int action_code = action & MotionEvent.ACTION_MASK;
      final int pointer_id =
          event.getPointerId(event.getActionIndex());

      switch (action_code) {

      case MotionEvent.ACTION_DOWN:

        // Only the first pointer starts a drag
        if (pointer_id == 0) {
          System.out.println("ACTION_DOWN");

          // The clip carries the tag as plain text, but the drop handler matches on the
          // local-state tile's tag and does not read this clip.
          ClipData.Item item = new ClipData.Item(v.getTag().toString());
          String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
          ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);
          View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
          v.startDrag(dragData, // the data to be dragged
              myShadow, // the drag shadow builder
              v, // local state: the dragged view
              0 // no flags
              );

          v.clearAnimation();

          // The tag is the tile's list index, unboxed from Integer.
          playObjectSound((int) v.getTag());

        }
        break;

      case MotionEvent.ACTION_UP:

        // Shows the tile again when the touch ends on it.
        v.setVisibility(View.VISIBLE);

        break;

      case MotionEvent.ACTION_MOVE:

        break;

      default:
        // Other actions return false so they are not consumed.
        return false;
      }
      return true;

    }
  }
}
