/*
 * Runs a four-choice picture quiz for the card at FlashCard.pos: the correct image is mixed with
 * three other images from FlashCard.imageClassList in random order, and the child is asked to
 * touch the named one. onCreate binds the views and calls setQuizImages, which fills the four
 * slots and records correctIndex. playObjectSound then gives the prompt through recorded clips or
 * TTSManager. onClick compares the tapped slot with correctIndex: a right answer spins the image
 * and closes the activity when the spin ends, while a wrong one shakes the image and repeats the
 * prompt. The list and the position are static state on FlashCard and must be set before this
 * activity starts.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.MyAdView;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Quiz extends Activity implements View.OnClickListener{
    MyMediaPlayer musicPlayer;
    Animation correctAnimation;
    Animation wrongAnimation;
    Random random;
    /**
     * Indices into FlashCard.imageClassList in display order, slot 0 to slot 3.
     */
    int[] shuffledIds;
    TextView nameView;

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private LinearLayout linearLayout1;
    /**
     * The slot, from 0 to 3, whose shuffledIds entry equals FlashCard.pos.
     */
    int correctIndex;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private LinearLayout linearLayout4;
    private String mLang;
    private MyAdView myAdView;
    TTSManager ttsManager = null;

    /**
     * Both ends are inclusive: for 0 and 4, nextInt(5) yields 0 to 4 and adding 0 keeps that
     * range.
     */
    public static int getRandomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }
    /**
     * Collects size - 1 distinct values from min to max, skipping FlashCard.pos. With size 5,
     * range 0 to 4 and pos 2, the only candidates are 0, 1, 3 and 4, so the result is all four in
     * the order drawn, such as [4, 0, 3, 1]. The range must hold at least size - 1 values besides
     * pos, or the loop never ends.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max){
        ArrayList<Integer> numbers = new ArrayList<>();

        while (numbers.size() < size - 1){
            int random = getRandomInt(min, max);

            if (!numbers.contains(random) && random != FlashCard.pos){
                numbers.add(random);
            }
        }

        return numbers;
    }

    /**
     * Shows the banner only when the stored purchase choice is 0; otherwise the container is set
     * to GONE and takes no space.
     */
    private void setAd() {
        FrameLayout adContainerView = findViewById(R.id.adViewTop);
        if (SharedPreference.getBuyChoise(this) == 0) {
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    private void setQuizImages() {
        try {
            // Needs at least four entries in imageClassList: with fewer, randomId holds under
            // three values and get(2) throws, which the catch below only prints, leaving the slots
            // unfilled.
            ArrayList<Integer> randomId = getRandomNonRepeatingIntegers(FlashCard.imageClassList.size(), 0, FlashCard.imageClassList.size() - 1);
            System.out.println("list noFlashCard.pos" + FlashCard.pos);
            for (int n = 0; n < randomId.size(); n++) {
                System.out.println("list no" + randomId.get(n));
            }
            List<Integer> list = new ArrayList<>();
            list.add(randomId.get(0));
            list.add(randomId.get(1));
            list.add(randomId.get(2));
            // Continuing the example, the distractors [4, 0, 3] plus pos 2 might shuffle to [3, 2,
            // 4, 0], which gives correctIndex 1.
            list.add(FlashCard.pos);
            Collections.shuffle(list);

            shuffledIds = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                shuffledIds[i] = list.get(i);
                // The list values are distinct, so exactly one slot matches pos.
                if (shuffledIds[i] == FlashCard.pos) {
                    correctIndex = i;
                }
            }

            linearLayout1.setBackgroundResource(FlashCard.imageClassList.get(shuffledIds[0]).getImageBackgroundColor());
            Glide.with(this).load(FlashCard.imageClassList.get(shuffledIds[0]).getImageResourceId()).into(imageView1);

            linearLayout2.setBackgroundResource(FlashCard.imageClassList.get(shuffledIds[1]).getImageBackgroundColor());
            Glide.with(this).load(FlashCard.imageClassList.get(shuffledIds[1]).getImageResourceId()).into(imageView2);

            linearLayout3.setBackgroundResource(FlashCard.imageClassList.get(shuffledIds[2]).getImageBackgroundColor());
            Glide.with(this).load(FlashCard.imageClassList.get(shuffledIds[2]).getImageResourceId()).into(imageView3);

            linearLayout4.setBackgroundResource(FlashCard.imageClassList.get(shuffledIds[3]).getImageBackgroundColor());
            Glide.with(this).load(FlashCard.imageClassList.get(shuffledIds[3]).getImageResourceId()).into(imageView4);

            Typeface font = Typeface.createFromAsset(FlashCard.mContext.getAssets(), LocaleHelper.TTF_PATH);
            nameView.setTypeface(font);
            // The prompt is the localized "touch" string followed by the target card's name.
            nameView.setText(getResources().getString(R.string.touch)+" "+getResources().getString(FlashCard.imageClassList.get(FlashCard.pos).getImageName()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Plays the raw "touch" clip when that resource exists, then 900 ms later stops it and plays
     * the name clip for index, so the two clips form one prompt; the name clip plays even when
     * there is no "touch" clip.
     */
    private void speakWordsTouch(final int index) {
        try {
            musicPlayer.StopMp();
            Context context = getBaseContext();
            String clipName = "touch";
            // getIdentifier returns 0 when no raw resource has this name.
            int resId = context.getResources().getIdentifier(clipName, "raw", context.getPackageName());
            if (resId != 0) {
                musicPlayer.StopMp();
                musicPlayer.playSound(resId);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    musicPlayer.StopMp();
                    musicPlayer.playSound(FlashCard.imageClassList.get(index).getImageNameSoundID());
                }
            }, 900);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void click() {
        musicPlayer.playSound(R.raw.click);
    }

    public void correct() {
        musicPlayer.playSound(R.raw.yupi);
    }

    public void incorrect() {
        // Repeats the prompt for FlashCard.pos before the wrong-answer sound, so the child hears
        // the target again.
        playObjectSound(FlashCard.pos);
        musicPlayer.playSound(R.raw.wrong);
    }

    @Override
    public void onClick(View v) {
        click();
        // Both animations are loaded fresh on each tap, and only the correct one gets a listener,
        // so only a right answer ends the quiz.
        correctAnimation = AnimationUtils.loadAnimation(this, R.anim.clockwisefast);
        wrongAnimation = AnimationUtils.loadAnimation(this, R.anim.shake1);
        correctAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The activity closes only after the spin finishes, so the child sees it before
                // the slide-out transition.
                finish();
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);

            }
        });
        // Each image id stands for its slot, from 0 to 3, and that slot is compared with
        // correctIndex.
        switch (v.getId()) {
            case R.id.imageView1:
                if (correctIndex == 0){
                    correct();
                    imageView1.startAnimation(correctAnimation);
                }else {
                    incorrect();
                    imageView1.startAnimation(wrongAnimation);
                }
                break;
            case R.id.imageView2:
                if (correctIndex == 1){
                    correct();
                    imageView2.startAnimation(correctAnimation);
                }else {
                    incorrect();
                    imageView2.startAnimation(wrongAnimation);
                }
                break;
            case R.id.imageView3:
                if (correctIndex == 2){
                    correct();
                    imageView3.startAnimation(correctAnimation);
                }else {
                    incorrect();
                    imageView3.startAnimation(wrongAnimation);
                }
                break;
            case R.id.imageView4:
                if (correctIndex == 3){
                    correct();
                    imageView4.startAnimation(correctAnimation);
                }else {
                    incorrect();
                    imageView4.startAnimation(wrongAnimation);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views, ttsManager, mLang and musicPlayer must all exist before setQuizImages and
        // playObjectSound run, because those methods use them.
        setContentView(R.layout.activity_quiz);
        ttsManager = new TTSManager(this, 3, FlashCard.imageClassList);
        ttsManager.initTts(this);
        mLang = LocaleHelper.getLanguage(getApplicationContext());
        musicPlayer = new MyMediaPlayer(this);
        random = new Random();
        imageView1 = findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);
        imageView2 = findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);
        imageView3 = findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);
        imageView4 = findViewById(R.id.imageView4);
        imageView4.setOnClickListener(this);
        linearLayout1 = findViewById(R.id.imageViewLL1);
        linearLayout2 = findViewById(R.id.imageViewLL2);
        linearLayout3 = findViewById(R.id.imageViewLL3);
        linearLayout4 = findViewById(R.id.imageViewLL4);
        nameView = findViewById(R.id.tvName);
        setQuizImages();
        playObjectSound(FlashCard.pos);
        // The ad view is created before setAd, which calls SetAD on it when ads are shown.
        myAdView = new MyAdView(this);
        MobileAds.initialize(this);
        setAd();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
        ttsManager.shutDown();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so it is applied again each time the activity returns to the
        // foreground.
        RemoveBackButton.hideBackButtonBar(this);
    }
    /**
     * In English, a card with a recorded name sound uses the recorded clips; otherwise, and in any
     * other language, ttsManager speaks the localized "touch" text plus the card's name. Any
     * exception, such as one from a bad index, is printed and the prompt is skipped.
     */
    public void playObjectSound(int index) {
        try {
            musicPlayer.StopMp();
            String txtToSpeak = getResources().getString(R.string.touch)+" ";
            if (mLang.equals("en")) {
                if (FlashCard.imageClassList.get(index).isImageNameSoundIDFlag()) {
                    speakWordsTouch(index);
                } else {
                    String des = getResources().getString(FlashCard.imageClassList.get(index).getImageName());
                    ttsManager.initQueue(txtToSpeak + des);
                }
            } else {
                String des = getResources().getString(FlashCard.imageClassList.get(index).getImageName());
                ttsManager.initQueue(txtToSpeak + des);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
