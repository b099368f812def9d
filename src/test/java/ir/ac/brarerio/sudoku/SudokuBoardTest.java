/*
 * Unit tests of SudokuBoard on the plain JVM, each building a board from an 81-digit string in
 * which 0 marks an empty cell. place and toggleNote return whether the cell accepted the change,
 * and the values and notes arrays are read directly.
 */
package ir.ac.brarerio.sudoku;

import static org.junit.Assert.*;

import ir.ac.brarerio.newSudoku.game.SudokuBoard;

import org.junit.Test;

public class SudokuBoardTest {
    static final String PUZZLE = "530070000600195000098000060800060003400803001700020006060000280000419005000080079";

    @Test
    public void placeWritesClearsAndDropsNotes() {
        SudokuBoard b = new SudokuBoard(PUZZLE);
        // Cell 2 is empty in PUZZLE, so it accepts a note.
        assertTrue(b.toggleNote(2, 4));
        assertTrue(b.place(2, 4));
        assertEquals(4, b.values[2]);
        // Placing a value clears that cell's notes to 0.
        assertEquals(0, b.notes[2]);
        // Placing 0 empties the cell again.
        b.place(2, 0);
        assertEquals(0, b.values[2]);
    }

    @Test
    public void givensRefuseValuesAndNotes() {
        SudokuBoard b = new SudokuBoard(PUZZLE);
        // Cell 0 is a given 5, so both calls are refused and the cell is unchanged.
        assertFalse(b.place(0, 1));
        assertFalse(b.toggleNote(0, 1));
        assertEquals(5, b.values[0]);
        assertEquals(0, b.notes[0]);
    }

    @Test
    public void solvedOnlyWhenEveryUnitHoldsOneToNine() {
        // This is the solved grid shared with the screen tests.
        String solution = SudokuScreensTest.SOLUTION;
        assertTrue(new SudokuBoard(solution).isSolved());
        assertFalse(new SudokuBoard(PUZZLE).isSolved());
        // Two cells of a row swapped: rows and boxes stay whole, two columns break.
        String swapped = "354678912" + solution.substring(9);
        assertFalse(new SudokuBoard(swapped).isSolved());
    }
}
