/*
 * Serves many screens in the same way as the general click handler: the Object target is cast to
 * the type each action code expects, so each code must be paired with the matching type. The
 * actions pick a contact, leave the intro, start a podcast timer, remove a solution row, open or
 * close the breathing settings dialog, end a game, go home after game over, and open a web page in
 * a browser.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.ContactActivity;
import ir.ac.brarerio.IntroActivity;
import ir.ac.brarerio.MainActivity;
import ir.ac.brarerio.PodcastActivity;
import ir.ac.brarerio.QuestionnaireActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.breathView.BreathActivity;
import ir.ac.brarerio.breathView.BreathSettingsDialog;
import ir.ac.brarerio.five.GameBoard;
import ir.ac.brarerio.five.GameOver;
import ir.ac.brarerio.five.Home;
import ir.ac.brarerio.newSudoku.gui.FolderListActivity;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.puzzel.MainPuzzleActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Let the user pick a contact; the result arrives with request code 1
                ContactActivity activity = (ContactActivity) target;
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI), 1);
                return;
            }
            case 1: {
                IntroActivity activity = (IntroActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after MainActivity starts takes the intro off the back stack, so back
                // does not return to it.
                activity.finish();
                return;
            }
            case 2: {
                PodcastActivity activity = (PodcastActivity) target;
                // The start button is disabled so that a second tap cannot start another timer
                // beside this one.
                new PodcastTimer(activity).start();
                activity.binding.startButton.setEnabled(false);
                return;
            }
            case 3: {
                QuestionnaireActivity activity = (QuestionnaireActivity) target;
                activity.onBackPressed();
                return;
            }
            case 4: {
                // The clicked row's solution leaves the activity's solutions (else a save would
                // bring it back), and the row leaves the dialog's solution list.
                View dialogView = (View) target;
                // Here the target is the dialog's root view, not an activity. The activity is
                // reached through the view's context, which has to be a SolutionActivity.
                SolutionActivity solutionActivity = (SolutionActivity) dialogView.getContext();
                // A new SignsData built from the row's problem text names the item to remove, and
                // removeItem returns the list that is then kept.
                solutionActivity.solutions = solutionActivity.removeItem(solutionActivity.solutions,
                        new SignsData(((TextView) view.findViewById(R.id.txt_solution_cart_problem)).getText().toString()));
                ((LinearLayout) dialogView.findViewById(R.id.ll_solutions)).removeView(view);
                return;
            }
            case 5: {
                BreathActivity activity = (BreathActivity) target;
                // The activity is passed as both arguments of the settings dialog.
                new BreathSettingsDialog(activity, activity).show();
                return;
            }
            case 6:
                ((BreathSettingsDialog) target).dismiss();
                return;
            case 7: {
                GameBoard board = (GameBoard) target;
                // The timer is cancelled before the board finishes so it stops running once the
                // board is gone.
                board.timer.cancel();
                board.finish();
                return;
            }
            case 8: {
                GameOver activity = (GameOver) target;
                activity.startActivity(new Intent(activity, Home.class));
                // Game over is finished after Home starts, so back from Home does not reopen it.
                activity.finish();
                return;
            }
            case 9: {
                FolderListActivity activity = (FolderListActivity) target;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://opensudoku.moire.org/"));
                // NEW_TASK opens the viewer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            // Codes from 10 upward open the call center from the puzzle screen.
            default: {
                MainPuzzleActivity activity = (MainPuzzleActivity) target;
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                return;
            }
        }
    }
}
