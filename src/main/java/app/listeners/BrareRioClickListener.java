/*
 * Opens one of three screens from a BrareRioActivity, chosen by an action code fixed at
 * construction. Each button gets its own instance with its own code, so one class serves several
 * buttons.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.HardSolutionActivity;
import ir.ac.brarerio.BrareRioActivity;
import ir.ac.brarerio.WarningActivity;

public final class BrareRioClickListener implements View.OnClickListener {
    public final BrareRioActivity target;
    /**
     * Chosen once in the constructor and read on every click; 0 and 1 pick fixed screens.
     */
    public final int action;

    public BrareRioClickListener(BrareRioActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                target.startActivity(new Intent(target, WarningActivity.class));
                return;
            case 1:
                target.startActivity(new Intent(target, HardSolutionActivity.class));
                return;
            // Any code other than 0 or 1 opens the call center screen, so no code is rejected.
            default:
                target.startActivity(new Intent(target, CallCenterActivity.class));
                return;
        }
    }
}
