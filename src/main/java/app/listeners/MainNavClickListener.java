package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.MainActivity;
import ir.ac.brarerio.QuestionnaireActivity;
import ir.ac.brarerio.RavanActivity;
import ir.ac.brarerio.BrareRioActivity;
import runtime.NullChecks;

/**
 * The MainNavClickListener class is responsible for handling click events
 * in the navigation menu of the MainActivity. It provides functionality
 * to navigate between different activities based on the user's selection.
 *
 * @param activity The current instance of MainActivity
 */
public final class MainNavClickListener implements View.OnClickListener {

    /**
     * 0 opens RavanActivity and 1 opens QuestionnaireActivity. Any other value opens
     * BrareRioActivity.
     */
    public final int variant;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Each case starts the target activity with MainActivity as the context and does
                // not finish MainActivity.
                Intent ravanIntent = new Intent(activity, RavanActivity.class);
                activity.startActivity(ravanIntent);
                break;

            case 1:
                activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Intent questionnaireIntent = new Intent(activity, QuestionnaireActivity.class);
                activity.startActivity(questionnaireIntent);
                break;

            // Catches every value other than 0 and 1, so an unexpected variant still navigates
            // instead of doing nothing.
            default:
                activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Intent brareRioIntent = new Intent(activity, BrareRioActivity.class);
                activity.startActivity(brareRioIntent);
                break;
        }
    }
}
