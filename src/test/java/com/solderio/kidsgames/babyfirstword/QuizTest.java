/*
 * Tests Quiz as FlashCard opens it for the card in view. openQuizOnDog moves the pager to item 3
 * and clicks btnQuiz, then builds Quiz from the started intent. It then swaps musicPlayer for
 * FlashCardTest's RecordingPlayer, so that sounds can be checked by raw resource id. The tests
 * cover the prompt and four distinct pictures loaded by Glide, the right answer's cheer, spin and
 * close, the wrong answer's shake and repeated question, and French text and speech.
 */
package com.solderio.kidsgames.babyfirstword;

import static com.solderio.kidsgames.babyfirstword.FlashCardTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Quiz, opened from the animal cards: "touch X" over four pictures. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Position i is picture i; tile and correctIndex index into this array.
     */
    private static final int[] TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};

    private Quiz quiz;
    private FlashCardTest.RecordingPlayer player;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(PicassoProvider.class);
        MyConstant.CATEGORY = 10; // animals: Cow, Duck, Turtle, Dog, ...
        MyConstant.MUSIC_SETTING = MyConstant.MUSIC_ON;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
    }

    /** Opens the animal cards on the Dog, then its quiz through btnQuiz. */
    private void openQuizOnDog() {
        FlashCard flashCard = Robolectric.buildActivity(FlashCard.class).setup().get();
        ((ViewPager2) flashCard.findViewById(R.id.pager)).setCurrentItem(3, false);
        flashCard.findViewById(R.id.btnQuiz).performClick();
        Intent intent = Shadows.shadowOf(flashCard).getNextStartedActivity();
        quiz = Robolectric.buildActivity(Quiz.class, intent).setup().get();
        player = new FlashCardTest.RecordingPlayer(quiz);
        // The recorder is set after setup, so only sounds played from here on are recorded.
        quiz.musicPlayer = player;
    }

    private ImageView tile(int index) {
        return quiz.findViewById(TILES[index]);
    }

    private static boolean loadedByGlide(ImageView view) {
        // A picture decoded at runtime is a BitmapDrawable with no resource id (0 or below),
        // unlike the placeholder, which is built from a resource.
        return view.getDrawable() instanceof BitmapDrawable
                && Shadows.shadowOf(view.getDrawable()).getCreatedFromResId() <= 0;
    }

    @Test
    public void asksForTheCardAndShowsFourDifferentPicturesWithItAmongThem() throws Exception {
        openQuizOnDog();

        assertEquals("Touch the Dog", ((TextView) quiz.findViewById(R.id.tvName)).getText().toString());
        // A set of the four ids has size 4 only if none of them repeat.
        assertEquals(4, new HashSet<>(Arrays.asList(quiz.shuffledIds[0], quiz.shuffledIds[1],
                quiz.shuffledIds[2], quiz.shuffledIds[3])).size());
        // shuffledIds holds card indexes; 3 is the Dog the pager showed.
        assertEquals(3, quiz.shuffledIds[quiz.correctIndex]);
        // Glide replaces each tile's placeholder (a layout resource) by a picture it decoded
        for (int i = 0; i < 4; i++) {
            // Glide decodes off the main thread: each try sleeps 10 ms of real time and then idles
            // the main looper 16 ms to deliver results, giving up after 500 tries.
            for (int wait = 0; wait < 500 && !loadedByGlide(tile(i)); wait++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            assertTrue(loadedByGlide(tile(i)));
        }
    }

    @Test
    public void rightPictureCheersSpinsAndClosesTheQuizWhenTheSpinEnds() {
        openQuizOnDog();
        ImageView right = tile(quiz.correctIndex);

        right.performClick();

        // The cheer plays at once on the click, before any frame runs.
        assertTrue(player.played.contains(R.raw.yupi));
        Animation spin = right.getAnimation();
        assertEquals(500, spin.getDuration()); // clockwisefast
        assertFalse(quiz.isFinishing());
        // The quiz is still open right after the click and closes only once the spin has run to
        // its end.
        frames(60);
        assertTrue(spin.hasEnded());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongPictureShakesAndRepeatsTheQuestionWithoutClosing() {
        openQuizOnDog();
        // The neighbouring index is never correctIndex, so this tile is always wrong.
        ImageView wrong = tile((quiz.correctIndex + 1) % 4);

        wrong.performClick();

        assertTrue(player.played.contains(R.raw.wrong));
        assertTrue(player.played.contains(R.raw.touch));
        Animation shake = wrong.getAnimation();
        assertEquals(150, shake.getDuration()); // shake1
        // The name sound only appears after these frames, so it follows the touch sound rather
        // than playing with it.
        frames(80);
        assertTrue(player.played.contains(R.raw.dog)); // the name follows "touch the"
        assertFalse(player.played.contains(R.raw.yupi));
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void inFrenchThePromptIsShownAndSpokenInFrench() {
        // Both the stored locale and the static LANGUAGE are set, as the French settings tile does
        // in SettingActivityTest.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "fr");
        SettingActivity.LANGUAGE = Locale.FRENCH;

        openQuizOnDog();

        // The exact string includes a no-break space before the colon, so a plain space would fail
        // the check.
        assertEquals("Touche\u00a0: Chien", ((TextView) quiz.findViewById(R.id.tvName)).getText().toString());
        ShadowTextToSpeech tts = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine never reports ready by itself; calling its listener with SUCCESS lets
        // the held prompt be spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Touche\u00a0: Chien", tts.getLastSpokenText());
        assertEquals(Locale.FRENCH, tts.getCurrentLanguage());
    }
}
