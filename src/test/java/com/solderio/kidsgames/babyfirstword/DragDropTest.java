/*
 * Robolectric tests of DragDropActivity with the choreographer paused, so animations and posted
 * work move only when frames steps the main looper. setUp opens the screen, collects the four
 * tiles, their parent and the train, and waits out the intro. Each test finds the asked tile by
 * reading the private randomCorrect field and comparing it with the tile tags. It then simulates a
 * touch followed by hand-dispatched drag events on the train. The tests check that only the right
 * animal leaves, that rounds repeat after their delays, and that back or home finish the screen
 * and set showNewApp.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/** DragDropActivity: drag the asked animal onto the train, four per round, rounds repeating. */
@RunWith(RobolectricTestRunner.class)
public class DragDropTest {

    private static final int[] TILES =
            {R.id.toplinear1, R.id.toplinear2, R.id.toplinear3, R.id.toplinear4};

    private DragDropActivity game;
    private final View[] tile = new View[4];
    private ViewGroup tiles;
    private View train;

    @Before
    public void setUp() {
        // With the choreographer paused, frames and animations run only when the test idles the
        // main looper, which makes the timings below deterministic.
        ShadowChoreographer.setPaused(true);
        // showNewApp is a static that outlives activities, so it is reset here before tests assert
        // that it becomes true.
        MyConstant.showNewApp = false;
        // LANGUAGE is static too, so it is fixed here to keep the speech language independent of
        // test order.
        SettingActivity.LANGUAGE = Locale.ENGLISH;
        game = Robolectric.buildActivity(DragDropActivity.class).setup().get();
        tiles = game.findViewById(R.id.toplinearparent);
        train = game.findViewById(R.id.bottomlinear);
        for (int i = 0; i < 4; i++) {
            tile[i] = game.findViewById(TILES[i]);
        }
        frames(2100); // the train comes in, then the tiles show
    }

    /**
     * Advances the clock frame by frame: Robolectric moves a view animation on by one frame delay
     * per frame, so a single long jump would leave it unfinished.
     */
    private static void frames(long millis) {
        Duration frame = ShadowChoreographer.getFrameDelay();
        // For example, with a 16 ms frame delay, 2100 ms takes 132 steps, because t runs over 0,
        // 16, …, 2096.
        for (long t = 0; t < millis; t += frame.toMillis()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
    }

    private Integer asked() {
        // Reads the asked animal's value, which askedTile compares with each tile's tag.
        return ReflectionHelpers.getField(game, "randomCorrect");
    }

    private View askedTile() {
        for (View candidate : tile) {
            // Tiles already dropped still keep their tag, so the null-parent check stops them from
            // matching again.
            if (candidate.getParent() != null && candidate.getTag().equals(asked())) {
                return candidate;
            }
        }
        throw new AssertionError("the asked animal has no tile");
    }

    private static DragEvent dragEvent(int action, Object localState) {
        // The dragged view travels as local state, the way a real drag carries it.
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(localState).build();
    }

    /** Touches the view (which starts the drag) and drops it on the target. */
    static void dragOnto(View dragged, View target) {
        // The ACTION_DOWN at (5,5) starts the drag. The events then reach the target in a real
        // drag's order: started, drop, ended.
        dragged.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, dragged));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, dragged));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, dragged));
    }

    /** Drops the tile on the train. */
    private void drop(View animal) {
        dragOnto(animal, train);
        frames(20); // the posted removal waits behind the next layout pass
    }

    private void finishTheRound() {
        // A new animal is asked after each right drop, so four calls to askedTile empty the row.
        for (int i = 0; i < 4; i++) {
            drop(askedTile());
        }
        assertEquals(0, tiles.getChildCount());
    }

    @Test
    public void wrongAnimalStaysRightAnimalLeavesWithSparksAndTheNextIsAsked() {
        assertEquals(4, tiles.getChildCount());
        assertEquals("shown once the train is in", View.VISIBLE, tile[0].getVisibility());
        View right = askedTile();
        // Any tile other than the right one works: tile[0], or tile[1] when tile[0] is the asked
        // one.
        View wrong = right == tile[0] ? tile[1] : tile[0];
        Integer first = asked();
        ViewGroup content = game.findViewById(android.R.id.content);
        // Sparks are added as views in the content frame, so a higher child count later shows that
        // they appeared.
        int views = content.getChildCount();

        // A wrong drop must change nothing: same parent, still visible, four tiles, same animal
        // asked, no new views.
        drop(wrong);
        assertSame(tiles, wrong.getParent());
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(4, tiles.getChildCount());
        assertEquals(first, asked());
        assertEquals(views, content.getChildCount());

        drop(right);
        assertNull(right.getParent());
        assertEquals(3, tiles.getChildCount());
        assertTrue("sparks", content.getChildCount() > views);
        assertNotEquals(first, asked());
    }

    @Test
    public void fourthRightAnimalSendsTheTrainOffAndANewRoundComesAfterTheDelay() {
        finishTheRound();
        // 2500 ms after the fourth drop the train is hidden and no tiles have come back yet.
        frames(2500);
        assertEquals("the train has left", View.INVISIBLE, train.getVisibility());
        assertEquals(0, tiles.getChildCount());

        // After another 2600 ms, 5100 ms in all, the next round has laid out four tiles and shown
        // the train again.
        frames(2600);
        assertEquals(4, tiles.getChildCount());
        assertEquals(View.VISIBLE, train.getVisibility());
        askedTile(); // the new round asks for one of its tiles
    }

    @Test
    public void backDuringTheDelayStopsTheNewRound() {
        finishTheRound();
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertTrue(MyConstant.showNewApp);

        // One 6 s jump is enough here, because the test only checks that no new tiles arrive, not
        // that an animation finishes.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, tiles.getChildCount());
    }

    @Test
    public void homeFinishesAndAsksForThePromo() {
        // performClick runs the home button's listener directly.
        game.findViewById(R.id.btnHome).performClick();
        assertTrue(game.isFinishing());
        assertTrue(MyConstant.showNewApp);
    }
}
