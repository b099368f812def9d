package ir.ac.brarerio.puzzel;

import android.view.View;

/**
 * A tile of the puzzle screen: slides it if it touches the gap, then redraws the board.
 */
public final class TileClickListener implements View.OnClickListener {
    public final MainPuzzleActivity target;
    public final int index;

    public TileClickListener(MainPuzzleActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (target.board.move(index)) {
            target.refresh();
        }
    }
}
