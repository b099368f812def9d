/*
 * Runs one timed round of the word game. On creation it reads the word list from assets, builds
 * one button per character of LETTERS, wires the check, reset and close controls, and starts a
 * 60-second RoundTimer. Letter taps append to word through addLetter. checkWord records a new
 * listed word in found and clears word, and the timer later reads found's size for GameOver.
 * onDestroy cancels that timer and releases the sound player.
 */
package ir.ac.brarerio.five;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;
import ir.ac.brarerio.R;

/**
 * A round of the word game: tap letters to build a word, check it against the word list in
 * assets (five_words.txt), reset it, all before the timer ends.
 */
public final class GameBoard extends AppCompatActivity {
    /**
     * Each character becomes its own letter button, in this order.
     */
    public static final String LETTERS = "ابتدرسمن";
    public final List<String> words = new ArrayList<>();
    /**
     * Accepted words so far. Its size is the score shown here and passed on when the round ends.
     */
    public final List<String> found = new ArrayList<>();
    /**
     * The word being built; it is empty again after every check or reset.
     */
    public String word = "";
    public CountDownTimer timer;
    public MediaPlayer player;
    public TextView wordText;
    public TextView countText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.five_board);
        this.wordText = this.findViewById(R.id.five_word);
        this.countText = this.findViewById(R.id.five_count);
        // Lines are trimmed and blank ones skipped, so a typed word matches only exact letters. A
        // missing or unreadable asset is rethrown unchecked and stops the screen.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.getAssets().open("five_words.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) words.add(line.trim());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        LinearLayout letters = this.findViewById(R.id.five_letters);
        for (int i = 0; i < LETTERS.length(); i++) {
            Button letter = new Button(this);
            letter.setText(String.valueOf(LETTERS.charAt(i)));
            letter.setOnClickListener(new FiveClickListener(this, 2));
            // Width 0 with weight 1 gives every letter button an equal share of the row.
            letters.addView(letter, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        this.findViewById(R.id.five_btn_check).setOnClickListener(new FiveClickListener(this, 1));
        this.findViewById(R.id.five_btn_reset).setOnClickListener(new GeneralClickListener(this, 5));
        this.findViewById(R.id.five_btn_close).setOnClickListener(new MultiClickListener(this, 7));
        // start() returns the timer itself, which is kept so onDestroy can cancel it.
        this.timer = new RoundTimer(this, 60000).start();
    }

    public void addLetter(String letter) {
        word = word + letter;
        wordText.setText(word);
    }

    // A listed word counts once; the word is cleared after each check.
    public void checkWord() {
        // Example: if the list holds a word W, the first check of W adds it and shows count 1,
        // while checking W again leaves found unchanged. An empty word never counts, since blank
        // lines were skipped when loading.
        if (words.contains(word) && !found.contains(word)) {
            found.add(word);
            countText.setText("کلمه ها: " + found.size());
        }
        resetWord();
    }

    public void resetWord() {
        word = "";
        wordText.setText(word);
    }

    public void playSound(String asset) {
        try {
            // Only one player exists at a time: the previous one is released before a new sound is
            // set up.
            if (player != null) player.release();
            AssetFileDescriptor fd = this.getAssets().openFd(asset);
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            // prepare() is synchronous, so the asset is loaded before start().
            player.prepare();
            player.start();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Leaving by system back must stop the round too, or GameOver would still open later.
    @Override
    protected void onDestroy() {
        timer.cancel();
        if (player != null) player.release();
        super.onDestroy();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
