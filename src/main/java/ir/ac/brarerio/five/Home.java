package ir.ac.brarerio.five;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.ac.brarerio.R;

/**
 * The word game's first screen: its start control opens a round (GameBoard).
 */
public final class Home extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.five_home);
        this.findViewById(R.id.five_btn_start).setOnClickListener(new FiveClickListener(this, 0));
    }
}
