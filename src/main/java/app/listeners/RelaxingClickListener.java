/*
 * Handles taps on the relaxation screen by the mode passed in at construction. Mode 0 opens the
 * call-center screen, mode 1 opens the breathing exercise, and any other mode opens the podcast
 * player with a recording name.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.PodcastActivity;
import ir.ac.brarerio.RelaxingActivity;
import ir.ac.brarerio.breathView.BreathActivity;

import runtime.NullChecks;

public final class RelaxingClickListener implements View.OnClickListener {
    public final int mode;
    public final RelaxingActivity activity;
    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                Context activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                return;
            }
            case 1: {
                Context activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, BreathActivity.class));
                return;
            }
            default: {
                Context activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // PodcastActivity gets the recording name under the fileName extra;
                // RelaxingMenuListener in mode 2 sends a different value under the same key.
                Intent intent = new Intent(activity, PodcastActivity.class);
                intent.putExtra("fileName", "meditation");
                activity.startActivity(intent);
                return;
            }
        }
    }

    public RelaxingClickListener(RelaxingActivity relaxingActivity, int i) {
        this.mode = i;
        this.activity = relaxingActivity;
    }
}
