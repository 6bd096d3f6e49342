/*
 * Runs a pair-matching round over six image tiles, drawing its items from FlashCard.imageClassList
 * and FlashCard.pos. onCreate binds the views and then calls setQuizImages once. That call fills
 * the tiles with three shuffled pairs, one of them the current flash card item, and records in
 * shuffledIndexes which list item each tile shows. Every tap goes through onClick, which treats
 * selectFirstBool, the per-tile lock flags and selectedPos as a small state machine: a first tap
 * selects a tile and names its item, a tap on a tile with the same item removes both, and any
 * other item shakes and repeats the prompt. The third match calls finishActivity, which shows the
 * completion scene and closes the activity two seconds later, while sounds go through
 * MyMediaPlayer for recorded clips and TTSManager for spoken text.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.ads.MyAdView;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Match extends Activity implements View.OnClickListener {

    int unusedCount = 0;
    /**
     * Number of pairs found so far. It counts up to 3, and the tap that makes it 3 ends the round
     * instead of locking tiles.
     */
    int matchCount = 0;

    TTSManager ttsManager = null;

    /**
     * True while one tile is selected and the next tap on another unlocked tile is judged against
     * it; only a successful match that is not the last one clears it.
     */
    private boolean selectFirstBool;
    /**
     * Per-tile lock flags: onClick ignores taps on a tile whose flag is set. A tile is locked when
     * it is first selected and stays locked, and its partner is locked when it completes a pair.
     */
    private boolean imageView1Bool;
    private boolean imageView2Bool;
    private boolean imageView3Bool;
    private boolean imageView4Bool;
    private boolean imageView5Bool;
    private boolean imageView6Bool;

    Random random;

    /**
     * Maps tile slot 0..5 to an index into FlashCard.imageClassList; after setQuizImages each of
     * the three indexes occurs exactly twice.
     */
    int[]  shuffledIndexes;

    /**
     * List index, not tile slot, of the first selected tile. A second tap matches when its tile
     * maps to the same index.
     */
    int selectedPos;

    MyMediaPlayer mediaPlayer;

    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private LinearLayout linearLayout4;
    private LinearLayout linearLayout5;
    private LinearLayout linearLayout6;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView6;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    LinearLayout selectedLayout;
    /**
     * First tile of the current attempt; on a match it slides out and is hidden together with its
     * partner.
     */
    ImageView selectedImageView;

    private String mLang;

    Animation clockwiseAnim;
    Animation shakeAnim;
    Animation slideOutAnim;
    /**
     * Next free slot in matchPositions. It is never reset, so setQuizImages must run only once per
     * instance, because a third write would go past the two-element array.
     */
    int matchIndex=0;
    /**
     * Tile slots that hold FlashCard.pos, written by setQuizImages; onCreate allocates the array
     * before that call.
     */
    int[] matchPositions;
    LinearLayout middleLayout,completeLayout;
    ImageView clownImageView,ballImageView;

    private MyAdView myAdView;

    /**
     * Replaces the tile area with the completion scene and starts two endlessly repeating
     * animations, a fast spin on the ball and a shake on the clown; they keep running until the
     * delayed finish() closes the activity.
     */
    private void animateCompleteScene() {
        middleLayout.setVisibility(View.GONE);
        completeLayout.setVisibility(View.VISIBLE);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.clockwisefast);
        // This local shakeAnim shadows the field of the same name, so the field loaded in onClick
        // is left untouched.
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);

        shakeAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        ballImageView.startAnimation(rotateAnim);
        clownImageView.startAnimation(shakeAnim);

    }

    /**
     * Inclusive on both ends: nextInt(max - min + 1) yields 0..max-min, and adding min shifts that
     * range, so min 0 and max 9 give 0..9. A new Random is created on each call.
     */
    public static int getRandomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    // Picks size-1 distinct indexes in [min, max], never the current flash card position
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        // Rejection sampling: draws repeat until enough new values arrive. With size 10, min 0,
        // max 9 and FlashCard.pos 4, the result is the nine indexes other than 4 in random order.
        // The loop ends only if at least size-1 values in the range differ from FlashCard.pos;
        // with size 0 or 1 it does not run and the list is empty.
        while (numbers.size() < size-1) {
            int random = getRandomInt(min, max);

            if (!numbers.contains(random) && random!= FlashCard.pos) {
                numbers.add(random);
            }
        }
        return numbers;
    }

    /**
     * When called from onClick, which already runs on the main thread, the runOnUiThread wrapper
     * runs its body at once. The Handler then calls finish() after 2000 ms, while the completion
     * animations play and the tile area is already hidden.
     */
    private void finishActivity(){
        animateCompleteScene();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Fills the top container with the banner when SharedPreference.getBuyChoise returns 0.
     * Otherwise it sets the container to GONE, so it takes no layout space.
     */
    private void setAd() {
        FrameLayout adContainer = findViewById(R.id.adViewTop);

        if (SharedPreference.getBuyChoise(this) == 0) {
            myAdView.SetAD(adContainer);
        }
        else {
            adContainer.setVisibility(View.GONE);
        }


    }

    private void setQuizImages() {
        try {
            // Passing the list size and the full index range yields every item index except
            // FlashCard.pos, in random order, so list.get(0) and list.get(1) are two distinct
            // other items. With fewer than three items one of those gets throws, and the catch
            // below swallows it.
            ArrayList<Integer> list = getRandomNonRepeatingIntegers(FlashCard.imageClassList.size(),0,FlashCard.imageClassList.size()-1);

            System.out.println("list noFlashCard.pos" + FlashCard.pos);
            for (int i=0;i<list.size();i++)
                System.out.println("list no" + list.get(i));


            List<Integer> listIntegers = new ArrayList<Integer>();

            // three pairs: two random items plus the current flash card item
            listIntegers.add(list.get(0));
            listIntegers.add(list.get(0));
            listIntegers.add(list.get(1));
            listIntegers.add(list.get(1));
            listIntegers.add(FlashCard.pos);
            listIntegers.add(FlashCard.pos);

            // After shuffling, the six entries are the tile contents in slot order; for example
            // [pos, a, b, a, pos, b] puts the current item on tiles 1 and 5.
            Collections.shuffle(listIntegers);

            shuffledIndexes = new int[listIntegers.size()];
            for (int i = 0; i < listIntegers.size(); i++) {
                shuffledIndexes[i] = listIntegers.get(i);
                // Records which slots hold the current item; with the example above,
                // matchPositions becomes {0, 4}.
                if (shuffledIndexes[i]==FlashCard.pos){
                    matchPositions[matchIndex]=i;
                    matchIndex++;
                }

            }
            System.out.println(" matchPos[0]" + matchPositions[0]);
            System.out.println(" matchPos[1]" + matchPositions[1]);

            // Each slot i gets the background resource and image of the item at
            // shuffledIndexes[i], and Glide loads the image into the tile asynchronously.
            linearLayout1.setBackgroundResource(
                    FlashCard.imageClassList.get(
                            shuffledIndexes[0]).getImageBackgroundColor());
            Glide.with(this)
                    .load(FlashCard.imageClassList.get(
                            shuffledIndexes[0]).getImageResourceId())
                    .into(imageView1);


            linearLayout2.setBackgroundResource(
                    FlashCard.imageClassList.get(
                            shuffledIndexes[1]).getImageBackgroundColor());
            Glide.with(this)
                    .load(FlashCard.imageClassList.get(
                            shuffledIndexes[1]).getImageResourceId())
                    .into(imageView2);

            linearLayout3.setBackgroundResource(
                    FlashCard.imageClassList.get(
                            shuffledIndexes[2]).getImageBackgroundColor());
            Glide.with(this)
                    .load(FlashCard.imageClassList.get(
                            shuffledIndexes[2]).getImageResourceId())
                    .into(imageView3);

            linearLayout4.setBackgroundResource(
                    FlashCard.imageClassList.get(
                            shuffledIndexes[3]).getImageBackgroundColor());
            Glide.with(this)
                    .load(FlashCard.imageClassList.get(
                            shuffledIndexes[3]).getImageResourceId())
                    .into(imageView4);

            linearLayout5.setBackgroundResource(
                    FlashCard.imageClassList.get(
                            shuffledIndexes[4]).getImageBackgroundColor());
            Glide.with(this)
                    .load(FlashCard.imageClassList.get(
                            shuffledIndexes[4]).getImageResourceId())
                    .into(imageView5);

            linearLayout6.setBackgroundResource(
                    FlashCard.imageClassList.get(
                            shuffledIndexes[5]).getImageBackgroundColor());
            Glide.with(this)
                    .load(FlashCard.imageClassList.get(
                            shuffledIndexes[5]).getImageResourceId())
                    .into(imageView6);



        }catch (Exception e){
            // Any exception here, including an out-of-range index, is only printed. The activity
            // stays open with whatever tiles were filled before the failure.
            e.printStackTrace();
        }

    }

    /**
     * Plays the raw clip named touch when getIdentifier finds it (it returns 0 when the resource
     * is absent), then plays the recorded name of the item at position 900 ms later. Here position
     * is an index into FlashCard.imageClassList, not a tile slot.
     */
    private void speakWordsTouch(int position) {

        mediaPlayer.StopMp();
        int resId = getBaseContext().getResources().
                getIdentifier("touch",
                        "raw", getBaseContext().getPackageName());
        if (resId != 0) {

            mediaPlayer.StopMp();

            mediaPlayer.playSound(resId);
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // The delay gives the touch prompt time to play before the name. The runnable goes to the
        // main looper and is not cancelled if the activity finishes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                mediaPlayer.StopMp();
                mediaPlayer.playSound(FlashCard.imageClassList.get(position).getImageNameSoundID());

            }
        }, 900);

    }

    public void click(){
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Played for the pair that ends the round, in place of correct().
     */
    public void complete(){
        mediaPlayer.playSound(R.raw.clap);
    }

    /**
     * Played when a pair is found but more pairs remain.
     */
    public void correct(){
        mediaPlayer.playSound(R.raw.yupi);
    }

    /**
     * Repeats the first selected item's name with the touch prompt, then plays the wrong-answer
     * sound; selectedPos still holds that item because a mismatch does not clear it.
     */
    public void incorrect(){
        playObjectSoundWithTouch(selectedPos);
        mediaPlayer.playSound(R.raw.wrong);
    }

    @Override
    public void onClick(View view) {
        try {

            // The three animations are reloaded on every tap, so each tap gets fresh Animation
            // instances rather than ones already attached to a view.
            clockwiseAnim  = AnimationUtils.loadAnimation(this,R.anim.clockwise);
            shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake1);
            slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);



            // All six cases follow one pattern and differ only in slot number, lock flag and
            // views, so a change to one case must be repeated in the other five. Taps on any other
            // id, including the clown image, fall to default and do nothing.
            switch (view.getId()){
                case R.id.imageView1:

                    // A locked tile ignores the tap, so tapping the selected tile again can never
                    // match it with itself.
                    if (!imageView1Bool){

                        //second select


                        if (selectFirstBool){
                            //second select match
                            if (selectedPos== shuffledIndexes[0]){
                                //correct match

                                matchCount++;
                                // A matchCount of 1 or 2 means pairs remain; 3 means this tap
                                // found the last pair.
                                if (matchCount<3){
                                    System.out.println("check if 1 match");
                                    imageView1Bool =true;

                                    // Clearing this makes the next tap start a new attempt; the
                                    // first tile's own lock flag, set when it was selected, stays
                                    // set.
                                    selectFirstBool =false;

                                    correct();
                                    linearLayout1.setBackgroundResource(R.drawable.selectedborder);

                                    imageView1.startAnimation(clockwiseAnim);


                                    imageView1.startAnimation(slideOutAnim);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    // Hiding the tiles right after startAnimation still lets the
                                    // slide-out draw, because a view with an attached animation is
                                    // drawn until the animation ends; afterwards both matched
                                    // tiles stay hidden.
                                    imageView1.setVisibility(View.INVISIBLE);

                                }else {
                                    //correct match

                                    complete();
                                    linearLayout1.setBackgroundResource(R.drawable.selectedborder);

                                    imageView1.startAnimation(clockwiseAnim);




                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

                                    imageView1.startAnimation(animation);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    // Shows the completion scene at once and schedules finish()
                                    // two seconds later. Unlike the branch above, this path
                                    // changes no lock flag and leaves selectFirstBool as it is.
                                    finishActivity();

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView1.setVisibility(View.INVISIBLE);


                                }
                            }
                            //incorrect match

                            else {

                                // A mismatch keeps selectFirstBool and the first tile's lock set
                                // and leaves this tile unlocked. The selection therefore persists
                                // until the child taps a tile showing the same item.
                                incorrect();


                                imageView1.startAnimation(shakeAnim);




                                System.out.println("check if 1 incorrect");

                            }
                        }
                        //first select
                        else {
                            // Locking on first selection keeps a second tap on the same tile from
                            // reaching the match branch.
                            imageView1Bool =true;
                            selectFirstBool =true;

                            linearLayout1.setBackgroundResource(R.drawable.selectedborder);

                            // Stores the item rather than the slot, so either tile of the pair can
                            // complete the match.
                            selectedPos = shuffledIndexes[0];

                            playObjectSound(selectedPos);


                            selectedLayout= linearLayout1;
                            selectedImageView=imageView1;
                            System.out.println("check else 1:" +selectedPos);

                        }

                    }


                    break;
                case R.id.imageView2:

                    if (!imageView2Bool){

                        //second select


                        if (selectFirstBool){
                            //second select match
                            if (selectedPos == shuffledIndexes[1]){
                                //correct match
                                matchCount++;
                                // Same flow as tile 1, reading slot 1 of shuffledIndexes.
                                if (matchCount<3){
                                    imageView2Bool =true;

                                    selectFirstBool =false;

                                    System.out.println("check if 2 match");

                                    correct();
                                    linearLayout2.setBackgroundResource(R.drawable.selectedborder);

                                    imageView2.startAnimation(clockwiseAnim);
                                    imageView2.startAnimation(slideOutAnim);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView2.setVisibility(View.INVISIBLE);
                                }else {

                                    complete();

                                    linearLayout2.setBackgroundResource(R.drawable.selectedborder);

                                    imageView2.startAnimation(clockwiseAnim);

                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

                                    imageView2.startAnimation(animation);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    // Last pair found from tile 2; the scene switches and the
                                    // activity closes after the delay.
                                    finishActivity();

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView2.setVisibility(View.INVISIBLE);

                                }

                            }
                            //incorrect match

                            else {

                                incorrect();
                                imageView2.startAnimation(shakeAnim);
                                System.out.println("check if 2 incorrect");

                            }
                        }
                        //first select
                        else {
                            imageView2Bool =true;
                            selectFirstBool =true;
                            linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                            // Any later tap is compared against this list index, not against the
                            // slot.
                            selectedPos = shuffledIndexes[1];
                            playObjectSound(selectedPos);
                            System.out.println("check else 2:" + selectedPos);
                            selectedLayout= linearLayout2;
                            selectedImageView=imageView2;


                        }

                    }

                    break;
                case R.id.imageView3:

                    if (!imageView3Bool){

                        //second select


                        if (selectFirstBool){
                            //second select match
                            if (selectedPos == shuffledIndexes[2]){
                                //correct match
                                matchCount++;
                                // Same flow as tile 1, reading slot 2.
                                if (matchCount<3){
                                    imageView3Bool =true;
                                    System.out.println("check if 3 match");
                                    selectFirstBool =false;
                                    correct();
                                    linearLayout3.setBackgroundResource(R.drawable.selectedborder);

                                    imageView3.startAnimation(clockwiseAnim);
                                    imageView3.startAnimation(slideOutAnim);
                                    selectedImageView.startAnimation(slideOutAnim);
                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView3.setVisibility(View.INVISIBLE);

                                }else {
                                    complete();
                                    linearLayout3.setBackgroundResource(R.drawable.selectedborder);

                                    imageView3.startAnimation(clockwiseAnim);

                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

                                    imageView3.startAnimation(animation);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    finishActivity();

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView3.setVisibility(View.INVISIBLE);
                                }

                            }
                            //incorrect match

                            else {
                                incorrect();
                                imageView3.startAnimation(shakeAnim);
                                System.out.println("check if 3 incorrect");

                            }
                        }
                        //first select
                        else {
                            imageView3Bool =true;
                            selectFirstBool =true;
                            linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                            selectedPos = shuffledIndexes[2];
                            playObjectSound(selectedPos);
                            System.out.println("check else 3:" + selectedPos);
                            selectedLayout= linearLayout3;
                            selectedImageView=imageView3;


                        }

                    }

                    break;
                case R.id.imageView4:

                    if (!imageView4Bool){

                        //second select


                        if (selectFirstBool){
                            //second select match
                            if (selectedPos == shuffledIndexes[3]){
                                //correct match
                                matchCount++;
                                // Same flow as tile 1, reading slot 3.
                                if (matchCount<3){
                                    imageView4Bool =true;
                                    System.out.println("check if 4 match");
                                    selectFirstBool =false;
                                    correct();
                                    linearLayout4.setBackgroundResource(R.drawable.selectedborder);

                                    imageView4.startAnimation(clockwiseAnim);
                                    imageView4.startAnimation(slideOutAnim);
                                    selectedImageView.startAnimation(slideOutAnim);
                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView4.setVisibility(View.INVISIBLE);
                                }else {
                                    complete();
                                    linearLayout4.setBackgroundResource(R.drawable.selectedborder);

                                    imageView4.startAnimation(clockwiseAnim);

                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

                                    imageView4.startAnimation(animation);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    finishActivity();

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView4.setVisibility(View.INVISIBLE);
                                }

                            }
                            //incorrect match

                            else {
                                incorrect();
                                imageView4.startAnimation(shakeAnim);
                                System.out.println("check if 4 incorrect");

                            }
                        }
                        //first select
                        else {
                            imageView4Bool =true;
                            selectFirstBool =true;
                            linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                            selectedPos = shuffledIndexes[3];
                            playObjectSound(selectedPos);
                            System.out.println("check else 3:" + selectedPos);
                            selectedLayout= linearLayout4;
                            selectedImageView=imageView4;


                        }

                    }

                    break;
                case R.id.imageView5:

                    if (!imageView5Bool){

                        //second select


                        if (selectFirstBool){
                            //second select match
                            if (selectedPos == shuffledIndexes[4]){
                                //correct match
                                matchCount++;
                                // Same flow as tile 1, reading slot 4.
                                if (matchCount<3){
                                    imageView5Bool =true;
                                    System.out.println("check if 5 match");
                                    selectFirstBool =false;
                                    correct();
                                    linearLayout5.setBackgroundResource(R.drawable.selectedborder);

                                    imageView5.startAnimation(clockwiseAnim);
                                    imageView5.startAnimation(slideOutAnim);
                                    selectedImageView.startAnimation(slideOutAnim);
                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView5.setVisibility(View.INVISIBLE);
                                }else {
                                    complete();
                                    linearLayout5.setBackgroundResource(R.drawable.selectedborder);

                                    imageView5.startAnimation(clockwiseAnim);

                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

                                    imageView5.startAnimation(animation);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    finishActivity();

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView5.setVisibility(View.INVISIBLE);
                                }

                            }
                            //incorrect match

                            else {
                                incorrect();
                                imageView5.startAnimation(shakeAnim);
                                System.out.println("check if 5 incorrect");

                            }
                        }
                        //first select
                        else {
                            imageView5Bool =true;
                            selectFirstBool =true;
                            linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                            selectedPos = shuffledIndexes[4];
                            playObjectSound(selectedPos);
                            System.out.println("check else 5:" + selectedPos);
                            selectedLayout= linearLayout5;
                            selectedImageView=imageView5;


                        }

                    }

                    break;
                case R.id.imageView6:


                    if (!imageView6Bool){

                        //second select


                        if (selectFirstBool){
                            //second select match
                            if (selectedPos == shuffledIndexes[5]){
                                //correct match
                                matchCount++;
                                // Same flow as tile 1, reading slot 5, the last tile.
                                if (matchCount<3){
                                    imageView6Bool =true;
                                    System.out.println("check if 6 match");
                                    selectFirstBool =false;
                                    correct();
                                    linearLayout6.setBackgroundResource(R.drawable.selectedborder);

                                    imageView6.startAnimation(clockwiseAnim);
                                    imageView6.startAnimation(slideOutAnim);
                                    selectedImageView.startAnimation(slideOutAnim);
                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView6.setVisibility(View.INVISIBLE);
                                }else {
                                    complete();
                                    linearLayout6.setBackgroundResource(R.drawable.selectedborder);

                                    imageView6.startAnimation(clockwiseAnim);

                                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

                                    imageView6.startAnimation(animation);

                                    selectedImageView.startAnimation(slideOutAnim);

                                    finishActivity();

                                    selectedImageView.setVisibility(View.INVISIBLE);
                                    imageView6.setVisibility(View.INVISIBLE);
                                }

                            }
                            //incorrect match

                            else {
                                incorrect();
                                imageView6.startAnimation(shakeAnim);
                                System.out.println("check if 6 incorrect");

                            }
                        }
                        //first select
                        else {
                            imageView6Bool =true;
                            selectFirstBool =true;
                            linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                            selectedPos = shuffledIndexes[5];
                            playObjectSound(selectedPos);
                            System.out.println("check else 6:" + selectedPos);
                            selectedLayout= linearLayout6;
                            selectedImageView=imageView6;


                        }

                    }

                    break;

                default:
                    break;
            }
        }
        catch (Exception ex){
            // Exceptions from any tap are printed and the tap is dropped; state changed before the
            // failure stays changed.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_match);

        // TTSManager gets the shared item list and is initialised here, before any tap can reach
        // playObjectSound, which queues text to it.
        ttsManager = new TTSManager(this,2,FlashCard.imageClassList);


        ttsManager.initTts(this);

        mediaPlayer = new MyMediaPlayer(this);

        // mLang decides between recorded clips and text-to-speech in both object-sound methods;
        // the intro clip below plays only for English.
        mLang= LocaleHelper.getLanguage(getApplicationContext());

        if (mLang.equals("en")){
            mediaPlayer.playSound(R.raw.matchingpair);
        }

        middleLayout = findViewById(R.id.llmiddle);
        completeLayout = findViewById(R.id.llcomplete);

        // Must exist before setQuizImages writes the two matching slots into it; otherwise the
        // write throws and the catch leaves the tiles empty.
        matchPositions = new int[2];


        random =new Random();


        // Each tile sends its taps to onClick, which tells the tiles apart by view id.
        imageView1 = (ImageView)findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);

        imageView2 = (ImageView)findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);

        imageView3 = (ImageView)findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);

        imageView4 =(ImageView)findViewById(R.id.imageView4);
        imageView4.setOnClickListener(this);

        imageView5 =(ImageView)findViewById(R.id.imageView5);
        imageView5.setOnClickListener(this);

        imageView6=(ImageView)findViewById(R.id.imageView6);
        imageView6.setOnClickListener(this);

        linearLayout1 =(LinearLayout)findViewById(R.id.imageViewLL1);

        linearLayout2 =(LinearLayout)findViewById(R.id.imageViewLL2);

        linearLayout3 =(LinearLayout)findViewById(R.id.imageViewLL3);

        linearLayout4 =(LinearLayout)findViewById(R.id.imageViewLL4);

        linearLayout5 =(LinearLayout)findViewById(R.id.imageViewLL5);

        linearLayout6 =(LinearLayout)findViewById(R.id.imageViewLL6);

        clownImageView=(ImageView) findViewById(R.id.imageViewclown);

        clownImageView.setOnClickListener(this);

        ballImageView=(ImageView) findViewById(R.id.imageViewball);


        // Runs after every tile and layout is bound, because it sets their backgrounds and images.
        setQuizImages();

        myAdView = new MyAdView(this);

        MobileAds.initialize(this);

        // Decides whether the top ad container is filled or hidden.
        setAd();


    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // These calls only request a garbage collection; the runtime may ignore the request.
        Runtime.getRuntime().gc();
        System.gc();

        // Shuts down the TTSManager created in onCreate, after the superclass teardown.
        ttsManager.shutDown();
    }



    @Override
    protected void onResume() {

        super.onResume();

        // Runs on every resume, not only at creation, so the call repeats each time the activity
        // returns to the foreground.
        RemoveBackButton.hideBackButtonBar(this);

    }

    /**
     * Stops current playback, then says the name of the item at list index pos. It uses the
     * recorded clip when the language is English and the item's flag reports one, and otherwise
     * sends the localized name string to text-to-speech.
     */
    public void playObjectSound(int pos){

        mediaPlayer.StopMp();

        if (mLang.equals("en") && FlashCard.imageClassList.get(pos).isImageNameSoundIDFlag()){

            mediaPlayer.playSound(FlashCard.imageClassList.get(pos).getImageNameSoundID());
        }else {
            String str = getResources().getString(FlashCard.imageClassList.get(pos).getImageName());
            ttsManager.initQueue(str);
        }
    }

    /**
     * Makes the same choice as playObjectSound but puts a touch prompt before the name. The
     * recorded path goes through speakWordsTouch; the text path prefixes the localized touch
     * string and a space, giving touch, space, name.
     */
    public void playObjectSoundWithTouch(int pos){

        mediaPlayer.StopMp();

        String str_touch = getResources().getString(R.string.touch)+" ";

        if (mLang.equals("en") && FlashCard.imageClassList.get(pos).isImageNameSoundIDFlag()){

            speakWordsTouch(pos);
        }else {
            String str = getResources().getString(FlashCard.imageClassList.get(pos).getImageName());
            ttsManager.initQueue(str_touch+str);
        }
    }
}
