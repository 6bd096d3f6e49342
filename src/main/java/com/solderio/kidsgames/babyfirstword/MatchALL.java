/*
 * Runs a pair-matching board for a young child: six tiles show three randomly chosen pictures,
 * each twice, and the child taps one tile and then looks for its twin. onCreate builds ten themed
 * groups of ImageClass entries and copies 144 of them into the static imageClassList.
 * setQuizImages then maps every tile to a list index through shuffledIndexes. onClick keeps the
 * game state in selectFirstBool, selectedIndex, the six per-tile flags and matchCount, and gives
 * spoken feedback through MyMediaPlayer or TTSManager. The third match shows a looping celebration
 * scene, and two seconds later finishActivity relaunches the same intent so a new board is dealt.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.solderio.kidsgames.babyfirstword.ads.MyAdmob;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own click listener for the six tiles and the clown image, so all tile logic goes
 * through the one switch in onClick.
 */
public class MatchALL extends Activity implements View.OnClickListener{


    /**
     * Tiles in grid order; tile n shows imageClassList.get(shuffledIndexes[n - 1]) and sits inside
     * linearLayoutn.
     */
    private ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
    /**
     * Wrappers around each tile. Each shows its item's colour resource until the tile is picked or
     * matched, then the selectedborder drawable, which stays for the rest of the board.
     */
    private LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6;
    /**
     * middleLayout holds the board and completeLayout the celebration, and animateCompleteScene
     * swaps them. selectedLayout records the wrapper of the first pick.
     */
    LinearLayout selectedLayout,middleLayout,completeLayout;
    /**
     * A flag turns true when its tile is picked first, or when it is the second half of one of the
     * first two matches. onClick then ignores that tile, which also stops a tile from being
     * matched with itself.
     */
    private boolean imageView1Bool, imageView2Bool, imageView3Bool, imageView4Bool, imageView5Bool, imageView6Bool;
    /**
     * True from a first pick until the match that completes it. A wrong second tap leaves it true,
     * so the child keeps the same first tile and tries again.
     */
    private boolean selectFirstBool;
    Random random;
    Animation shakeAnim;
    Animation clockwiseAnim;
    Animation slideOutAnim;
    private String mLang;
    private MyAdView myAdView;
    int pendingCount = 0;

    /**
     * Counts the pairs found on this board. The increment that reaches 3 ends the board, since six
     * tiles hold exactly three pairs.
     */
    int matchCount = 0;
    /**
     * Allocated with two entries in onCreate before setQuizImages runs, because that method reads
     * both of them.
     */
    int[]matchPositions;
    /**
     * The tile tapped first. On a match it slides out together with the second tile.
     */
    ImageView selectedImageView;
    /**
     * An index into imageClassList, not a tile number. A second tile matches when its
     * shuffledIndexes entry equals this value.
     */
    int selectedIndex;
    /**
     * Speaks names through text-to-speech whenever a recorded clip is not used. It is built in
     * onCreate and shut down in onDestroy.
     */
    TTSManager ttsManager = null;
    /**
     * Plays recorded clips: the intro, the feedback sounds in correct, incorrect and complete, and
     * item names.
     */
    MyMediaPlayer mediaPlayer;
    int scratchValue = 0;
    /**
     * The clown and ball animate in the completion scene. A clown tap reaches an empty case in
     * onClick, and homeButton leaves the screen.
     */
    ImageView clownImageView,ballImageView,homeButton;

    /**
     * Static, so the same list object outlives each activity instance. onCreate creates it only
     * while it is null, and addALLFirstWWord clears and refills it, so its indexes follow the
     * current instance's order.
     */
    public static List<ImageClass> imageClassList;
    /**
     * Six entries, one per tile in order, each an index into imageClassList. Every chosen index
     * appears exactly twice.
     */
    int [] shuffledIndexes;

    /**
     * Returns a value in [start, end] with both ends included. For start 0 and end 143,
     * nextInt(144) yields 0 to 143, and adding start leaves it in that range. A new Random is made
     * on every call.
     */
    public static int getRandomInt(int start, int end) {
        return new Random().nextInt((end - start) + 1) + start;
    }

