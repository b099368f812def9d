/*
 * Shows the round's result from the COUNT extra, which RoundTimer fills from the board's found
 * words; a missing extra shows 0. The again and close buttons hand this activity to two shared
 * listener classes, and the action numbers choose what each does.
 */
package ir.ac.brarerio.five;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;
import ir.ac.brarerio.R;

/**
 * End of a round: shows the count of accepted words (extra COUNT); play again or close.
 */
public final class GameOver extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.five_over);
        ((TextView) this.findViewById(R.id.five_result)).setText("زمان تمام شد! تعداد کلمه ها: " + this.getIntent().getIntExtra("COUNT", 0));
        this.findViewById(R.id.five_btn_again).setOnClickListener(new MultiClickListener(this, 8));
        this.findViewById(R.id.five_btn_over_close).setOnClickListener(new GeneralClickListener(this, 6));
    }
}
