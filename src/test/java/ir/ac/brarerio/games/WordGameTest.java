/*
 * Tests the Persian word game. The home screen starts a timed round, words are typed by clicking
 * letter keys and then checked, and when the time runs out the result screen offers to play again
 * or close. Robolectric's main looper clock is advanced by hand, so the round's countdown moves
 * only when passTime runs. Each test starts from a fresh GameBoard built without extras.
 */
package ir.ac.brarerio.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import ir.ac.brarerio.R;
import ir.ac.brarerio.five.GameBoard;
import ir.ac.brarerio.five.GameOver;
import ir.ac.brarerio.five.Home;

@RunWith(RobolectricTestRunner.class)
public class WordGameTest {
    private final GameBoard board = Robolectric.buildActivity(GameBoard.class).setup().get();

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the key for each character to be the child at that character's position in
     * GameBoard.LETTERS, so the order of the views under five_letters must follow that string.
     */
    private void type(String word) {
        ViewGroup letters = board.findViewById(R.id.five_letters);
        for (char c : word.toCharArray()) {
            letters.getChildAt(GameBoard.LETTERS.indexOf(c)).performClick();
        }
    }

    private void check(String word) {
        type(word);
        board.findViewById(R.id.five_btn_check).performClick();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due by then, including the
     * timer's ticks.
     */
    private void passTime(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void homeStartsARoundWithItsTimer() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.five_btn_start).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GameBoard.class.getName(), started.getComponent().getClassName());
        GameBoard round = Robolectric.buildActivity(GameBoard.class, started).setup().get();
        passTime(5);
        // After 5 seconds it reads 55, so the round is 60 seconds long.
        assertEquals("زمان: 55", text(round, R.id.five_time));
    }

    @Test
    public void listedWordCountsOnce() {
        type("بار");
        assertEquals("بار", text(board, R.id.five_word));
        // This click checks the first "بار". The check on the next line repeats the same word and
        // must not count again, and "ببب" must not count at all.
        board.findViewById(R.id.five_btn_check).performClick();
        check("بار");
        check("ببب");
        assertEquals("کلمه ها: 1", text(board, R.id.five_count));
        // A check clears the typed word whether or not it counted.
        assertEquals("", text(board, R.id.five_word));
    }

    @Test
    public void resetClearsTheWordAndPlaysItsSound() {
        // Gives every media source a 100 ms length with no preparation delay, so the reset sound
        // can be prepared and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        type("دس");
        board.findViewById(R.id.five_btn_reset).performClick();
        assertEquals("", text(board, R.id.five_word));
        assertTrue(board.player.isPlaying());
    }

    @Test
    public void timeUpShowsCountThenPlayAgainOrClose() {
        check("دست");
        // 61 seconds is past the 60-second round, so the timer ends the round and starts the
        // result screen.
        passTime(61);
        Intent over = shadowOf(board).getNextStartedActivity();
        assertTrue(board.isFinishing());
        GameOver gameOver = Robolectric.buildActivity(GameOver.class, over).setup().get();
        // The result text ends with the count, and here one word was accepted.
        assertTrue(text(gameOver, R.id.five_result).endsWith(" 1"));
        gameOver.findViewById(R.id.five_btn_again).performClick();
        assertEquals(Home.class.getName(), shadowOf(gameOver).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gameOver.isFinishing());
        // A second result screen is built from the same intent, because the first one is already
        // finishing.
        GameOver other = Robolectric.buildActivity(GameOver.class, over).setup().get();
        other.findViewById(R.id.five_btn_over_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void closingMidRoundStopsTheTimer() {
        board.findViewById(R.id.five_btn_close).performClick();
        assertTrue(board.isFinishing());
        // The whole round's time passes after the close, so the null result shows that the timer
        // did not fire.
        passTime(61);
        assertNull(shadowOf(board).getNextStartedActivity());
    }
}
