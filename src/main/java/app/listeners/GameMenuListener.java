/*
 * Handles the game screen's menu buttons: code 0 goes back, 1 asks for a difficulty and starts a
 * new game through DifficultyDialogListener, and any other code opens the call center.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.GameActivity;
import ir.ac.brarerio.R;

public final class GameMenuListener implements View.OnClickListener {
    public final GameActivity target;
    public final int action;

    public GameMenuListener(GameActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                target.onBackPressed();
                return;
            case 1:
                // Ask for a difficulty before starting a new game
                new AlertDialog.Builder(target).setTitle(R.string.new_game_title)
                        .setItems(R.array.difficulty, new DifficultyDialogListener(target, 0)).show();
                // The game starts only from the dialog's handler once an item is tapped, so
                // cancelling the dialog starts nothing.
                return;
            // Every code except 0 and 1 opens the call center.
            default:
                target.startActivity(new Intent(target, CallCenterActivity.class));
        }
    }
}
