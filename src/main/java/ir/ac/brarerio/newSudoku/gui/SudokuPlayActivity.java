/*
 * Sets up a Sudoku play screen. onCreate loads the first puzzle string of the intent's folder into
 * a SudokuBoard, then builds 81 TextViews in nine rows, each calling selectCell through
 * SudokuClickListener. The IMControlPanel gets this activity, so its number keys call enterNumber,
 * which changes the board and redraws only the selected cell through showCell. All game state
 * lives in the board; the cells only display it.
 */
package ir.ac.brarerio.newSudoku.gui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import database.SudokuDatabase;
import ir.ac.brarerio.R;
import ir.ac.brarerio.newSudoku.game.SudokuBoard;
import ir.ac.brarerio.newSudoku.gui.inputmethod.IMControlPanel;

/**
 * The play screen: the first puzzle of folder EXTRA_FOLDER_ID on a 9x9 grid of cells; tap a cell,
 * then a number key of the panel below. Given cells stay; a solved board is announced.
 */
public final class SudokuPlayActivity extends AppCompatActivity {
    public static final String EXTRA_FOLDER_ID = "folder_id";
    public SudokuDatabase database;
    public SudokuBoard board;
    public final TextView[] cells = new TextView[81];
    /**
     * -1 means no cell is selected, and number keys are ignored until a cell is tapped.
     */
    public int selectedCell = -1;
    public IMControlPanel panel;
    public TextView status;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sudoku_play);
        this.database = new SudokuDatabase(this);
        // A missing extra falls back to folder id 0. SudokuBoard reads 81 characters of the
        // returned string, one per cell.
        this.board = new SudokuBoard(database.getFirstPuzzle(this.getIntent().getLongExtra(EXTRA_FOLDER_ID, 0)));
        this.status = this.findViewById(R.id.sudoku_status);
        this.panel = this.findViewById(R.id.sudoku_panel);
        this.panel.activity = this;
        LinearLayout grid = this.findViewById(R.id.sudoku_board);
        float density = this.getResources().getDisplayMetrics().density;
        for (int r = 0; r < 9; r++) {
            LinearLayout row = new LinearLayout(this);
            // Rows are 38 dp tall: at density 2.0 that is 76 px.
            grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (38 * density)));
            for (int c = 0; c < 9; c++) {
                int i = r * 9 + c;
                TextView cell = new TextView(this);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new SudokuClickListener(this, 0, i));
                // Width 0 with weight 1 splits each row into nine equal cells, and the 1 px
                // margins leave thin gaps between them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(1, 1, 1, 1);
                row.addView(cell, params);
                cells[i] = cell;
                // cells[i] must be stored first, since showCell looks the view up there.
                showCell(i);
            }
        }
    }

    public final void selectCell(int cell) {
        int old = selectedCell;
        selectedCell = cell;
        // The old cell is redrawn after selectedCell changes, which removes its highlight.
        // Reselecting the same cell just draws it twice.
        if (old >= 0) {
            showCell(old);
        }
        showCell(cell);
    }

    /** Number key n (0 clears) in mode 0 writes the value, in mode 1 toggles the note. */
    public final void enterNumber(int n, int mode) {
        if (selectedCell < 0) {
            return;
        }
        // Key 0 always clears through place, even in note mode, rather than flipping bit 0 of the
        // notes. On a given cell both calls change nothing, and the redraw shows it as before.
        if (mode == 0 || n == 0) {
            board.place(selectedCell, n);
        } else {
            board.toggleNote(selectedCell, n);
        }
        showCell(selectedCell);
        // The check runs after every entry, so the message disappears as soon as a solved board is
        // changed.
        status.setText(board.isSolved() ? "آفرین! جدول حل شد." : "");
    }

    /** Value, or its notes in small grey digits; givens bold; alternate boxes shaded. */
    public final void showCell(int i) {
        TextView cell = cells[i];
        int value = board.values[i];
        if (value != 0) {
            cell.setText(String.valueOf(value));
            cell.setTextSize(20);
        } else {
            StringBuilder text = new StringBuilder();
            // Example: notes with bits 2 and 5 set show as 25.
            for (int n = 1; n <= 9; n++) {
                if ((board.notes[i] & (1 << n)) != 0) {
                    text.append(n);
                }
            }
            cell.setText(text);
            cell.setTextSize(9);
        }
        cell.setTypeface(board.given[i] ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        cell.setTextColor(board.given[i] ? Color.BLACK : value != 0 ? Color.rgb(21, 101, 192) : Color.GRAY);
        // i / 27 is the box row and i % 9 / 3 the box column, both 0..2. An odd sum shades the
        // four edge-middle boxes: cell 3 (box 0,1) is shaded, and cell 30 (the centre box) is not.
        boolean shaded = (i / 27 + i % 9 / 3) % 2 == 1;
        // The selection colour takes precedence over the box shading.
        cell.setBackgroundColor(i == selectedCell ? Color.rgb(255, 224, 130) : shaded ? Color.rgb(224, 224, 224) : Color.WHITE);
    }

    @Override
    protected final void onDestroy() {
        database.helper.close();
        super.onDestroy();
    }
}
