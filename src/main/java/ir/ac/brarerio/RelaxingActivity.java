/*
 * Builds the relaxation menu from the relax_menu layout and its included header, then routes each
 * menu button and the header's back and action buttons to one of two shared listener classes. Each
 * listener gets this activity and an action number.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import app.listeners.RelaxingClickListener;
import app.listeners.RelaxingMenuListener;
import base.BaseActivity;
import databinding.HeaderBinding;

/**
 * The relaxation menu: breathing, the two podcasts, references, call center and back.
 */
public final class RelaxingActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relax_menu);
        HeaderBinding header = new HeaderBinding(findViewById(R.id.header));
        ((TextView) header.title).setText("آرام سازی");
        header.backButton.setOnClickListener(new RelaxingMenuListener(this, 1));
        header.actionButton.setOnClickListener(new RelaxingMenuListener(this, 3));
        // The view does not decide what a click does; the number passed with the listener does. To
        // change what a button does, change the number given here.
        findViewById(R.id.relax_menu_call).setOnClickListener(new RelaxingClickListener(this, 0));
        findViewById(R.id.relax_menu_breath).setOnClickListener(new RelaxingClickListener(this, 1));
        findViewById(R.id.relax_menu_meditation).setOnClickListener(new RelaxingClickListener(this, 2));
        findViewById(R.id.relax_menu_pishrnavande).setOnClickListener(new RelaxingMenuListener(this, 2));
        findViewById(R.id.relax_menu_references).setOnClickListener(new RelaxingMenuListener(this, 0));
    }
}
