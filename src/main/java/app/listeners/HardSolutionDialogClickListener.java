/*
 * Backs the buttons and links of HardSolutionActivity: two kinds start another activity, and the
 * rest build a Dialog on complete_text_dialog filled with fixed title and body text. Kind 1 shows
 * a description dialog whose reference link creates a new listener of kind 2. No case handles 2,
 * so that tap reaches the default branch and opens a second dialog with the reference text. Both
 * dialogs use the Theme_Dialog style, blur what is behind them and look up each text view by id,
 * skipping any the layout lacks.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.ContactActivity;
import ir.ac.brarerio.HardSolutionActivity;
import ir.ac.brarerio.R;

/**
 * Holds only its kind and activity, so each tap that shows text builds a fresh Dialog instead of
 * reusing one.
 */
public final class HardSolutionDialogClickListener implements View.OnClickListener {
    // 0 opens the call center, 1 shows the description dialog, 3 opens my contacts, anything else shows the references dialog
    public final int kind;
    public final HardSolutionActivity activity;

    public HardSolutionDialogClickListener(HardSolutionActivity hardSolutionActivity, int kind) {
        this.kind = kind;
        this.activity = hardSolutionActivity;
    }

    @Override
    public final void onClick(View view) {
        HardSolutionActivity hardSolutionActivity = this.activity;
        switch (this.kind) {
            // Starts CallCenterActivity with an explicit intent carrying no extras.
            case 0: {
                hardSolutionActivity.startActivity(new Intent(hardSolutionActivity, CallCenterActivity.class));
                break;
            }
            case 1: {
                Dialog dialog = new Dialog(hardSolutionActivity, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // FLAG_BLUR_BEHIND is added only when getWindow returns a window.
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                // The text views below are looked up and filled after show; they exist from
                // setContentView onward.
                dialog.show();
                TextView referenceView = (TextView) dialog.findViewById(R.id.txt_ref);
                if (referenceView != null) {
                    // Kind 2 matches no case, so this link opens the default references dialog on
                    // top of this one.
                    referenceView.setOnClickListener(new HardSolutionDialogClickListener(hardSolutionActivity, 2));
                }
                // This lookup has no null check, unlike the text views, so the layout must contain
                // iv_dialog_close.
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                TextView titleView = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (titleView != null) {
                    titleView.setText("\u0631\u0627\u0647 \u0647\u0627\u06cc \u0645\u0642\u0627\u0628\u0644\u0647 \u0627\u06cc \u062d\u0627\u062f");
                }
                TextView bodyView = (TextView) dialog.findViewById(R.id.txt_body);
                if (bodyView != null) {
                    bodyView.setText("\u0631\u0627\u0647\u0628\u0631\u062f\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0628\u0631\u0627\u06cc \u0632\u0645\u0627\u0646\u06cc \u0627\u0633\u062a \u06a9\u0647 \u0634\u0645\u0627 \u0627\u0632 \u0641\u0639\u0627\u0644\u06cc\u062a \u0647\u0627\u06cc \u0645\u0631\u062d\u0644\u0647 \u0627\u0648\u0644\u06cc\u0647 \u0646\u062a\u06cc\u062c\u0647 \u0646\u06af\u0631\u0641\u062a\u0647 \u0627\u06cc\u062f \u06cc\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0647\u0627 \u0646\u062a\u0648\u0627\u0646\u0633\u062a\u0647 \u062d\u0627\u0644 \u0634\u0645\u0627 \u0631\u0627 \u0628\u0647\u062a\u0631 \u06a9\u0646\u062f\u060c \u062f\u0631 \u0646\u062a\u06cc\u062c\u0647 \u062f\u0631 \u062d\u0627\u0644\u062a \u0628\u062d\u0631\u0627\u0646\u06cc \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u06cc\u062f \u0648 \u0627\u0641\u06a9\u0627\u0631 \u062e\u0648\u062f\u06a9\u0634\u06cc \u0648 \u06cc\u0627 \u0642\u0635\u062f \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062e\u0648\u062f\u06a9\u0634\u06cc \u062f\u0627\u0631\u06cc\u062f. \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0645\u06a9\u0627\u0646 \u0647\u0627\u06cc\u06cc \u0645\u06cc \u0631\u0648\u06cc\u062f \u0648 \u06cc\u0627 \u0628\u0627 \u0627\u0641\u0631\u0627\u062f\u06cc \u062a\u0645\u0627\u0633 \u0645\u06cc \u06af\u06cc\u0631\u06cc\u062f \u06a9\u0647 \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u0645\u06cc \u06a9\u0646\u0646\u062f \u062a\u0627\u0641\u06a9\u0631\u062a\u0627\u0646 \u0627\u0632 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062e\u0648\u062f\u06a9\u0634\u06cc \u0628\u0647 \u0686\u06cc\u0632\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0645\u0646\u062d\u0631\u0641 \u0634\u0648\u062f. \u0628\u0647 \u0647\u0645\u06cc\u0646 \u0645\u0646\u0638\u0648\u0631 \u0627\u0641\u0631\u0627\u062f\u06cc \u0631\u0627 \u06a9\u0647 \u0628\u0627 \u0622\u0646\u0647\u0627 \u0635\u0645\u06cc\u0645\u06cc \u0647\u0633\u062a\u06cc\u062f \u0648 \u06cc\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0622\u0646\u0647\u0627 \u0631\u0627\u062d\u062a \u062a\u0631 \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc\u062f \u0648 \u0641\u06a9\u0631 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0628\u062d\u0631\u0627\u0646\u06cc \u0628\u0647\u062a\u0631 \u0627\u0632 \u0647\u0631 \u06a9\u0633 \u062f\u06cc\u06af\u0631\u06cc \u0645\u06cc \u062a\u0648\u0627\u0646\u0646\u062f \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u06a9\u0646\u0646\u062f \u0627\u0632 \u0644\u06cc\u0633\u062a \u062a\u0645\u0627\u0633 \u0647\u0627\u06cc\u062a\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062f\u0631 \u0645\u0648\u0627\u0642\u0639 \u0628\u062d\u0631\u0627\u0646\u06cc \u0633\u0631\u06cc\u0639\u0627 \u0628\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0622\u0646\u0647\u0627 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f. \u0639\u0644\u0627\u0648\u0647 \u0628\u0631 \u0627\u06cc\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0644\u06cc\u0633\u062a \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0647\u0627\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u0633\u062a \u06a9\u0647 \u0645\u062e\u0635\u0648\u0635 \u0645\u0648\u0642\u0639\u06cc\u062a \u0647\u0627\u06cc \u0628\u062d\u0631\u0627\u0646\u06cc \u0647\u0633\u062a\u0646\u062f \u0648 \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u06af\u0631\u0641\u062a\u0646 \u06a9\u0645\u06a9 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u0622\u0646\u0647\u0627 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.");
                }
                break;
            }
            case 3: {
                // The description speaks of choosing people from your contacts: this is that list.
                hardSolutionActivity.startActivity(new Intent(hardSolutionActivity, ContactActivity.class));
                break;
            }
            // Reached for kind 2 and for any kind other than 0, 1 and 3. It builds the dialog the
            // same way as kind 1, but with other texts and another close listener.
            default: {
                Dialog dialog = new Dialog(hardSolutionActivity, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                // Here txt_ref is looked up and hidden before show, the reverse of kind 1, where
                // it gets a listener after show.
                TextView referenceView = (TextView) dialog.findViewById(R.id.txt_ref);
                if (referenceView != null) {
                    // The references dialog hides its own link, so the link takes
                    // no space and cannot open another copy of this dialog.
                    referenceView.setVisibility(View.GONE);
                }
                dialog.show();
                // Close is wired to DialogCloseListener rather than the DialogDismissListener2
                // used in kind 1; both are given this dialog and kind 0.
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                TextView titleView = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (titleView != null) {
                    titleView.setText("\u0645\u0646\u0627\u0628\u0639");
                }
                TextView bodyView = (TextView) dialog.findViewById(R.id.txt_body);
                if (bodyView != null) {
                    // The body here is a literal citation in English, unlike the other texts in
                    // this class.
                    bodyView.setText("Michel K, Valach L, Gysin-Maillart A. A novel therapy for people who attempt suicide and why we need new models of suicide. International journal of environmental research and public health. 2017 Mar;14(3):243.");
                }
                break;
            }
        }
    }
}
