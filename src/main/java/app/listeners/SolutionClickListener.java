/*
 * Handles three SolutionActivity buttons by kind: back, an add dialog and the call center. The
 * add-dialog path resets the activity's signs and solutions arrays and inflates
 * add_problem_solution_dialog. It then gives each control a listener holding the same dialogView
 * and activity, so the row-adding listeners and the send listener share those arrays and that
 * view.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.models.SignsData;

public final class SolutionClickListener implements View.OnClickListener {
    // 0 goes back, 1 opens the "add problem and solution" dialog, anything else opens the call center
    public final int kind;
    public final SolutionActivity activity;

    public SolutionClickListener(SolutionActivity solutionActivity, int kind) {
        this.kind = kind;
        this.activity = solutionActivity;
    }

    @Override
    public final void onClick(View view) {
        SolutionActivity solutionActivity = this.activity;
        switch (this.kind) {
            case 0: {
                solutionActivity.onBackPressed();
                break;
            }
            case 1: {
                // The signs and solutions are cleared before the dialog opens, so rows collected in
                // an earlier dialog that was closed unsaved do not carry over into this one.
                solutionActivity.signs = new SignsData[0];
                solutionActivity.solutions = new SignsData[0];
                // Inflated with no parent; the view is attached to the dialog only by setView
                // below.
                View dialogView = LayoutInflater.from(solutionActivity).inflate(R.layout.add_problem_solution_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(solutionActivity).create();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Kind 1 is passed, but SolutionCallCenterClickListener opens the call center for
                // every kind.
                dialogView.findViewById(R.id.iv_call_icon).setOnClickListener(new SolutionCallCenterClickListener(solutionActivity, 1));
                // The close icon's listener gets this dialog and kind 1.
                dialogView.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                // Both row buttons are given this dialog view and the activity whose arrays were
                // just reset, with kind 0.
                dialogView.findViewById(R.id.btn_add_sign).setOnClickListener(new AddSignItemListener(dialogView, solutionActivity, 0));
                dialogView.findViewById(R.id.btn_add_solution).setOnClickListener(new AddSolutionItemListener(dialogView, solutionActivity, 0));
                // Only the send button's listener also receives the AlertDialog itself.
                dialogView.findViewById(R.id.btn_add_solution_problem_send).setOnClickListener(new SolutionDialogClickListener(dialogView, solutionActivity, dialog));
                dialog.setView(dialogView);
                dialog.show();
                break;
            }
            // Any kind other than 0 and 1 opens the call center, the same screen as the dialog's
            // call icon.
            default: {
                solutionActivity.startActivity(new Intent(solutionActivity, CallCenterActivity.class));
                break;
            }
        }
    }
}
