/*
 * Robolectric tests of FlashCard on the animals category. After setup, the screen's mediaPlayer is
 * replaced with a RecordingPlayer, so clip plays are recorded instead of sounded. Time moves only
 * through frames, 16 ms per step, and taps are spaced by about 70 frames to get past the screen's
 * one-second sound guard. Each page's view is found through ViewPager2 fragment tags "f" plus
 * position. Speech is checked through ShadowTextToSpeech after the test fires onInit itself. setUp
 * resets the statics CATEGORY, MUSIC_SETTING, showNewApp and LANGUAGE, which outlive activities.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** FlashCard: the cards of a category, paging, sound, the picture tap, and the way to the games. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardTest {

    /** Records the clips the screen plays (MediaPlayer.create gives null under Robolectric). */
    static class RecordingPlayer extends MyMediaPlayer {
        /**
         * The resource ids in the order they were asked for.
         */
        final List<Integer> played = new ArrayList<>();

        RecordingPlayer(Context c) {
            super(c);
        }

        @Override
        public void playSound(int resId) {
            // Records without calling super, so no MediaPlayer is touched.
            played.add(resId);
        }
    }

    private ActivityController<FlashCard> controller;
    private FlashCard flashCard;
    private RecordingPlayer player;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Robolectric does not start manifest content providers by itself, and Picasso takes its
        // context from this provider, so it is set up here before any image loads.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MyConstant.CATEGORY = 10; // animals: Cow, Duck, Turtle, Dog, ...
        // Sound starts on, so clip plays are recorded.
        MyConstant.MUSIC_SETTING = MyConstant.MUSIC_ON;
        MyConstant.showNewApp = false;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
    }

    private void open() {
        controller = Robolectric.buildActivity(FlashCard.class).setup();
        flashCard = controller.get();
        player = new RecordingPlayer(flashCard);
        // The player is replaced after setup, so sounds played during the creation steps are not
        // recorded.
        flashCard.mediaPlayer = player;
        // 80 frames of 16 ms make 1280 ms.
        frames(80); // > 1 s: the first page's sound guard is over
    }

    /** Runs n frames of the paused choreographer, 16 ms each. */
    static void frames(int n) {
        // n frames last 16n ms; for example, 70 frames are 1120 ms, just past a one-second guard.
        for (int i = 0; i < n; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private ViewPager2 pager() {
        return flashCard.findViewById(R.id.pager);
    }

    private View card(int page) {
        // ViewPager2's fragment adapter tags each fragment "f" plus its item id, which is the
        // position here. requireView throws if that page has not been created.
        return flashCard.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
    }

    private void swipeTo(int page) {
        // Jumping without smooth scroll plus two frames lets the pager bind the page and fire its
        // selection callback.
        pager().setCurrentItem(page, false);
        frames(2);
    }

    private void click(int id) {
        flashCard.findViewById(id).performClick();
    }

    private static int drawableRes(ImageView view) {
        Drawable drawable = view.getDrawable();
        // The shadow remembers the resource id the drawable was built from; 0 stands for no
        // drawable.
        return drawable == null ? 0 : Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    /** Picasso decodes on its own thread and delivers on the main looper. */
    private static int waitForPicture(ImageView view) throws InterruptedException {
        // At most 500 rounds of 10 ms sleep plus 16 ms idle, so at least 5 s, before giving up. It
        // then returns 0 and the caller's assert fails.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return drawableRes(view);
    }

    private static ShadowTextToSpeech startedTts() {
        // The last created engine is the screen's. Firing onInit with SUCCESS by hand makes
        // TTSManager set the language and speak any text it held.
        ShadowTextToSpeech tts = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void showsEveryCardOfTheCategoryWithPictureAndName() throws Exception {
        open();

        // The animals category holds 19 cards, and paging starts at index 0.
        assertEquals(19, pager().getAdapter().getItemCount());
        assertEquals(0, FlashCard.pos);
        View cow = card(0);
        assertEquals("Cow", ((TextView) cow.findViewById(R.id.tvAnimalName)).getText().toString());
        assertEquals(R.drawable.anim_cow, waitForPicture(cow.findViewById(R.id.imageView1)));
    }

    @Test
    public void swipeThenArrowsMoveThePageAndPlayPlaysTheCurrentCardsClip() {
        open();

        swipeTo(2);
        assertEquals(2, FlashCard.pos);
        // Each 70-frame wait puts the next tap beyond the sound guard of the previous page change.
        frames(70);
        click(R.id.btnRight);
        assertEquals(3, pager().getCurrentItem());
        assertEquals(3, FlashCard.pos);
        frames(70);
        click(R.id.btnLeft);
        assertEquals(2, FlashCard.pos);
        frames(70);
        // Clearing first leaves only the play button's clips in the list.
        player.played.clear();
        click(R.id.btnPlay);

        // English names are recorded clips: the Turtle's clip plays and nothing is spoken
        assertTrue(player.played.contains(R.raw.turtle));
        assertNull(startedTts().getLastSpokenText());
    }

    @Test
    public void longPressOnSoundSwitchesItOffAndTheChoiceSurvivesARestart() {
        open();
        ImageView sound = flashCard.findViewById(R.id.sound);
        assertEquals(R.drawable.sound_on, drawableRes(sound));

        // performLongClick returns true only when the listener consumed the press.
        assertTrue("the long press is consumed, no click follows", sound.performLongClick());
        assertEquals(R.drawable.sound_off, drawableRes(sound));
        player.played.clear();
        click(R.id.btnPlay);
        // Page 0 is the Cow, and with sound off its name clip must not play.
        assertFalse(player.played.contains(R.raw.cow));

        // Full teardown before reopening, so the sound choice must come back from storage into the
        // new screen.
        controller.pause().stop().destroy();
        open();
        assertEquals(R.drawable.sound_off,
                drawableRes(flashCard.findViewById(R.id.sound)));
        assertEquals(MyConstant.MUSIC_OFF, MyConstant.MUSIC_SETTING);
    }

    @Test
    public void tappingThePictureAnimatesItAndPlaysTheCardsSound() {
        open();
        ImageView picture = card(0).findViewById(R.id.imageView1);

        picture.performClick();

        // The tap starts a view animation on the picture itself.
        assertNotNull(picture.getAnimation());
        // cow_anim is the picture's own sound, distinct from the name clip R.raw.cow.
        assertTrue(player.played.contains(R.raw.cow_anim));
    }

    @Test
    public void homeClosesTheScreenAndAsksTheMenuForItsPromo() {
        open();

        click(R.id.btnHome);

        assertTrue(flashCard.isFinishing());
        assertTrue(MyConstant.showNewApp);
    }

    @Test
    public void quizAndMatchOpenOnTheCardShown() {
        open();
        swipeTo(3); // Dog

        click(R.id.btnQuiz);
        // getNextStartedActivity removes the intent it returns, so the later call gets the Match
        // intent and not this one.
        Intent quizIntent = Shadows.shadowOf(flashCard).getNextStartedActivity();
        assertEquals(Quiz.class.getName(), quizIntent.getComponent().getClassName());
        // The captured intent opens a real Quiz, which checks that the card shown was passed
        // along.
        Quiz quiz = Robolectric.buildActivity(Quiz.class, quizIntent).setup().get();
        assertEquals("Touch the Dog", ((TextView) quiz.findViewById(R.id.tvName)).getText().toString());

        frames(70);
        click(R.id.btnMatch);
        Intent matchIntent = Shadows.shadowOf(flashCard).getNextStartedActivity();
        assertEquals(Match.class.getName(), matchIntent.getComponent().getClassName());
        Match match = Robolectric.buildActivity(Match.class, matchIntent).setup().get();
        int dogTiles = 0;
        // Dog is index 3, and it must appear twice among the shuffled items, as a matching pair.
        for (int item : match.shuffledIndexes) {
            if (item == 3) dogTiles++;
        }
        assertEquals(2, dogTiles);
    }

    @Test
    public void twoQuickSwipesLeaveTheButtonsOnTheSecondPage() {
        open();

        // the second selection comes within the 1 s sound guard of the first
        pager().setCurrentItem(1, false);
        // No frames run between the two selections, so the second one falls inside the first one's
        // guard.
        pager().setCurrentItem(2, false);
        assertEquals(2, FlashCard.pos);

        click(R.id.btnQuiz);
        Intent quizIntent = Shadows.shadowOf(flashCard).getNextStartedActivity();
        Quiz quiz = Robolectric.buildActivity(Quiz.class, quizIntent).setup().get();
        // Index 2 is the Turtle, so the buttons follow the later page.
        assertEquals("Touch the Turtle", ((TextView) quiz.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void frenchShowsTheFrenchNameAndSpeaksIt() {
        // Saves "fr" and updates the application's resources so that card names load in French.
        // LANGUAGE separately drives the speech engine.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "fr");
        SettingActivity.LANGUAGE = Locale.FRENCH;

        open();

        assertEquals("Vache", ((TextView) card(0).findViewById(R.id.tvAnimalName)).getText().toString());
        // The name was asked for before the engine was ready. TTSManager held it and speaks it
        // once onInit reports success.
        ShadowTextToSpeech tts = startedTts();
        assertEquals("Vache", tts.getLastSpokenText());
        assertEquals(Locale.FRENCH, tts.getCurrentLanguage());
    }

    @Test
    public void eachCardKeepsItsPageAndNameClip() throws Exception {
        open();
        swipeTo(2);

        MyImageFragment turtle =
                (MyImageFragment) flashCard.getSupportFragmentManager().findFragmentByTag("f2");
        // nothing in the app reads these yet, so they are read directly
        Field page = MyImageFragment.class.getDeclaredField("page");
        // page is a private field, so it is opened for reading.
        page.setAccessible(true);
        assertEquals(2, page.getInt(turtle));
        // imageNameSoundId is readable without reflection, and for the Turtle card it is the
        // turtle clip.
        assertEquals(R.raw.turtle, turtle.imageNameSoundId);
    }
}
