/*
 * Each instance keeps the activity and a mode fixed at construction, and every click branches on
 * that mode, so one listener class can serve several buttons on the same screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.RavanActivity;
import ir.ac.brarerio.SolutionActivity;
import runtime.NullChecks;

/**
 * Mode 0 acts as a back button for RavanActivity. Any other mode value opens SolutionActivity on
 * top of it.
 */
public final class RavanNavListener implements View.OnClickListener {
    public final int mode;
    public final RavanActivity activity;

    public RavanNavListener(final RavanActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                RavanActivity ravanActivity = this.activity;
                NullChecks.checkNotNullParameter(ravanActivity, "this$0");
                ravanActivity.onBackPressed();
                // Returning here keeps mode 0 from falling through into the default branch.
                return;
            }
            default: {
                final RavanActivity ravanActivity2 = this.activity;
                NullChecks.checkNotNullParameter(ravanActivity2, "this$0");
                // The explicit Intent uses this activity as its context, so the new screen is
                // pushed over this one.
                ravanActivity2.startActivity(new Intent(ravanActivity2, SolutionActivity.class));
            }
        }
    }
}
