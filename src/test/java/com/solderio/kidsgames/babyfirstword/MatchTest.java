/*
 * Robolectric tests for the Match game, reached only through the FlashCard screen's btnMatch so
 * that Match is built from the intent that screen starts. setUp builds a fresh FlashCard with the
 * animal category and English, and openMatch clicks into Match and stores it in the match field.
 * The helpers read match.shuffledIndexes, which holds the item in each of the six slots, to find
 * pairs, so the tests hold whatever the shuffle gives. Frames are paused, so animations only move
 * when a test steps them.
 */
package com.solderio.kidsgames.babyfirstword;

import static com.solderio.kidsgames.babyfirstword.FlashCardTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** Match, opened from the animal cards: three pairs on six tiles. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    /**
     * Slot 0 to 5 maps to imageView1 to imageView6; tile and tap index this array, so a slot
     * outside 0..5 throws.
     */
    private static final int[] TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
            R.id.imageView4, R.id.imageView5, R.id.imageView6};

    private FlashCard flashCard;
    private Match match;

    @Before
    public void setUp() {
        // With frames paused, animation timing depends only on the explicit frames calls, which
        // keeps the shake and end-scene checks repeatable.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // These are static fields and other test classes set them to other values (QuizAllTest
        // uses 110), so they are set again before every FlashCard build.
        MyConstant.CATEGORY = 10;
        SettingActivity.LANGUAGE = Locale.ENGLISH;
        flashCard = Robolectric.buildActivity(FlashCard.class).setup().get();
    }

    /** Opens a new Match game through the cards' btnMatch (after its 1 s tap guard). */
    private void openMatch() {
        frames(70);
        flashCard.findViewById(R.id.btnMatch).performClick();
        // Under Robolectric the click only records the intent; Match is built from it here, so it
        // carries whatever extras FlashCard put in.
        Intent intent = Shadows.shadowOf(flashCard).getNextStartedActivity();
        match = Robolectric.buildActivity(Match.class, intent).setup().get();
    }

    private View tile(int slot) {
        return match.findViewById(TILES[slot]);
    }

    private void tap(int slot) {
        tile(slot).performClick();
    }

    /** The other slot holding the same item as the given one. */
    private int partnerOf(int slot) {
        for (int other = 0; other < 6; other++) {
            // Pairs are items with equal indexes; with three pairs on six slots, each slot has
            // exactly one such partner.
            if (other != slot && match.shuffledIndexes[other] == match.shuffledIndexes[slot]) {
                return other;
            }
        }
        // Reached only if the shuffle did not pair the items, failing with the slot named.
        throw new AssertionError("no partner for slot " + slot);
    }

    @Test
    public void tilesOfOneItemMatchAndHideWhileADifferentItemShakes() {
        openMatch();
        int first = 0;
        // Picks a slot with a different item from slot 0: if slot 1 is slot 0's partner, slot 2
        // must differ, since only one slot shares slot 0's item.
        int other = match.shuffledIndexes[1] != match.shuffledIndexes[0] ? 1 : 2;

        tap(first);
        tap(other);

        // The mismatched second tap starts a shake on that tile, and the 150 ms duration
        // identifies it.
        Animation shake = tile(other).getAnimation();
        assertEquals(150, shake.getDuration()); // shake1
        assertEquals(View.VISIBLE, tile(first).getVisibility());
        assertEquals(View.VISIBLE, tile(other).getVisibility());

        // the first pick is still waiting for its partner
        tap(partnerOf(first));
        assertEquals(View.INVISIBLE, tile(first).getVisibility());
        assertEquals(View.INVISIBLE, tile(partnerOf(first)).getVisibility());
        assertEquals(View.VISIBLE, tile(other).getVisibility());
        // Only one of three pairs is done, so the completion layout stays hidden.
        assertEquals(View.GONE, match.findViewById(R.id.llcomplete).getVisibility());
    }

    @Test
    public void lastPairCompletedOnSlot1Or2HidesThatTileAndShowsTheEnd() {
        // Runs the whole scenario twice, ending the last pair on slot 0 and then on slot 1, each
        // time in a newly opened Match.
        for (int lastSlot = 0; lastSlot < 2; lastSlot++) {
            openMatch();
            int lastPartner = partnerOf(lastSlot);
            List<Integer> done = new ArrayList<>();
            for (int slot = 0; slot < 6; slot++) {
                // Clears every other pair first; done stops a partner from being tapped again
                // after its pair is gone, e.g. lastSlot 0 with partner 3 leaves slots 1, 2, 4 and
                // 5 to pair.
                if (slot != lastSlot && slot != lastPartner && !done.contains(slot)) {
                    tap(slot);
                    tap(partnerOf(slot));
                    done.add(slot);
                    done.add(partnerOf(slot));
                }
            }
            assertEquals(View.GONE, match.findViewById(R.id.llcomplete).getVisibility());

            // The partner is tapped first so that the final tap lands on lastSlot itself, which is
            // the case the test name describes.
            tap(lastPartner);
            tap(lastSlot);

            assertEquals(View.VISIBLE, match.findViewById(R.id.llcomplete).getVisibility());
            assertEquals(View.GONE, match.findViewById(R.id.llmiddle).getVisibility());
            for (int slot = 0; slot < 6; slot++) {
                assertEquals("tile " + (slot + 1) + " after the last pair on tile " + (lastSlot + 1),
                        View.INVISIBLE, tile(slot).getVisibility());
            }
            // The activity does not close at once; it closes only after the end scene has run its
            // frames.
            assertFalse(match.isFinishing());
            frames(130); // the end scene stays 2 s
            assertTrue(match.isFinishing());
        }
    }
}
