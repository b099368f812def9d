/*
 * Handles taps for the call-center screen, picking one of three actions by the mode set at
 * construction. Mode 0 acts as the back button, mode 1 dials one fixed number through the
 * activity's callNumber, and any other mode dials a second fixed number the same way.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import ir.ac.brarerio.CallCenterActivity;

import runtime.NullChecks;

public final class CallCenterClickListener implements View.OnClickListener {
    public final int mode;
    public final CallCenterActivity activity;
    @Override
    public final void onClick(View it) {
        // Any mode other than 0 or 1 falls to the default branch, so mode 2 and mode 7 both dial
        // the second number.
        switch (mode) {
            case 0: {
                ComponentActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                CallCenterActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.callNumber("123");
                return;
            }
            default: {
                CallCenterActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.callNumber("1480");
                return;
            }
        }
    }

    public CallCenterClickListener(CallCenterActivity callCenterActivity, int i) {
        this.mode = i;
        this.activity = callCenterActivity;
    }
}
