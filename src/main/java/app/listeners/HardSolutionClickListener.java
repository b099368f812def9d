/*
 * Handles two buttons of HardSolutionActivity, chosen by kind: one builds and shows an entry
 * dialog, and the other goes back. The dialog's confirm button gets a DialogConfirmClickListener
 * of kind 0 holding the activity, the inflated view and the AlertDialog. That is how a typed entry
 * reaches the activity's stored list.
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

import ir.ac.brarerio.HardSolutionActivity;
import ir.ac.brarerio.R;

public final class HardSolutionClickListener implements View.OnClickListener {
    // 0 opens the "add coping strategy" dialog, anything else goes back
    public final int kind;
    public final HardSolutionActivity activity;

    public HardSolutionClickListener(HardSolutionActivity hardSolutionActivity, int kind) {
        this.kind = kind;
        this.activity = hardSolutionActivity;
    }

    @Override
    public final void onClick(View view) {
        HardSolutionActivity hardSolutionActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Inflated with no parent; the view is attached to the dialog only by setView
                // below.
                View dialogView = LayoutInflater.from(hardSolutionActivity).inflate(R.layout.add_warning_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(hardSolutionActivity).create();
                Window window = dialog.getWindow();
                if (window != null) {
                    // getWindow is checked for null before its background is made transparent.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialogView.findViewById(R.id.iv_dialog_close).setOnClickListener(new AlertDismissListener(dialog, 0));
                // One string serves as the title, the hint of the input and the button label.
                String string = "\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0631\u0627\u0647 \u0647\u0627\u06cc \u0645\u0642\u0627\u0628\u0644\u0647 \u0627\u06cc \u0645\u0646";
                ((TextView) dialogView.findViewById(R.id.txt_dialog_title)).setText(string);
                ((EditText) dialogView.findViewById(R.id.et_add_warning_title)).setHint(string);
                ((Button) dialogView.findViewById(R.id.btn_add_warning)).setText(string);
                // The same dialogView and dialog are handed over, so the confirm listener reads
                // et_add_warning_title from this layout and dismisses this exact dialog.
                dialogView.findViewById(R.id.btn_add_warning).setOnClickListener(new DialogConfirmClickListener(hardSolutionActivity, dialogView, dialog, 0));
                dialog.setView(dialogView);
                dialog.show();
                break;
            }
            // Every kind other than 0 goes back.
            default: {
                hardSolutionActivity.onBackPressed();
                break;
            }
        }
    }
}
