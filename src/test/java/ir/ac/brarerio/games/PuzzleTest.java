/*
 * Tests the sliding-tile puzzle at two levels. On the screen, clicks reach the MainPuzzleActivity
 * tiles and status text. Directly on PuzzleBoard, the tests check the move rules, the solved check
 * and whether a shuffle is solvable. The screen test writes into the activity's board and then
 * calls refresh, because the tile views show the board only after that call.
 */
package ir.ac.brarerio.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Random;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.puzzel.MainPuzzleActivity;
import ir.ac.brarerio.puzzel.PuzzleBoard;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    /**
     * Builds the activity through its full lifecycle with the given DIFFICULTY extra; difficulty 1
     * is expected to give a 4 by 4 board.
     */
    private MainPuzzleActivity open(int difficulty) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPuzzleActivity.class).putExtra("DIFFICULTY", difficulty);
        return Robolectric.buildActivity(MainPuzzleActivity.class, intent).setup().get();
    }

    @Test
    public void tapNextToGapSlidesAndSolvedBoardSaysSo() {
        MainPuzzleActivity puzzle = open(1);
        assertEquals(16, puzzle.tiles.length);
        // One move from solved: the gap moved left once.
        System.arraycopy(new PuzzleBoard(4).tiles, 0, puzzle.board.tiles, 0, 16);
        // In the solved 4 by 4 order the gap is at index 15, so moving index 14 slides tile 15
        // right and leaves the gap at 14.
        puzzle.board.move(14);
        puzzle.refresh();
        // Index 0 is not beside the gap at 14, so the click changes nothing and "1" stays in
        // place.
        puzzle.tiles[0].performClick();
        assertEquals("1", puzzle.tiles[0].getText().toString());
        assertFalse(puzzle.status.getText().toString().contains("حل شد"));
        // Tile 15 at index 15 is on the gap's right, so it slides back and the board is solved
        // again.
        puzzle.tiles[15].performClick();
        assertEquals("15", puzzle.tiles[14].getText().toString());
        assertTrue(puzzle.status.getText().toString().contains("حل شد"));
    }

    @Test
    public void backAndCallCenter() {
        MainPuzzleActivity puzzle = open(0);
        puzzle.findViewById(R.id.iv_header_call).performClick();
        assertEquals(CallCenterActivity.class.getName(), shadowOf(puzzle).getNextStartedActivity().getComponent().getClassName());
        puzzle.findViewById(R.id.iv_back).performClick();
        assertTrue(puzzle.isFinishing());
    }

    @Test
    public void movesOnlyIntoTheGapFromItsSide() {
        PuzzleBoard board = new PuzzleBoard(3);
        assertFalse(board.move(0));
        assertFalse(board.move(4)); // diagonal
        // Index 5 is right above the gap at 8, so tile 6 drops into it and the gap moves to 5.
        assertTrue(board.move(5));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 0, 7, 8, 6}, board.tiles);
        assertFalse(board.move(6)); // next index, but the row below
    }

    @Test
    public void shuffleKeepsTheBoardSolvable() {
        for (int size = 3; size <= 5; size++) {
            PuzzleBoard board = new PuzzleBoard(size);
            // A seeded Random makes each size's shuffle repeat the same way on every run.
            board.shuffle(new Random(size));
            assertFalse(board.isSolved());
            int[] sorted = board.tiles.clone();
            Arrays.sort(sorted);
            int inversions = 0;
            for (int i = 0; i < sorted.length; i++) {
                // The sorted copy must be exactly 0 to size²-1, so the shuffle neither lost nor
                // doubled a tile.
                assertEquals(i, sorted[i]);
                for (int j = i + 1; j < sorted.length; j++) {
                    if (board.tiles[i] != 0 && board.tiles[j] != 0 && board.tiles[i] > board.tiles[j]) inversions++;
                }
            }
            // Solvable: odd width needs even inversions; even width, inversions + gap row as when solved.
            int parity = size % 2 == 1 ? inversions : inversions + board.gap() / size - (size - 1);
            assertEquals(0, parity & 1);
        }
    }

    @Test
    public void solvedOnlyInOrderWithGapLast() {
        PuzzleBoard board = new PuzzleBoard(3);
        assertTrue(board.isSolved());
        // Index 7 is beside the gap at 8, so the move succeeds and leaves tile 8 in the gap's
        // place.
        board.move(7);
        assertFalse(board.isSolved());
    }
}
