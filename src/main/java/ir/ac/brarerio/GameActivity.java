/*
 * Sets up the games menu screen: a shared header gets its title and two listeners, and three more
 * buttons each get a listener. Every listener receives this activity and a numeric code that
 * selects its action.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GameMenuListener;
import app.listeners.GameNavListener;
import databinding.HeaderBinding;

/**
 * The games menu: a new sliding puzzle (difficulty dialog), Sudoku, the word game, back and call center.
 */
public final class GameActivity extends AppCompatActivity {
    public HeaderBinding header;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.games_menu);
        // HeaderBinding wraps the included header so its title, back and action views can be
        // reached.
        this.header = new HeaderBinding(this.findViewById(R.id.header));
        ((TextView) this.header.title).setText("بازی ها");
        this.header.backButton.setOnClickListener(new GameMenuListener(this, 0));
        this.header.actionButton.setOnClickListener(new GameMenuListener(this, 2));
        this.findViewById(R.id.games_btn_puzzle).setOnClickListener(new GameMenuListener(this, 1));
        this.findViewById(R.id.games_btn_sudoku).setOnClickListener(new GameNavListener(this, 0));
        this.findViewById(R.id.games_btn_five).setOnClickListener(new GameNavListener(this, 1));
    }
}
