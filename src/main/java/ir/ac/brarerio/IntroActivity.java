/*
 * Shows the intro pager and wires its next and start buttons. Each button's listener gets this
 * activity and a numeric code, and the pager's pages come from MainPagerAdapter.
 */
package ir.ac.brarerio;

import android.os.Bundle;

import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;
import base.BaseActivity;
import databinding.IntroActivityBinding;
import ui.MainPagerAdapter;

/**
 * The launcher: three intro pages, next, and start (opens the main menu and closes the intro).
 */
public final class IntroActivity extends BaseActivity {
    public IntroActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through the binding, whose root becomes the screen.
        binding = IntroActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        binding.nextButton.setOnClickListener(new GeneralClickListener(this, 2));
        binding.startButton.setOnClickListener(new MultiClickListener(this, 1));
    }
}
