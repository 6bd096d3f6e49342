/*
 * Robolectric tests of the matching game, built with CATEGORY 110, in which six tiles hold three
 * pairs. partner() reads the activity's shuffledIndexes, where equal entries mean the same item,
 * so a test can click pairs without knowing the pictures. The tests check that a wrong tile is
 * rejected and a match hides its pair, that clearing all three pairs shows the complete scene and
 * starts a new round after about two seconds, and that home finishes without starting another
 * screen.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** MatchALL: three pairs over all categories on six tiles, rounds repeating. */
@RunWith(RobolectricTestRunner.class)
public class MatchAllTest {

    /**
     * Tile ids in slot order; index i here matches shuffledIndexes[i].
     */
    private static final int[] TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
            R.id.imageView4, R.id.imageView5, R.id.imageView6};

    private MatchALL match;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // CATEGORY is set before the activity is built, and the 144-item list size checked later
        // is measured with this value.
        MyConstant.CATEGORY = 110;
        MyConstant.showNewApp = false;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
        match = Robolectric.buildActivity(MatchALL.class).setup().get();
    }

    private View tile(int slot) {
        return match.findViewById(TILES[slot]);
    }

    /** The other slot holding the same item. */
    private int partner(int slot) {
        for (int i = 0; i < 6; i++) {
            // Returns the first other slot with an equal shuffled index; the AssertionError fails
            // the test if a slot has no mate.
            if (i != slot && match.shuffledIndexes[i] == match.shuffledIndexes[slot]) {
                return i;
            }
        }
        throw new AssertionError("no partner for slot " + slot);
    }

    @Test
    public void nonMatchingTileIsRejectedMatchingTileHidesThePair() {
        assertEquals(144, MatchALL.imageClassList.size());
        int first = 0;
        // Uses slot 1 unless slot 1 is the partner, in which case it uses slot 2, so other is
        // neither first nor its mate.
        int other = partner(first) == 1 ? 2 : 1;

        tile(first).performClick();
        tile(other).performClick();
        assertEquals(View.VISIBLE, tile(first).getVisibility());
        assertEquals(View.VISIBLE, tile(other).getVisibility());
        assertEquals(0, match.matchCount);

        // This click matches first, so the rejected tile did not replace the first selection; only
        // the pair hides and matchCount becomes 1.
        tile(partner(first)).performClick();
        assertEquals(View.INVISIBLE, tile(first).getVisibility());
        assertEquals(View.INVISIBLE, tile(partner(first)).getVisibility());
        assertEquals(View.VISIBLE, tile(other).getVisibility());
        assertEquals(1, match.matchCount);
    }

    @Test
    public void allThreePairsShowTheCompleteSceneThenANewRound() {
        // done marks cleared slots so each pair is clicked once, three pairs in all.
        boolean[] done = new boolean[6];
        for (int slot = 0; slot < 6; slot++) {
            if (!done[slot]) {
                int mate = partner(slot);
                tile(slot).performClick();
                tile(mate).performClick();
                done[slot] = done[mate] = true;
            }
        }
        assertEquals(View.VISIBLE, match.findViewById(R.id.llcomplete).getVisibility());
        assertEquals(View.GONE, match.findViewById(R.id.llmiddle).getVisibility());
        assertFalse(match.isFinishing());

        // 2100 ms passes the delay before a new round, which finishes this game and starts a fresh
        // MatchALL.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(match.isFinishing());
        Intent next = Shadows.shadowOf(match).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MatchALL.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeFinishesAndAsksForThePromo() {
        match.findViewById(R.id.btnHome).performClick();
        assertTrue(match.isFinishing());
        assertTrue(MyConstant.showNewApp);
        // Unlike the win path, home starts no new activity.
        assertNull(Shadows.shadowOf(match).getNextStartedActivity());
    }
}
