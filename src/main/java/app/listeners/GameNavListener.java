/*
 * Opens one of two games from the game screen: code 0 starts the sudoku title screen, and any
 * other code starts the Home activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.GameActivity;
import ir.ac.brarerio.five.Home;
import ir.ac.brarerio.newSudoku.gui.TitleScreenActivity;

public final class GameNavListener implements View.OnClickListener {
    public final GameActivity target;
    public final int action;

    public GameNavListener(GameActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                target.startActivity(new Intent(target, TitleScreenActivity.class));
                return;
            // Every code except 0 lands here, so no code is rejected.
            default:
                target.startActivity(new Intent(target, Home.class));
                return;
        }
    }
}