    // Collects size - 1 distinct random numbers from the range [min, max].
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        // Draws are retried until they hit a value not already held, so the loop can only end when
        // size - 1 is at most max - min + 1. setQuizImages passes size 144 and range 0 to 143,
        // which gathers 143 of the 144 indexes and leaves one out. The list keeps draw order, so
        // its first three entries are three random distinct indexes.
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size -1) {
            int random = getRandomInt(min, max);

            // A duplicate draw is dropped rather than stored, which is what keeps the returned
            // values distinct.
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }

        return numbers;
    }

    /**
     * Places the banner in the top frame when SharedPreference.getBuyChoise returns 0. Any other
     * value hides the frame with GONE, so it also gives up its layout space. myAdView must already
     * exist, which is why onCreate calls this after constructing MyAdView.
     */
    private void setAd() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.adViewTop);

        if (SharedPreference.getBuyChoise(this) == 0) {
            myAdView.SetAD(frameLayout);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Decodes a drawable resource straight into the given view at reduced size. An inSampleSize of
     * 2 halves each side, so an 800 by 600 source becomes a 400 by 300 bitmap with a quarter of
     * the pixels.
     */
    private void setImage(int value, ImageView imv) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;                     //Disable Dithering mode
        options.inJustDecodeBounds = false;           //Decode the whole bitmap, not only its bounds
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 2;         //Subsample the original image,
        // returning a smaller image to save memory.
        options.inPurgeable = true;        //Let the system reclaim the pixel memory when needed

        Bitmap   mainimage = BitmapFactory.decodeResource(getResources(), value, options);
        imv.setImageBitmap(mainimage);
    }
    /**
     * Deals a new board. It takes three distinct list indexes, doubles them into six slots,
     * shuffles them into shuffledIndexes and paints each tile from its slot. It reads the tile
     * views and matchPositions, so onCreate must find the views and allocate the array before
     * calling it.
     */
    private void setQuizImages() {
        // Only the first three values are used. Because they are distinct, the three pairs come
        // from three different list entries.
        ArrayList<Integer>indexes = getRandomNonRepeatingIntegers(imageClassList.size(),0,imageClassList.size()-1);

        System.out.println("list noFlashCard.pos"+FlashCard.pos);

        for (int i =0;i< indexes.size();i++){


            System.out.println("list no"+indexes.get(i));
        }

        // Each chosen index goes in twice. Indexes starting 7, 42, 3 give [7, 7, 42, 42, 3, 3]
        // before the shuffle.
        List<Integer>numberList = new ArrayList<>();

        numberList.add(indexes.get(0));
        numberList.add(indexes.get(0));
        numberList.add(indexes.get(1));
        numberList.add(indexes.get(1));
        numberList.add(indexes.get(2));
        numberList.add(indexes.get(2));

        // Shuffle using Collections.shuffle()
        Collections.shuffle(numberList);

        // After shuffling to, say, [42, 3, 7, 3, 42, 7], slot i belongs to tile i + 1. Tile 1 then
        // shows entry 42, and tiles 1 and 5 form a pair.
        shuffledIndexes= new int[numberList.size()];

        for (int i = 0; i < numberList.size(); i++) {
            shuffledIndexes[i] = numberList.get(i);
        }

        System.out.println(" matchPos[0]"+ matchPositions[0]);
       System.out.println(" matchPos[1]"+ matchPositions[1]);

        // The wrapper takes the item's colour resource as its background, and Glide loads the
        // picture resource into the tile. The same two steps repeat for tiles 2 to 6 with slots 1
        // to 5. Glide loads asynchronously, so the picture may appear a moment after the colour.
        linearLayout1.setBackgroundResource(imageClassList.get(shuffledIndexes[0]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndexes[0]).getImageResourceId()).into(imageView1);

        linearLayout2.setBackgroundResource(imageClassList.get(shuffledIndexes[1]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndexes[1]).getImageResourceId()).into(imageView2);

        linearLayout3.setBackgroundResource(imageClassList.get(shuffledIndexes[2]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndexes[2]).getImageResourceId()).into(imageView3);

        linearLayout4.setBackgroundResource(imageClassList.get(shuffledIndexes[3]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndexes[3]).getImageResourceId()).into(imageView4);

        linearLayout5.setBackgroundResource(imageClassList.get(shuffledIndexes[4]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndexes[4]).getImageResourceId()).into(imageView5);

        linearLayout6.setBackgroundResource(imageClassList.get(shuffledIndexes[5]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndexes[5]).getImageResourceId()).into(imageView6);

    }

    /**
     * Plays the raw clip named touch when the package has one. After 900 ms it plays the item's
     * recorded name. getIdentifier returns 0 for a missing resource, which skips only the first
     * clip; the name still follows.
     */
    private void speakWordsTouch(final int index) {
        mediaPlayer.StopMp();
        int resId = getBaseContext().getResources().getIdentifier("touch",
                "raw", getBaseContext().getPackageName());
        if (resId != 0) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(resId);
        }
        // The delayed task runs on the main looper and calls StopMp before playing the name, so
        // whatever started during those 900 ms is asked to stop first.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(imageClassList.get(index).getImageNameSoundID());
            }
        },900);

    }
    /**
     * Rebuilds the static list from the instance fields, group by group, 144 entries in all.
     * shuffledIndexes and selectedIndex refer to positions in this order. Every field read here
     * must already be set by its create*Set method, or a null entry would be added.
     */
    public void addALLFirstWWord(){
        // Clearing first keeps a relaunched instance from appending a second copy to the static
        // list it inherits.
        imageClassList.clear();
        // Bathroom entries take indexes 0 to 11.
        imageClassList.add(bathroomBucket);
        imageClassList.add(bathroomBathtub);
        imageClassList.add(bathroomComb);
        imageClassList.add(bathroomMirror);
        imageClassList.add(bathroomShampoo);
        imageClassList.add(bathroomSoap);
        imageClassList.add(bathroomToilet);
        imageClassList.add(bathroomToiletPaper);
        imageClassList.add(bathroomToothbrush);
        imageClassList.add(bathroomToothpaste);
        imageClassList.add(bathroomTowel);
        imageClassList.add(bathroomWashbasin);

        // Transport entries take indexes 12 to 23.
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

        // Toy entries take indexes 24 to 38.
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

        // Food entries take indexes 39 to 53, from foodBurger to foodSandwich.
        imageClassList.add(foodBurger);
        imageClassList.add(foodCake);
        imageClassList.add(foodChicken);
        imageClassList.add(foodChocolate);
        imageClassList.add(foodHotdog);
        imageClassList.add(foodFrenchFries);
        imageClassList.add(foodIceCream);
        imageClassList.add(foodMuffin);
        imageClassList.add(foodPasta);
        imageClassList.add(foodPizza);
        imageClassList.add(foodSoup);
        imageClassList.add(foodPopcorn);
        imageClassList.add(foodPotatoChips);
        imageClassList.add(foodRice);
        imageClassList.add(foodSandwich);

        // Vegetable entries take indexes 54 to 67.
        imageClassList.add(vegetableCabbage);
        imageClassList.add(vegetableCapsicum);
        imageClassList.add(vegetableCarrot);
        imageClassList.add(vegetableCauliflower);
        imageClassList.add(vegetableCorn);
        imageClassList.add(vegetableEggplant);
        imageClassList.add(vegetableCucumber);
        imageClassList.add(vegetableMushroom);
        imageClassList.add(vegetableOnion);
        imageClassList.add(vegetablePeas);
        imageClassList.add(vegetableRadish);
        imageClassList.add(vegetablePotatoes);
        imageClassList.add(vegetableRedChili);
        imageClassList.add(vegetableZucchini);

        // Home entries take indexes 68 to 83.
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

        // Outdoor entries take indexes 84 to 98.
        imageClassList.add(outdoorBench);
        imageClassList.add(outdoorFlower);
        imageClassList.add(outdoorFountain);
        imageClassList.add(outdoorParkSlide);
        imageClassList.add(outdoorPond);
        imageClassList.add(outdoorSeesaw);
        imageClassList.add(outdoorSwimmingPool);
        imageClassList.add(outdoorSwing);
        imageClassList.add(outdoorWaterfall);
        imageClassList.add(outdoorTree);
        imageClassList.add(outdoorWell);
        imageClassList.add(outdoorMoon);
        imageClassList.add(outdoorSun);
        imageClassList.add(outdoorLeaves);
        imageClassList.add(outdoorSky);

        // Table entries take indexes 99 to 107.
        imageClassList.add(tableSpoon);
        imageClassList.add(tableCup);
        imageClassList.add(tableFork);
        imageClassList.add(tableGlass);
        imageClassList.add(tableJug);
        imageClassList.add(tableKnife);
        imageClassList.add(tablePlate);
        imageClassList.add(tableBowl);
        imageClassList.add(tableFryingPan);

        // Animal entries take indexes 108 to 126.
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

        // Fruit entries take indexes 127 to 143, the end of the list.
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


    @Override
    public void onClick(View view) {
        // The three animations are reloaded on every tap, so each start gets a new Animation
        // object rather than one still running from an earlier tap.
        clockwiseAnim = AnimationUtils.loadAnimation(this, R.anim.clockwise);
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake1);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);


        switch (view.getId()){
            // A clown tap is accepted but changes nothing.
            case R.id.imageViewclown:

                break;

            case R.id.imageView1:
                // A picked or matched tile ignores taps. This is what keeps a second tap on the
                // first tile from counting as a match.
                if (imageView1Bool){
                    return;
                }
                // A first tile is waiting, so this tap is the comparison.
                if (selectFirstBool){
                    // Pairs are recognised by equal list indexes, not by view or tile number.
                    if (selectedIndex == shuffledIndexes[0]){
                        matchCount++;
                        // matchCount is 1 or 2 here for the first two pairs. The increment that
                        // reaches 3 takes the else branch.
                        if (matchCount<3) {
                            System.out.println("check if 1 match");
                            // Marks this tile done and clears the pending pick so the next tap
                            // starts a new pair. The first tile's flag is already true from its
                            // pick.
                            imageView1Bool = true;
                            selectFirstBool = false;
                            correct();
                            linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                            // The slide-out started next on the same view replaces this spin,
                            // since a view holds one animation at a time.
                            imageView1.startAnimation(clockwiseAnim);
                            imageView1.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(slideOutAnim);
                            // INVISIBLE rather than GONE keeps both tiles' space, so the remaining
                            // tiles stay where they are.
                            selectedImageView.setVisibility(View.INVISIBLE);
                            imageView1.setVisibility(View.INVISIBLE);
                        }else {
                            // Third pair: plays applause and goes on to the celebration and
                            // relaunch. This tile's flag is not set because animateCompleteScene
                            // hides the whole board at once, so no further tile taps arrive.
                            complete();

                            linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                            imageView1.startAnimation(clockwiseAnim);
                            // A second Animation instance is loaded so the tapped tile and the
                            // first tile do not share one object.
                            Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                            imageView1.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(this.slideOutAnim);

                            finishActivity();
                            selectedImageView.setVisibility(View.INVISIBLE);
                            imageView1.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        // A wrong second tap keeps the first pick. incorrect names the first
                        // tile's item again and plays the wrong sound, and only the tapped tile
                        // shakes.
                        incorrect();

                        imageView1.startAnimation(shakeAnim);
                        System.out.println("check if 1 incorrect");

                    }
                }else{
                    // No pending pick, so this tile becomes the first one: it is locked against
                    // further taps, outlined and named aloud.
                    imageView1Bool = true;
                    selectFirstBool = true;
                    linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                    // Stores the list index so that the later comparison checks the item itself.
                    selectedIndex = shuffledIndexes[0];
                    playObjectSound(selectedIndex);
                    selectedLayout = linearLayout1;
                    selectedImageView = imageView1;
                    System.out.println("check else 1:"+ selectedIndex);
                }
                break;

            // Tiles 2 to 6 repeat tile 1's logic with their own flag, wrapper and shuffledIndexes
            // slots 1 to 5.
            case R.id.imageView2:
                if (imageView2Bool){
                    return;
                }
                if (selectFirstBool){
                    if (selectedIndex == shuffledIndexes[1]){
                        matchCount++;
                        if (matchCount<3) {
                            imageView2Bool = true;
                            selectFirstBool = false;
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
                            Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                            imageView2.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(this.slideOutAnim);

                            finishActivity();
                            selectedImageView.setVisibility(View.INVISIBLE);
                            imageView2.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        incorrect();
                        imageView2.startAnimation(shakeAnim);
                        System.out.println("check if 2 incorrect");
                    }
                }else{
                    imageView2Bool = true;
                    selectFirstBool = true;
                    linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                    selectedIndex = shuffledIndexes[1];
                    playObjectSound(selectedIndex);
                    selectedLayout = linearLayout2;
                    selectedImageView = imageView2;
                    System.out.println("check else 2:"+ selectedIndex);
                }
                break;

            case R.id.imageView3:
                if (imageView3Bool){
                    return;
                }
                if (selectFirstBool){
                    if (selectedIndex == shuffledIndexes[2]){
                        matchCount++;
                        if (matchCount<3) {
                            imageView3Bool = true;
                            System.out.println("check if 3 match");
                            selectFirstBool = false;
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
                            Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                            imageView3.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(this.slideOutAnim);

                            finishActivity();
                            selectedImageView.setVisibility(View.INVISIBLE);
                            imageView3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        incorrect();
                        imageView3.startAnimation(shakeAnim);
                        System.out.println("check if 3 incorrect");
                    }
                }else{
                    imageView3Bool = true;
                    selectFirstBool = true;
                    linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                    selectedIndex = shuffledIndexes[2];
                    playObjectSound(selectedIndex);
                    selectedLayout = linearLayout3;
                    selectedImageView = imageView3;
                    System.out.println("check else 3:"+ selectedIndex);
                }
                break;

            case R.id.imageView4:
                if (imageView4Bool){
                    return;
                }
                if (selectFirstBool){
                    if (selectedIndex == shuffledIndexes[3]){
                        matchCount++;
                        if (matchCount<3) {
                            imageView4Bool = true;

                            System.out.println("check if 4 match");
                            selectFirstBool = false;
                            correct();
                            linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                            imageView4.startAnimation(clockwiseAnim);
                            imageView4.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(slideOutAnim);
                        }else {
                            complete();

                            linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                            imageView4.startAnimation(clockwiseAnim);
                            Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                            imageView4.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(this.slideOutAnim);

                            finishActivity();
                        }
                        // For tiles 4 to 6 the hiding sits after the inner if/else, so it runs for
                        // both a normal match and the third. The visible result is the same as for
                        // tiles 1 to 3.
                        selectedImageView.setVisibility(View.INVISIBLE);
                        imageView4.setVisibility(View.INVISIBLE);

                    } else {
                        incorrect();
                        imageView4.startAnimation(shakeAnim);
                        System.out.println("check if 4 incorrect");
                    }
                }else{
                    imageView4Bool = true;
                    selectFirstBool = true;
                    linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                    selectedIndex = shuffledIndexes[3];
                    playObjectSound(selectedIndex);
                    selectedLayout = linearLayout4;
                    selectedImageView = imageView4;
                    System.out.println("check else 3:"+ selectedIndex);
                }
                break;

            case R.id.imageView5:
                if (imageView5Bool){
                    return;
                }
                if (selectFirstBool){
                    if (selectedIndex == shuffledIndexes[4]){
                        matchCount++;

                        if (matchCount<3) {
                            imageView5Bool = true;

                            System.out.println("check if 5 match");
                            selectFirstBool = false;
                            correct();
                            linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                            imageView5.startAnimation(clockwiseAnim);
                            imageView5.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(slideOutAnim);
                        }else {
                            complete();

                            linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                            imageView5.startAnimation(clockwiseAnim);
                            Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                            imageView5.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(this.slideOutAnim);

                            finishActivity();
                        }
                        selectedImageView.setVisibility(View.INVISIBLE);
                        imageView5.setVisibility(View.INVISIBLE);
                    } else {
                        incorrect();
                        imageView5.startAnimation(shakeAnim);
                        System.out.println("check if 5 incorrect");
                    }
                }else{
                    imageView5Bool = true;
                    selectFirstBool = true;
                    linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                    selectedIndex = shuffledIndexes[4];
                    playObjectSound(selectedIndex);
                    selectedLayout = linearLayout5;
                    selectedImageView = imageView5;
                    System.out.println("check else 5:"+ selectedIndex);
                }
                break;

            case R.id.imageView6:
                if (imageView6Bool){
                    return;
                }
                if (selectFirstBool){
                    if (selectedIndex == shuffledIndexes[5]){
                        matchCount++;
                        if (matchCount<3) {
                            imageView6Bool = true;
                            System.out.println("check if 6 match");
                            selectFirstBool = false;
                            correct();
                            linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                            imageView6.startAnimation(clockwiseAnim);
                            imageView6.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(slideOutAnim);
                        }else {
                            complete();

                            linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                            imageView6.startAnimation(clockwiseAnim);
                            Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                            imageView6.startAnimation(slideOutAnim);
                            selectedImageView.startAnimation(this.slideOutAnim);

                            finishActivity();

                        }
                        selectedImageView.setVisibility(View.INVISIBLE);
                        imageView6.setVisibility(View.INVISIBLE);
                    } else {
                        incorrect();
                        imageView6.startAnimation(shakeAnim);
                        System.out.println("check if 6 incorrect");
                    }
                }else{
                    imageView6Bool = true;
                    selectFirstBool = true;
                    linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                    selectedIndex = shuffledIndexes[5];
                    playObjectSound(selectedIndex);
                    selectedLayout = linearLayout6;
                    selectedImageView = imageView6;
                    System.out.println("check else 6:"+ selectedIndex);
                }
                break;

        }
    }
    /**
     * This shows the celebration scene at once. After 2000 ms it finishes this screen and restarts
     * the same intent, which builds a fresh board, unless home or back finished it meanwhile. The
     * new instance starts with matchCount and every tile flag back at their defaults.
     */
    private void finishActivity(){
        animateCompleteScene();
        // onClick already runs on the UI thread, so runOnUiThread runs this body at once. It only
        // schedules the delayed relaunch.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                // The 2000 ms delay keeps the applause and celebration on screen before the board
                // is rebuilt.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        finish();

                        // Restart this activity with a fresh set of pairs
                        Intent i = getIntent();
                        // Relaunches with the same intent that started this activity, extras
                        // included. NO_ANIMATION and the overridePendingTransition(0, 0) calls
                        // keep the switch free of transition animation, so the new board simply
                        // replaces the old one.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        overridePendingTransition(0, 0);
                        finish();
                        overridePendingTransition(0, 0);
                        startActivity(i);
                    }
                }, 2000);

            }
        });

    }
    /**
     * Swaps the board for the celebration layout and starts two endlessly repeating animations,
     * the ball spinning fast and the clown shaking. They run until the activity is finished.
     */
    private void animateCompleteScene(){

        middleLayout.setVisibility(View.GONE);
        completeLayout.setVisibility(View.VISIBLE);

        Animation clockwiseAnim =AnimationUtils.loadAnimation(this, R.anim.clockwisefast);
        Animation shakeAnimfast = AnimationUtils.loadAnimation(this, R.anim.shake);
        // INFINITE repeat keeps both images moving for the full two seconds before the relaunch,
        // whatever each animation's own length is.
        shakeAnimfast.setRepeatCount(Animation.INFINITE);
        clockwiseAnim.setRepeatCount(Animation.INFINITE);
        ballImageView.startAnimation(clockwiseAnim);
        clownImageView.startAnimation(shakeAnimfast);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup follows a required order: the content view before any findViewById, the catalog
        // fields before addALLFirstWWord, matchPositions and every tile view before setQuizImages,
        // and MyAdView before setAd.
        super.onCreate(savedInstanceState);
        MyAdmob.createAd(this, null);
        setContentView(R.layout.activity_match_all);
        ttsManager = new TTSManager(MatchALL.this, 2, imageClassList);
        ttsManager.initTts(this);
        mediaPlayer = new MyMediaPlayer(this);
        mLang = LocaleHelper.getLanguage(getApplicationContext());
        // The static list may survive from an earlier instance, so it is created only once and
        // refilled afterwards.
        if (imageClassList == null) {
            imageClassList = new ArrayList<>();
        }
        // Each create*Set call assigns fresh ImageClass objects to this instance's fields, and
        // addALLFirstWWord below copies their references into the list.
        createAnimalSet();
        createBathroomSet();
        createFoodSet();
        createFruitSet();
        createHomeSet();
        createOutSet();
        createTableSet();
        createToySet();
        createTransportSet();
        createVegitableSet();

        addALLFirstWWord();

        // The recorded instruction clip plays only for English; in other languages the board
        // starts silently.
        if (mLang.equals("en")){
            mediaPlayer.playSound(R.raw.matchingpair);
        }

        matchPositions = new int[2];
        random = new Random();

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView4.setOnClickListener(this);
        imageView5 = (ImageView) findViewById(R.id.imageView5);
        imageView5.setOnClickListener(this);
        imageView6 = (ImageView) findViewById(R.id.imageView6);
        imageView6.setOnClickListener(this);

        linearLayout1 = (LinearLayout)findViewById(R.id.imageViewLL1);
        linearLayout2 = (LinearLayout) findViewById(R.id.imageViewLL2);
        linearLayout3 = (LinearLayout) findViewById(R.id.imageViewLL3);
        linearLayout4 = (LinearLayout) findViewById(R.id.imageViewLL4);
        linearLayout5 = (LinearLayout) findViewById(R.id.imageViewLL5);
        linearLayout6 = (LinearLayout)findViewById(R.id.imageViewLL6);

         middleLayout = (LinearLayout) findViewById(R.id.llmiddle);
         completeLayout = (LinearLayout) findViewById(R.id.llcomplete);
        clownImageView = (ImageView) findViewById(R.id.imageViewclown);
        clownImageView.setOnClickListener(this);
        ballImageView = (ImageView) findViewById(R.id.imageViewball);
        homeButton=(ImageView)findViewById(R.id.btnHome);

        // Home sets MyConstant.showNewApp, stops any clip, plays the click and leaves with a slide
        // transition. Back does the same without the click or the transition.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("showInterstitial match all.....");
                MyConstant.showNewApp = true;
                mediaPlayer.StopMp();
                playClickSound();
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });

        // Runs only after every tile and wrapper is found, since it paints them.
        setQuizImages();

        // MyAdView is built before setAd, which hands it the top frame.
        myAdView = new MyAdView(this);
        MobileAds.initialize(this);
        setAd();


    }

    @Override
    public void onDestroy() {
        // Requests garbage collection, which the runtime may treat as a hint, then releases the
        // text-to-speech engine through ttsManager.shutDown.
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
        ttsManager.shutDown();
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Reapplied on every resume, so it takes effect again each time the screen comes back to
        // the foreground.
        RemoveBackButton.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed(){
        // Finishes directly without calling super. The flag and the stopped sound match the home
        // button.
        MyConstant.showNewApp = true;
        mediaPlayer.StopMp();
        finish();
    }

    public void playClickSound() {
        // Stops the current clip before the click, unlike click(), which plays it without stopping
        // anything first.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }
    /**
     * Says an item's name. An English item whose isImageNameSoundIDFlag is true plays its recorded
     * clip; every other case queues the localized name string into TTS. With a non-English
     * language, even an item that has a clip is spoken by TTS.
     */
    public void playObjectSound(final int position) {
        mediaPlayer.StopMp();
        if (mLang.equals("en") && imageClassList.get(position).isImageNameSoundIDFlag()) {
            mediaPlayer.playSound(imageClassList.get(position).getImageNameSoundID());
        } else {
            String objectName = getResources().getString(imageClassList.get(position).getImageName());
            ttsManager.initQueue(objectName);
        }

    }
    /**
     * Prompts the child to find an item. English items with a clip go through speakWordsTouch.
     * Otherwise TTS reads the touch string and the name joined by one space: if they resolve to
     * Touch and Cow, the queue gets Touch Cow.
     */
    public void playObjectSoundWithTouch(final int position) {
        mediaPlayer.StopMp();
        String touchWord = getResources().getString(R.string.touch);
        if (mLang.equals("en")) {
            if (imageClassList.get(position).isImageNameSoundIDFlag()) {
                speakWordsTouch(position);


            }else{
                String objectName = getResources().getString(imageClassList.get(position).getImageName());
                ttsManager.initQueue(touchWord+" " + objectName);
            }
        } else {
            String objectName = getResources().getString(imageClassList.get(position).getImageName());
            ttsManager.initQueue(touchWord+" " + objectName);
        }
    }


    /**
     * Repeats the prompt for the first pick, since selectedIndex still holds it, then plays the
     * wrong clip right away without a StopMp.
     */
    public void incorrect() {
        playObjectSoundWithTouch(selectedIndex);
        mediaPlayer.playSound(R.raw.wrong);
    }

    public void click() {
        mediaPlayer.playSound(R.raw.click);
    }
    /**
     * Called only for the first two matches; the third match calls complete instead.
     */
    public void correct() {
        mediaPlayer.playSound(R.raw.yupi);
    }
    /**
     * Called once per board, on the third match, just before finishActivity.
     */
    public void complete() {
        mediaPlayer.playSound(R.raw.clap);
    }
    /**
     * Assigns the outdoor fields, each ending with 8. Only swing and waterfall pass true with
     * their own raw clip as the second and third arguments; the rest pass false with R.raw.click.
     */
    public void createOutSet() {
        outdoorBench = new ImageClass(R.drawable.out_bench, false, R.raw.click, true, R.raw.bench, R.string.out_bench, R.color.dColor, 8);
        outdoorFlower = new ImageClass(R.drawable.out_flower, false, R.raw.click, true, R.raw.flower, R.string.out_flower, R.color.gColor, 8);
        outdoorFountain = new ImageClass(R.drawable.out_fountain, false, R.raw.click, true, R.raw.fountain, R.string.out_fountain, R.color.eColor, 8);
        outdoorParkSlide = new ImageClass(R.drawable.out_parkslide, false, R.raw.click, true, R.raw.slide, R.string.out_parkslide, R.color.colorOrangeLight, 8);
        outdoorPond = new ImageClass(R.drawable.out_pond, false, R.raw.click, true, R.raw.pond, R.string.out_pond, R.color.colorGreen, 8);
        outdoorSeesaw = new ImageClass(R.drawable.out_seesaw, false, R.raw.click, true, R.raw.seesaw, R.string.out_seesaw, R.color.aColor, 8);
        outdoorSwimmingPool = new ImageClass(R.drawable.out_swimmingpool, false, R.raw.click, true, R.raw.pool, R.string.swimmingpool, R.color.iColor, 8);
        outdoorSwing = new ImageClass(R.drawable.out_swing, true, R.raw.swing_anim, true, R.raw.swing, R.string.out_swing, R.color.gColor, 8);
        outdoorWaterfall = new ImageClass(R.drawable.out_waterfall, true, R.raw.water_anim, true, R.raw.waterfall, R.string.out_waterfall, R.color.eColor, 8);
        outdoorTree = new ImageClass(R.drawable.out_tree, false, R.raw.click, true, R.raw.tree, R.string.out_tree, R.color.gColor, 8);
        outdoorWell = new ImageClass(R.drawable.out_well, false, R.raw.click, true, R.raw.well, R.string.out_well, R.color.dColor, 8);
        outdoorMoon = new ImageClass(R.drawable.out_moon, false, R.raw.click, true, R.raw.moon, R.string.out_moon, R.color.gColor, 8);
        outdoorSun = new ImageClass(R.drawable.out_sun, false, R.raw.click, true, R.raw.sun, R.string.out_sun, R.color.eColor, 8);
        outdoorLeaves = new ImageClass(R.drawable.out_leaves, false, R.raw.click, true, R.raw.leaf, R.string.out_leaves, R.color.gColor, 8);
        outdoorSky = new ImageClass(R.drawable.out_sky, false, R.raw.click, true, R.raw.sky, R.string.out_sky, R.color.dColor, 8);
    }
    /**
     * Assigns the animal fields, each ending with 1. Every entry passes true with its own raw clip
     * as the second and third arguments.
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
     * Assigns the bathroom fields, each ending with 5. Every entry passes false with R.raw.click
     * as the second and third arguments.
     */
    public void createBathroomSet() {
        bathroomBucket = new ImageClass(R.drawable.bath_bucket, false, R.raw.click, true, R.raw.bucket, R.string.bath_bucket, R.color.emerald_green, 5);
        bathroomBathtub = new ImageClass(R.drawable.bath_bathtub, false, R.raw.click, true, R.raw.bathtub, R.string.bath_bathtub, R.color.bColor, 5);
        bathroomComb = new ImageClass(R.drawable.bath_comb, false, R.raw.click, true, R.raw.comb, R.string.bath_comb, R.color.cColor, 5);
        bathroomMirror = new ImageClass(R.drawable.bath_mirror, false, R.raw.click, true, R.raw.mirror, R.string.bath_mirror, R.color.dColor, 5);
        bathroomShampoo = new ImageClass(R.drawable.bath_shampoo, false, R.raw.click, true, R.raw.shampoo, R.string.bath_shampoo, R.color.eColor, 5);
        bathroomSoap = new ImageClass(R.drawable.bath_soap, false, R.raw.click, true, R.raw.soap, R.string.bath_soap, R.color.colorGreen, 5);
        bathroomToilet = new ImageClass(R.drawable.bath_toilet, false, R.raw.click, true, R.raw.toilet, R.string.bath_toilet, R.color.iColor, 5);
        bathroomToiletPaper = new ImageClass(R.drawable.bath_toiletpaper, false, R.raw.click, true, R.raw.toiletpaper, R.string.bath_toiletpaper, R.color.iColor, 5);
        bathroomToothbrush = new ImageClass(R.drawable.bath_toothbrush, false, R.raw.click, true, R.raw.toothbrush, R.string.bath_toothbrush, R.color.aColor, 5);
        bathroomToothpaste = new ImageClass(R.drawable.bath_toothpaste, false, R.raw.click, true, R.raw.toothpaste, R.string.bath_toothpaste, R.color.bColor, 5);
        bathroomTowel = new ImageClass(R.drawable.bath_towel, false, R.raw.click, true, R.raw.towel, R.string.bath_towel, R.color.iColor, 5);
        bathroomWashbasin = new ImageClass(R.drawable.bath_washbasin, false, R.raw.click, true, R.raw.washbasin, R.string.bath_washbasin, R.color.hColor, 5);
    }
    /**
     * Assigns the food fields, each ending with 2, the same trailing value the table group uses.
     * Every entry passes false with R.raw.click as the second and third arguments.
     */
    public void createFoodSet() {
        foodBurger = new ImageClass(R.drawable.food_burger, false, R.raw.click, true, R.raw.burger, R.string.food_burger, R.color.aColor, 2);
        foodCake = new ImageClass(R.drawable.food_cake, false, R.raw.click, true, R.raw.cake, R.string.food_cake, R.color.bColor, 2);
        foodChicken = new ImageClass(R.drawable.food_chicken, false, R.raw.click, true, R.raw.chicken, R.string.food_chicken, R.color.dColor, 2);
        foodChocolate = new ImageClass(R.drawable.food_chocolate, false, R.raw.click, true, R.raw.chocolate, R.string.food_chocolate, R.color.mColor, 2);
        foodHotdog = new ImageClass(R.drawable.food_hotdog, false, R.raw.click, true, R.raw.hotdog, R.string.food_hotdog, R.color.fColor, 2);
        foodFrenchFries = new ImageClass(R.drawable.food_frenchfries, false, R.raw.click, true, R.raw.fries, R.string.food_frenchfries, R.color.gColor, 2);
        foodIceCream = new ImageClass(R.drawable.food_icecream, false, R.raw.click, true, R.raw.ice_cream, R.string.food_icecream, R.color.pColor, 2);
        foodMuffin = new ImageClass(R.drawable.food_muffin, false, R.raw.click, true, R.raw.muffin, R.string.food_muffin, R.color.gColor, 2);
        foodPasta = new ImageClass(R.drawable.food_pasta, false, R.raw.click, true, R.raw.pasta, R.string.food_pasta, R.color.colorOrangeLight, 2);
        foodPizza = new ImageClass(R.drawable.food_pizza, false, R.raw.click, true, R.raw.pizza, R.string.food_pizza, R.color.colorGreen, 2);
        foodSoup = new ImageClass(R.drawable.food_soup, false, R.raw.click, true, R.raw.soup, R.string.food_soup, R.color.kColor, 2);
        foodPopcorn = new ImageClass(R.drawable.food_popcorn, false, R.raw.click, true, R.raw.popcorn, R.string.food_popcorn, R.color.eColor, 2);
        foodPotatoChips = new ImageClass(R.drawable.food_potatochips, false, R.raw.click, true, R.raw.potatochips, R.string.food_potatochips, R.color.bColor, 2);
        foodRice = new ImageClass(R.drawable.food_rice, false, R.raw.click, true, R.raw.rice, R.string.food_rice, R.color.wColor, 2);
        foodSandwich = new ImageClass(R.drawable.food_sandwich, false, R.raw.click, true, R.raw.sandwich, R.string.food_sandwich, R.color.jColor, 2);
        foodJam = new ImageClass(R.drawable.food_jam, false, R.raw.click, true, R.raw.jam, R.string.food_jam, R.color.kColor, 2);
        foodCheese = new ImageClass(R.drawable.food_cheese, false, R.raw.click, true, R.raw.cheese, R.string.food_cheese, R.color.eColor, 2);
        foodMilk = new ImageClass(R.drawable.food_milk, false, R.raw.click, true, R.raw.milk, R.string.food_milk, R.color.bColor, 2);
        foodJuice = new ImageClass(R.drawable.food_juice, false, R.raw.click, true, R.raw.juice, R.string.food_juice, R.color.wColor, 2);
        foodEgg = new ImageClass(R.drawable.food_egg, false, R.raw.click, true, R.raw.egg, R.string.food_egg, R.color.jColor, 2);
    }
    /**
     * Assigns the vegetable fields, each ending with 3. Every entry passes false with R.raw.click
     * as the second and third arguments.
     */
    public void createVegitableSet() {
        vegetableCabbage = new ImageClass(R.drawable.v_cabbage, false, R.raw.click, true, R.raw.cabbage, R.string.veg_cabbage, R.color.colorOrangeLight, 3);
        vegetableCapsicum = new ImageClass(R.drawable.v_capsicum, false, R.raw.click, true, R.raw.capsicum, R.string.veg_capsicum, R.color.iColor, 3);
        vegetableCarrot = new ImageClass(R.drawable.v_carrot, false, R.raw.click, true, R.raw.carrot, R.string.veg_carrot, R.color.jColor, 3);
        vegetableCauliflower = new ImageClass(R.drawable.v_cauliflower, false, R.raw.click, true, R.raw.cauliflower, R.string.veg_cauliflower, R.color.fColor, 3);
        vegetableCorn = new ImageClass(R.drawable.v_corn, false, R.raw.click, true, R.raw.corn, R.string.veg_corn, R.color.wColor, 3);
        vegetableEggplant = new ImageClass(R.drawable.v_eggplant, false, R.raw.click, true, R.raw.eggplant, R.string.veg_eggplant, R.color.pColor, 3);
        vegetableCucumber = new ImageClass(R.drawable.v_cucumber, false, R.raw.click, true, R.raw.cucumber, R.string.veg_cucumber, R.color.bColor, 3);
        vegetableMushroom = new ImageClass(R.drawable.v_mushroom, false, R.raw.click, true, R.raw.mushroom, R.string.veg_mushroom, R.color.colorGreen, 3);
        vegetableOnion = new ImageClass(R.drawable.v_onion, false, R.raw.click, true, R.raw.onion, R.string.veg_onion, R.color.jColor, 3);
        vegetablePeas = new ImageClass(R.drawable.v_peas, false, R.raw.click, true, R.raw.peas, R.string.veg_peas, R.color.bColor, 3);
        vegetableRadish = new ImageClass(R.drawable.v_radish, false, R.raw.click, true, R.raw.radish, R.string.veg_radish, R.color.pColor, 3);
        vegetablePotatoes = new ImageClass(R.drawable.v_potatoes, false, R.raw.click, true, R.raw.potato, R.string.veg_potatoes, R.color.colorOrangeLight, 3);
        vegetableRedChili = new ImageClass(R.drawable.v_redchili, false, R.raw.click, true, R.raw.redchilli, R.string.veg_redchili, R.color.cColor, 3);
        vegetableZucchini = new ImageClass(R.drawable.v_zucchini, false, R.raw.click, true, R.raw.zucchini, R.string.veg_zucchini, R.color.gColor, 3);
    }
    /**
     * Assigns the home fields, each ending with 9. Clock, coffee maker, fan, microwave, vacuum
     * cleaner and phone pass true with their own raw clip; the rest pass false with R.raw.click.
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
     * Assigns the fruit fields, each ending with 11. Every entry passes false with R.raw.click as
     * the second and third arguments.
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
     * Assigns the table fields, each ending with 2. Every entry passes false with R.raw.click as
     * the second and third arguments.
     */
    public void createTableSet(){
        tableSpoon = new ImageClass(R.drawable.tab_spoon, false, R.raw.click, true, R.raw.spoon, R.string.table_spoon, R.color.iColor, 2);
        tableCup = new ImageClass(R.drawable.tab_cup, false, R.raw.click, true, R.raw.cup, R.string.table_cup, R.color.dColor, 2);
        tableFork = new ImageClass(R.drawable.tab_fork, false, R.raw.click, true, R.raw.fork, R.string.table_fork, R.color.cColor, 2);
        tableGlass = new ImageClass(R.drawable.tab_glass, false, R.raw.click, true, R.raw.glass, R.string.table_glass, R.color.dColor, 2);
        tableJug = new ImageClass(R.drawable.tab_jug, false, R.raw.click, true, R.raw.jug, R.string.table_jug, R.color.eColor, 2);
        tableKnife = new ImageClass(R.drawable.tab_knife, false, R.raw.click, true, R.raw.knife, R.string.table_knife, R.color.fColor, 2);
        tablePlate = new ImageClass(R.drawable.tab_plate, false, R.raw.click, true, R.raw.plate, R.string.table_plate, R.color.gColor, 2);
        tableBowl = new ImageClass(R.drawable.tab_bowl, false, R.raw.click, true, R.raw.bowl, R.string.table_bowl, R.color.bColor, 2);
        tableFryingPan = new ImageClass(R.drawable.tab_fryingpan, false, R.raw.click, true, R.raw.fryingpan, R.string.table_frying_pan, R.color.bColor, 2);
    }

    /**
     * Assigns the toy fields, each ending with 6. Lego block, scooter, stacker and duck pass false
     * with R.raw.click; the other eleven pass true with their own raw clip.
     */
    public void createToySet(){
        toyAirplane = new ImageClass(R.drawable.toy_airplane, true, R.raw.airplane_anim, true, R.raw.airplane, R.string.toy_airplane, R.color.bColor, 6);
        toyBall = new ImageClass(R.drawable.toy_ball, true, R.raw.ball_anim, true, R.raw.ball, R.string.toy_ball, R.color.gColor, 6);
        toyBlock= new ImageClass(R.drawable.toy_block, true, R.raw.blocks_anim, true, R.raw.blocks, R.string.toy_block, R.color.uColor, 6);
        toyBalloon = new ImageClass(R.drawable.toy_balloon, true, R.raw.balloon_anim, true, R.raw.balloon, R.string.toy_balloon, R.color.mColor, 6);
        toyDoll = new ImageClass(R.drawable.toy_doll, true, R.raw.doll_anim, true, R.raw.doll, R.string.toy_doll, R.color.colorGreen, 6);
        toyDrum = new ImageClass(R.drawable.toy_drum, true, R.raw.drum_anim, true, R.raw.drum, R.string.toy_drum, R.color.bColor, 6);
        toyCar = new ImageClass(R.drawable.toy_car, true, R.raw.carhorn_anim, true, R.raw.car, R.string.toy_car, R.color.eColor, 6);
        toyHorse = new ImageClass(R.drawable.toy_horse, true, R.raw.horse_anim, true, R.raw.horse, R.string.toy_horse, R.color.gColor, 6);
        toyLegoBlock = new ImageClass(R.drawable.toy_legoblock, false, R.raw.click, true, R.raw.legoblock, R.string.toy_legoblock, R.color.hColor, 6);
        toyRobot = new ImageClass(R.drawable.toy_robot, true, R.raw.robot_anim, true, R.raw.robot, R.string.toy_robot, R.color.jColor, 6);
        toyScooter = new ImageClass(R.drawable.toy_scooter, false, R.raw.click, true, R.raw.scooter, R.string.toy_scooter, R.color.eColor, 6);
        toyStacker = new ImageClass(R.drawable.toy_stacker, false, R.raw.click, true, R.raw.stacker, R.string.toy_stacker, R.color.gColor, 6);
        toyTeddyBear= new ImageClass(R.drawable.toy_teddy, true, R.raw.teddy_anim, true, R.raw.teddy_bear, R.string.toy_teddy, R.color.iColor, 6);
        toyTrain = new ImageClass(R.drawable.toy_train, true, R.raw.train_anim, true, R.raw.train, R.string.toy_train, R.color.jColor, 6);
        toyDuck = new ImageClass(R.drawable.toy_duck, false, R.raw.click, true, R.raw.duck, R.string.toy_duck, R.color.wColor, 6);
    }

    /**
     * Assigns the transport fields, each ending with 4. Every entry passes true with its own raw
     * clip. Several reuse the same name clips as the toy group, such as the airplane and train
     * sounds.
     */
    public void createTransportSet(){
        transportAirplane = new ImageClass(R.drawable.tran_airplane, true, R.raw.airplane_anim, true, R.raw.airplane, R.string.trans_airplane, R.color.bColor, 4);
        transportBicycle = new ImageClass(R.drawable.tran_bicycle, true, R.raw.bicycle_anim, true, R.raw.bicycle, R.string.trans_bicycle, R.color.colorGreen, 4);
        transportBoat = new ImageClass(R.drawable.tran_boat, true, R.raw.boat_anim, true, R.raw.boat, R.string.trans_boat, R.color.mColor, 4);
        transportCar = new ImageClass(R.drawable.tran_car, true, R.raw.car_anim, true, R.raw.car, R.string.trans_car, R.color.cColor, 4);
        transportFireTruck = new ImageClass(R.drawable.tran_firetruck, true, R.raw.firetruck_anim, true, R.raw.fire_truck, R.string.trans_firetruck, R.color.gColor, 4);
        transportJetSki = new ImageClass(R.drawable.tran_jetski, true, R.raw.jetski_anim, true, R.raw.jetski, R.string.trans_jetski, R.color.fColor, 4);
        transportRocket= new ImageClass(R.drawable.tran_rocket, true, R.raw.rocket_anim, true, R.raw.rocket, R.string.trans_rocket, R.color.iColor, 4);
        transportSchoolBus = new ImageClass(R.drawable.tran_schoolbus, true, R.raw.bus_anim, true, R.raw.schoolbus, R.string.trans_schoolbus, R.color.zColor, 4);
        transportScooter= new ImageClass(R.drawable.tran_scooter, true, R.raw.scooter_anim, true, R.raw.scooter, R.string.trans_scooter, R.color.kColor, 4);
        transportSubmarine = new ImageClass(R.drawable.tran_submarine, true, R.raw.submarine_anim, true, R.raw.submarine, R.string.trans_submarine, R.color.mColor, 4);
        transportVan = new ImageClass(R.drawable.tran_van, true, R.raw.van_anim, true, R.raw.van, R.string.trans_van, R.color.colorOrange, 4);
        transportTrain = new ImageClass(R.drawable.toy_train, true, R.raw.train_anim, true, R.raw.train, R.string.trans_train, R.color.bColor, 4);

    }

    /**
     * The catalog entries are instance fields that stay null until the create*Set methods run in
     * onCreate. Animals are set by createAnimalSet.
     */
    ImageClass animalCow;
    ImageClass animalDuck;
    ImageClass animalTurtle;
    ImageClass animalDog ;
    ImageClass animalKangaroo ;
    ImageClass animalDinosaur;
    ImageClass animalCat;
    ImageClass animalElephant;
    ImageClass animalGiraffe;
    ImageClass animalHippo;
    ImageClass animalAlligator;
    ImageClass animalKoala ;
    ImageClass animalLion ;
    ImageClass animalMonkey ;
    ImageClass animalPanda;
    ImageClass animalSquirrel ;
    ImageClass animalPig ;
    ImageClass animalZebra;
    ImageClass animalFish;

    /**
     * Set by createTableSet.
     */
    ImageClass tableSpoon;
    ImageClass tableCup;
    ImageClass tableFork;
    ImageClass tableGlass;
    ImageClass tableJug;
    ImageClass tableKnife;
    ImageClass tablePlate;
    ImageClass tableBowl;
    ImageClass tableFryingPan;

    /**
     * Set by createToySet.
     */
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

    /**
     * Set by createTransportSet.
     */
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

    /**
     * Set by createFruitSet.
     */
    ImageClass fruitApple;
    ImageClass fruitBananas;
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

    /**
     * Set by createVegitableSet.
     */
    ImageClass vegetableCabbage;
    ImageClass vegetableCapsicum;
    ImageClass vegetableCarrot;
    ImageClass vegetableCauliflower;
    ImageClass vegetableCorn;
    ImageClass vegetableEggplant;
    ImageClass vegetableCucumber;
    ImageClass vegetableMushroom;
    ImageClass vegetableOnion;
    ImageClass vegetablePeas;
    ImageClass vegetableRadish;
    ImageClass vegetablePotatoes;
    ImageClass vegetableRedChili;
    ImageClass vegetableZucchini;

    /**
     * Set by createBathroomSet.
     */
    ImageClass bathroomBucket;
    ImageClass bathroomBathtub;
    ImageClass bathroomComb;
    ImageClass bathroomMirror;
    ImageClass bathroomShampoo;
    ImageClass bathroomSoap;
    ImageClass bathroomToilet;
    ImageClass bathroomToiletPaper;
    ImageClass bathroomToothbrush;
    ImageClass bathroomToothpaste;
    ImageClass bathroomTowel;
    ImageClass bathroomWashbasin;

    /**
     * Set by createFoodSet; foodBurger to foodSandwich are the food entries that addALLFirstWWord
     * adds.
     */
    ImageClass foodBurger;
    ImageClass foodCake;
    ImageClass foodChicken;
    ImageClass foodChocolate;
    ImageClass foodHotdog;
    ImageClass foodFrenchFries;
    ImageClass foodIceCream;
    ImageClass foodMuffin;
    ImageClass foodPasta;
    ImageClass foodPizza;
    ImageClass foodSoup;
    ImageClass foodPopcorn;
    ImageClass foodPotatoChips;
    ImageClass foodRice;
    ImageClass foodSandwich;
    ImageClass foodJam;
    ImageClass foodCheese;
    ImageClass foodMilk;
    ImageClass foodJuice;
    ImageClass foodEgg;

    /**
     * Set by createHomeSet.
     */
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

    /**
     * Set by createOutSet.
     */
    ImageClass outdoorBench;
    ImageClass outdoorFlower;
    ImageClass outdoorFountain;
    ImageClass outdoorParkSlide;
    ImageClass outdoorPond;
    ImageClass outdoorSeesaw;
    ImageClass outdoorSwimmingPool;
    ImageClass outdoorSwing;
    ImageClass outdoorWaterfall;
    ImageClass outdoorTree;
    ImageClass outdoorWell;
    ImageClass outdoorMoon;
    ImageClass outdoorSun;
    ImageClass outdoorLeaves;
    ImageClass outdoorSky;

}
