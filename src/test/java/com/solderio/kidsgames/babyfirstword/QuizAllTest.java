/*
 * Tests QuizALL, the all-categories "touch X" quiz, which is built directly with CATEGORY 110.
 * prompt rebuilds the expected text from the static imageClassList and randomCorrect. advance
 * steps the paused clock one frame at a time, so that click animations finish. One test answers
 * wrong and then right, and checks that the round changes only after the right answer's animation;
 * the other checks that Home closes the quiz and sets the promo flag.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** QuizALL: "touch X" over all categories, four pictures, rounds repeating. */
@RunWith(RobolectricTestRunner.class)
public class QuizAllTest {

    /**
     * Position i is picture i; correctIndex and the +1 mod 4 arithmetic index into this array.
     */
    private static final int[] PICTURES =
            {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // This category code is the one the test pairs with the 144-item list checked below.
        MyConstant.CATEGORY = 110;
        // Starts false, so the Home test proves that the click sets it.
        MyConstant.showNewApp = false;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
    }

    /**
     * Advances the clock frame by frame: Robolectric moves a view animation on by one frame delay
     * per frame, so a single long jump would leave it unfinished.
     */
    private static void advance(long millis) {
        Duration frame = ShadowChoreographer.getFrameDelay();
        // The loop may overshoot by part of a frame; with a 16 ms delay, for example,
        // advance(1000) idles 63 frames (t = 0, 16, ..., 992).
        for (long t = 0; t < millis; t += frame.toMillis()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
    }

    private static String prompt(QuizALL quiz) {
        // The expected text is the "touch" string, a space, then the name of the item at
        // randomCorrect; it reads the statics at call time, so after a new round it gives the new
        // item.
        return quiz.getString(R.string.touch) + " " + quiz.getString(
                QuizALL.imageClassList.get(QuizALL.randomCorrect).getImageName());
    }

    @Test
    public void wrongPictureKeepsRoundRightPictureStartsNextRoundWhenAnimationEnds() {
        QuizALL quiz = Robolectric.buildActivity(QuizALL.class).setup().get();
        TextView name = quiz.findViewById(R.id.tvName);
        // all ten categories: 144 items; the asked one is among the four shown
        assertEquals(144, QuizALL.imageClassList.size());
        assertEquals(prompt(quiz), name.getText().toString());
        // choiceIndices holds the item indexes of the four shown pictures, and the asked item must
        // sit at correctIndex.
        assertEquals(QuizALL.randomCorrect, quiz.choiceIndices[quiz.correctIndex]);
        // The array is kept by reference: assertSame and assertNotSame detect a new round by a new
        // array, not by new contents.
        int[] round = quiz.choiceIndices;

        // (correctIndex + 1) % 4 is always a wrong picture, e.g. correctIndex 3 gives picture 0.
        quiz.findViewById(PICTURES[(quiz.correctIndex + 1) % 4]).performClick();
        // Two seconds covers the wrong answer's animation, and the round must still be the same
        // after it.
        advance(2000);
        assertSame(round, quiz.choiceIndices);
        assertEquals(prompt(quiz), name.getText().toString());

        View right = quiz.findViewById(PICTURES[quiz.correctIndex]);
        right.performClick();
        // the pictures are locked while the right answer's animation plays
        assertFalse(right.isClickable());
        assertSame(round, quiz.choiceIndices);
        // One second lets the right answer's animation end; only then is a new round array in
        // place and the pictures clickable again.
        advance(1000);
        assertNotSame(round, quiz.choiceIndices);
        assertTrue(right.isClickable());
        assertEquals(QuizALL.randomCorrect, quiz.choiceIndices[quiz.correctIndex]);
        assertEquals(prompt(quiz), name.getText().toString());
    }

    @Test
    public void homeFinishesAndAsksForThePromo() {
        QuizALL quiz = Robolectric.buildActivity(QuizALL.class).setup().get();
        quiz.findViewById(R.id.btnHome).performClick();
        // Home both finishes the activity and raises the static promo flag.
        assertTrue(quiz.isFinishing());
        assertTrue(MyConstant.showNewApp);
    }
}
