/*
 * Handles the Ravan screen's buttons using an action code: 0 opens the invite screen, 1 opens the
 * call center screen, and any other code shows a sources dialog. That dialog uses the
 * complete_text_dialog layout with the reference text hidden, a fixed title and a fixed body
 * listing two references. Its close icon is wired to a DialogCloseListener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ir.ac.brarerio.ActivityInviteActivity;
import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.RavanActivity;

public final class RavanClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; it is fixed at construction.
     */
    public final int action;
    public final RavanActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ActivityInviteActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                return;
            default: {
                // Sources dialog
                Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                // getWindow can return null, so the blur flag is added only when a window exists.
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                TextView refText = (TextView) dialog.findViewById(R.id.txt_ref);
                if (refText != null) {
                    refText.setVisibility(View.GONE);
                }
                // The dialog is shown before its close icon gets a listener. The layout must
                // contain iv_dialog_close, because that lookup is used directly without a null
                // check, unlike the others.
                dialog.show();
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                TextView titleText = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (titleText != null) {
                    titleText.setText("\u0645\u0646\u0627\u0628\u0639");
                }
                TextView bodyText = (TextView) dialog.findViewById(R.id.txt_body);
                if (bodyText != null) {
                    // The body text is written in code rather than taken from a resource, so it
                    // does not change with the device locale.
                    bodyText.setText("Alder KP, Birch TL, Cedar M, Dale RW, Elm SC, Fenn D, Glen H, Heath VB. A virtual hope box smartphone app as an accessory to therapy: Proof\u2010of\u2010concept in a clinical sample of veterans. Suicide and Life\u2010Threatening Behavior. 2015 Feb;45(1):1-9.\n\nIvy PN, Juniper OL, Kestrel GE. Behavioral activation: Distinctive features. Routledge; 2009 May 7.\n");
                }
                return;
            }
        }
    }

    public RavanClickListener(RavanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
