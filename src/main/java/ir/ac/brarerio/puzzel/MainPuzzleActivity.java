/*
 * Builds the sliding-puzzle screen. It sizes a PuzzleBoard from the intent's DIFFICULTY extra,
 * shuffles it, then lays out one Button per cell in weighted rows of the puzzel_grid layout. Each
 * button gets a TileClickListener holding its cell index; that listener moves the board and calls
 * refresh, which copies board.tiles back onto the buttons and the status line. The board holds the
 * state and the buttons only mirror it.
 */
package ir.ac.brarerio.puzzel;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;
import databinding.HeaderBinding;
import ir.ac.brarerio.R;

/**
 * The sliding puzzle: DIFFICULTY 0, 1, 2 gives a 3x3, 4x4 or 5x5 board, shuffled by legal moves.
 */
public final class MainPuzzleActivity extends AppCompatActivity {
    public HeaderBinding header;
    public PuzzleBoard board;
    public Button[] tiles;
    public TextView status;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.puzzel_main);
        this.header = new HeaderBinding(this.findViewById(R.id.header));
        ((TextView) this.header.title).setText("پازل");
        // Actions above 8 and 9 are these listeners' defaults: back and call center of this screen.
        this.header.backButton.setOnClickListener(new GeneralClickListener(this, 9));
        this.header.actionButton.setOnClickListener(new MultiClickListener(this, 10));
        this.status = this.findViewById(R.id.puzzel_status);
        // A missing extra reads as 0, so the default is a 3x3 board; DIFFICULTY 2 gives size 5 and
        // 25 cells.
        this.board = new PuzzleBoard(3 + this.getIntent().getIntExtra("DIFFICULTY", 0));
        this.board.shuffle(new Random());
        LinearLayout grid = this.findViewById(R.id.puzzel_grid);
        this.tiles = new Button[board.tiles.length];
        for (int r = 0; r < board.size; r++) {
            LinearLayout row = new LinearLayout(this);
            // Height 0 with weight 1 gives every row the same share of the grid's height.
            grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < board.size; c++) {
                // Row-major index matching board.tiles: on a 4x4 board, r = 2 and c = 1 give 9.
                int i = r * board.size + c;
                tiles[i] = new Button(this);
                tiles[i].setTextSize(22f);
                tiles[i].setOnClickListener(new TileClickListener(this, i));
                row.addView(tiles[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            }
        }
        this.refresh();
    }

    // Shows the tiles (the gap hidden) and says when the board is solved.
    public void refresh() {
        for (int i = 0; i < tiles.length; i++) {
            int n = board.tiles[i];
            tiles[i].setText(n == 0 ? "" : String.valueOf(n));
            // INVISIBLE keeps the gap's cell space, so the other tiles stay in their grid
            // positions.
            tiles[i].setVisibility(n == 0 ? Button.INVISIBLE : Button.VISIBLE);
        }
        status.setText(board.isSolved() ? "آفرین! پازل حل شد" : "کاشی کنار جای خالی را لمس کنید");
    }
}
