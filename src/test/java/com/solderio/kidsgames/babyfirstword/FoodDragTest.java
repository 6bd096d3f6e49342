/*
 * Robolectric tests play the food drag game through its real views and a drag helper from
 * DragDropTest. Each test builds the activity with frames paused, so time moves only when a test
 * idles the main looper. askedSlot finds the board slot whose picture matches the food image, and
 * drop lets a test play a right or wrong move. Image alpha shows each slot's state: 100 for an
 * open slot, 150 for a hinted slot and 255 for a filled one. The looper clock is used to check the
 * win timer and its cancellation.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/** FoodDragActivity: drag the asked food onto its slot, nine rounds, sparks, then a new game. */
@RunWith(RobolectricTestRunner.class)
public class FoodDragTest {

    /**
     * The nine board slot ids in index order; slot(i) and the loops that count to 9 rely on
     * exactly nine entries.
     */
    private static final int[] SLOTS = {R.id.image1, R.id.image2, R.id.image3, R.id.image4,
            R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9};

    private FoodDragActivity game;
    private ImageView food;
    private ViewGroup content;

    @Before
    public void setUp() {
        // With the Choreographer paused, frames and delayed posts run only when the test idles the
        // looper, so the five-second win delay can be stepped through exactly.
        ShadowChoreographer.setPaused(true);
        // These statics live for the whole process, so they are reset here; the home and back
        // tests then see showNewApp go from false to true.
        MyConstant.showNewApp = false;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
        game = Robolectric.buildActivity(FoodDragActivity.class).setup().get();
        // one frame: the window is attached (drag events need its ViewRootImpl)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        food = game.findViewById(R.id.imagebin_food);
        content = game.findViewById(android.R.id.content);
    }

    /**
     * Compares pictures by the resource id each drawable was created from, so two views showing
     * the same image match even though their drawable objects differ.
     */
    private static int shown(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private ImageView slot(int i) {
        return game.findViewById(SLOTS[i]);
    }

    /** The board slot showing the food asked for now. */
    private ImageView askedSlot() {
        // Returns the lowest-index slot whose resource id matches the food; the AssertionError
        // makes a board without the asked food fail loudly instead of dropping onto null.
        for (int i = 0; i < 9; i++) {
            if (shown(slot(i)) == shown(food)) {
                return slot(i);
            }
        }
        throw new AssertionError("the asked food is not on the board");
    }

    /** Drops the asked food on the target. */
    private void drop(View target) {
        DragDropTest.dragOnto(food, target);
    }

    /**
     * Each right drop makes the game ask for a new food, so askedSlot is looked up again on every
     * one of the nine rounds.
     */
    private void winTheGame() {
        for (int round = 0; round < 9; round++) {
            drop(askedSlot());
        }
    }

    @Test
    public void wrongSlotIsRejectedRightSlotFillsWithSparksAndTheNextFoodIsAsked() {
        ImageView right = askedSlot();
        // Uses slot 0 unless that is the right slot, in which case it uses slot 1, so the wrong
        // target is always a different slot.
        ImageView wrong = right == slot(0) ? slot(1) : slot(0);
        int asked = shown(food);
        // The content frame's child count before any drop; sparks show up as extra children, and a
        // rejected drop must leave the count unchanged.
        int views = content.getChildCount();

        drop(wrong);
        assertEquals(100, wrong.getImageAlpha());
        assertEquals("hinted, not filled", 150, right.getImageAlpha());
        assertEquals(asked, shown(food));
        assertEquals(View.VISIBLE, food.getVisibility());
        assertEquals(views, content.getChildCount());

        // The right drop fills the slot (alpha 255), adds spark views and asks for another food,
        // whose slot is open at alpha 100.
        drop(right);
        assertEquals(255, right.getImageAlpha());
        assertTrue("sparks", content.getChildCount() > views);
        assertNotEquals(asked, shown(food));
        assertEquals(100, askedSlot().getImageAlpha());
    }

    @Test
    public void ninthRightDropWinsAndANewGameStartsAfterFiveSeconds() {
        winTheGame();
        for (int i = 0; i < 9; i++) {
            assertEquals(255, slot(i).getImageAlpha());
        }
        // 4900 ms after the ninth drop the game is still running; 200 ms more (5100 ms in total)
        // passes the five-second mark and the restart fires.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(game.isFinishing());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(game.isFinishing());
        // The new game is another FoodDragActivity started by the finishing one.
        Intent next = Shadows.shadowOf(game).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FoodDragActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backDuringTheWinDelayStopsTheNewGame() {
        winTheGame();
        // Back within the delay finishes the game and sets showNewApp; idling 6 s, past the
        // five-second timer, then starts nothing, so the pending restart did not run.
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertTrue(MyConstant.showNewApp);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(Shadows.shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void homeFinishesAndAsksForThePromo() {
        game.findViewById(R.id.btnHome).performClick();
        assertTrue(game.isFinishing());
        assertTrue(MyConstant.showNewApp);
    }
}
