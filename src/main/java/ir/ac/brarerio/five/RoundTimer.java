/*
 * Counts down a GameBoard round in one-second ticks, writing the seconds left into the board's
 * time view. When time runs out, it opens GameOver with the number of found words and finishes the
 * board.
 */
package ir.ac.brarerio.five;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import ir.ac.brarerio.R;

/**
 * A round's countdown: shows the seconds left; at the end GameOver opens with the count.
 */
public final class RoundTimer extends CountDownTimer {
    public final GameBoard board;

    public RoundTimer(GameBoard board, long millis) {
        super(millis, 1000);
        this.board = board;
    }

    /**
     * Seconds are rounded up: 59400 ms left shows 60, and 400 ms shows 1.
     */
    @Override
    public final void onTick(long millisLeft) {
        ((TextView) board.findViewById(R.id.five_time)).setText("زمان: " + (millisLeft + 999) / 1000);
    }

    @Override
    public final void onFinish() {
        Intent intent = new Intent(board, GameOver.class);
        intent.putExtra("COUNT", board.found.size());
        board.startActivity(intent);
        board.finish();
    }
}
