package ir.ac.brarerio.newSudoku.game;

/**
 * The board's rules, apart from the screen: cells 0..80 row by row, value 0 for empty, given cells
 * fixed, notes as bits 1..9 of notes[cell].
 */
public final class SudokuBoard {
    public final int[] values = new int[81];
    public final boolean[] given = new boolean[81];
    public final int[] notes = new int[81];

    public SudokuBoard(String data) {
        for (int i = 0; i < 81; i++) {
            values[i] = data.charAt(i) - '0';
            given[i] = values[i] != 0;
        }
    }

    /** Writes value (0 clears) and drops the cell's notes; false, and no change, on a given. */
    public final boolean place(int cell, int value) {
        if (given[cell]) {
            return false;
        }
        values[cell] = value;
        notes[cell] = 0;
        return true;
    }

    /** Adds or removes note value (1..9); false, and no change, on a given. */
    public final boolean toggleNote(int cell, int value) {
        if (given[cell]) {
            return false;
        }
        notes[cell] ^= 1 << value;
        return true;
    }

    /** True when every row, column and 3x3 box holds 1..9 once each. */
    public final boolean isSolved() {
        for (int unit = 0; unit < 9; unit++) {
            int row = 0, column = 0, box = 0;
            for (int k = 0; k < 9; k++) {
                row |= 1 << values[unit * 9 + k];
                column |= 1 << values[k * 9 + unit];
                box |= 1 << values[(unit / 3 * 3 + k / 3) * 9 + unit % 3 * 3 + k % 3];
            }
            // Bits 1..9 all set and bit 0 (an empty cell) clear.
            if (row != 0x3FE || column != 0x3FE || box != 0x3FE) {
                return false;
            }
        }
        return true;
    }
}
