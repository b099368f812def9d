/*
 * Wires seven menu buttons of the intro_main layout to click listeners: four go to
 * MainMenuClickListener with codes 0 to 3, and three go to MainNavClickListener with codes 0 to 2.
 * Each listener gets this activity and its code, so what a button does is decided there.
 */
package ir.ac.brarerio;

import android.os.Bundle;

import app.listeners.MainMenuClickListener;
import app.listeners.MainNavClickListener;
import base.BaseActivity;

/**
 * The main menu: call center, games, sentences, relaxation, behavioural activation, the
 * questionnaire and the safety plan.
 */
public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu buttons below are looked up by id in the layout set here.
        setContentView(R.layout.intro_main);
        findViewById(R.id.intro_main_call).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.intro_main_games).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.intro_main_sentences).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.intro_main_relax).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.intro_main_ravan).setOnClickListener(new MainNavClickListener(this, 0));
        findViewById(R.id.intro_main_questionnaire).setOnClickListener(new MainNavClickListener(this, 1));
        findViewById(R.id.intro_main_safety).setOnClickListener(new MainNavClickListener(this, 2));
    }
}
