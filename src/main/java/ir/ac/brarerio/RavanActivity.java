/*
 * Sets up the behavioural activation menu: a header with a title, back and action buttons, and
 * three buttons below it. RavanNavListener and RavanClickListener each take this activity and a
 * code that selects the action.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

import app.listeners.RavanClickListener;
import app.listeners.RavanNavListener;

import databinding.HeaderBinding;

/**
 * Behavioural activation: plan a pleasant activity and invite someone, the problem-solving cards,
 * the sources, the call center.
 */
public final class RavanActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ravan);
        // The header is read from the included view after setContentView, since findViewById needs
        // the layout to be set.
        HeaderBinding header = new HeaderBinding(this.findViewById(R.id.header));
        ((TextView) header.title).setText("فعال سازی رفتاری");
        header.backButton.setOnClickListener(new RavanNavListener(this, 0));
        header.actionButton.setOnClickListener(new RavanClickListener(this, 1));
        this.findViewById(R.id.ravan_btn_invite).setOnClickListener(new RavanClickListener(this, 0));
        this.findViewById(R.id.ravan_btn_cards).setOnClickListener(new RavanNavListener(this, 1));
        this.findViewById(R.id.ravan_btn_sources).setOnClickListener(new RavanClickListener(this, 2));
    }
}
