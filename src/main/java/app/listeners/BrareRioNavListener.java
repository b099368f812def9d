/*
 * Handles clicks on a BrareRioActivity: code 0 opens the soft solution screen, 1 opens the reasons
 * screen, and any other code goes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.ReasonsActivity;
import ir.ac.brarerio.BrareRioActivity;
import ir.ac.brarerio.SoftSolutionActivity;

public final class BrareRioNavListener implements View.OnClickListener {
    public final BrareRioActivity target;
    public final int action;

    public BrareRioNavListener(BrareRioActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                target.startActivity(new Intent(target, SoftSolutionActivity.class));
                return;
            case 1:
                target.startActivity(new Intent(target, ReasonsActivity.class));
                return;
            // Codes other than 0 and 1 start no activity; they leave the screen as the back button
            // would.
            default:
                target.onBackPressed();
        }
    }
}
