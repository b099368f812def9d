package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.GameActivity;
import ir.ac.brarerio.MainActivity;
import ir.ac.brarerio.RelaxingActivity;
import ir.ac.brarerio.SentencesActivity;
import runtime.NullChecks;

/**
 * A click listener for navigation actions within the MainActivity.
 *
 * This class implements View.OnClickListener to handle user interactions
 * with buttons to navigate to various activities such as the call center,
 * game, sentences, and relaxing activities.
 *
 * @param activity The context instance of MainActivity.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * 0 opens CallCenterActivity, 1 GameActivity and 2 SentencesActivity. Any other value opens
     * RelaxingActivity.
     */
    public final int variant;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                // An explicit intent with MainActivity as the context. MainActivity stays in place
                // underneath.
                Intent intent = new Intent(activity, CallCenterActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                intent = new Intent(activity, GameActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                intent = new Intent(activity, SentencesActivity.class);
                activity.startActivity(intent);
                break;
            // Also covers negative and out-of-range values, so every variant leads somewhere.
            default:
                activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                intent = new Intent(activity, RelaxingActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
