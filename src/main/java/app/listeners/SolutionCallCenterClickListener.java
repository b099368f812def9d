/*
 * Starts CallCenterActivity from SolutionActivity for every kind, so kind has no effect on what a
 * tap does. SolutionClickListener builds it with kind 1 for the call icon in its add dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.SolutionActivity;

public final class SolutionCallCenterClickListener implements View.OnClickListener {
    public final int kind;
    public final SolutionActivity activity;

    public SolutionCallCenterClickListener(SolutionActivity solutionActivity, int kind) {
        this.kind = kind;
        this.activity = solutionActivity;
    }

    @Override
    public final void onClick(View view) {
        SolutionActivity solutionActivity = this.activity;
        switch (this.kind) {
            case 0: {
                solutionActivity.startActivity(new Intent(solutionActivity, CallCenterActivity.class));
                break;
            }
            // Kind 1, from the add dialog, lands here, with the same result as kind 0.
            default: {
                solutionActivity.startActivity(new Intent(solutionActivity, CallCenterActivity.class));
                break;
            }
        }
    }
}
