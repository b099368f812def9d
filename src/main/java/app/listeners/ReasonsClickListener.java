/*
 * Handles two buttons on the reasons screen: action 0 opens a dialog for adding an entry, and any
 * other code goes back. The dialog is inflated from add_warning_dialog and given a fixed title,
 * hint and button text. Its close icon dismisses it through DialogDismissListener. Its add button
 * passes the activity, the inflated view and the dialog to SolutionDialogClickListener with action
 * 0.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.R;
import ir.ac.brarerio.ReasonsActivity;

public final class ReasonsClickListener implements View.OnClickListener {

    public final ReasonsActivity activity;
    public final int action;

    public ReasonsClickListener(ReasonsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Inflated with a null parent, because the AlertDialog provides the container. As
                // a result, layout parameters on the XML root are not applied.
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.add_warning_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own background show
                    // instead of the dialog's default frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialogView.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                ((TextView) dialogView.findViewById(R.id.txt_dialog_title))
                        .setText("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u062f\u0644\u0627\u06cc\u0644 \u0645\u0646 \u0628\u0631\u0627\u06cc \u0632\u0646\u062f\u0647 \u0645\u0627\u0646\u062f\u0646");
                ((EditText) dialogView.findViewById(R.id.et_add_warning_title))
                        .setHint("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u062f\u0644\u0627\u06cc\u0644 \u0645\u0646 \u0628\u0631\u0627\u06cc \u0632\u0646\u062f\u0647 \u0645\u0627\u0646\u062f\u0646");
                ((Button) dialogView.findViewById(R.id.btn_add_warning))
                        .setText("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u062f\u0644\u0627\u06cc\u0644 \u0645\u0646 \u0628\u0631\u0627\u06cc \u0632\u0646\u062f\u0647 \u0645\u0627\u0646\u062f\u0646");
                // The same button is looked up again by id to receive the listener, which is given
                // the inflated view and the dialog along with the activity.
                dialogView.findViewById(R.id.btn_add_warning).setOnClickListener(new SolutionDialogClickListener(activity, dialogView, dialog, 0));
                // The view is attached before show() so it is in place when the dialog first
                // appears.
                dialog.setView(dialogView);
                dialog.show();
                break;
            }
            default:
                activity.onBackPressed();
        }
    }
}
