/*
 * Handles the relaxation screen's menu taps by the mode set at construction. Mode 0 shows a
 * blurred sources dialog with one citation and its reference link hidden. Mode 1 acts as the back
 * button, mode 2 opens the podcast player with a recording name, and any other mode opens the
 * call-center screen. The sources dialog repeats the layout and field setup of
 * ReasonsDialogClickListener's, but with a different citation.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.PodcastActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.RelaxingActivity;

import runtime.NullChecks;

public final class RelaxingMenuListener implements View.OnClickListener {
    public final int mode;
    public final RelaxingActivity activity;
    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                RelaxingActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The theme and blur flag match the other text dialogs; the flag is skipped if
                // getWindow returns null.
                Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                // This dialog shows only a title and body, with no reference link.
                View view = (TextView) dialog.findViewById(R.id.txt_ref);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // The dialog is shown after the link is hidden. Its close icon must exist in the
                // layout, since it is used without a null check, and it is wired to
                // DialogDismissListener2 with mode 2.
                dialog.show();
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
                TextView view2 = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (view2 != null) {
                    view2.setText("منابع");
                }
                TextView view3 = (TextView) dialog.findViewById(R.id.txt_body);
                if (view3 != null) {
                    view3.setText("Davis M, Eshelman ER, McKay M. The relaxation and stress reduction workbook. New Harbinger Publications; 2008 May 3.");
                    return;
                }
                return;
            }
            case 1: {
                ComponentActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                Context activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PodcastActivity.class);
                // Both relaxation listeners send their recording name under this same extra key.
                intent.putExtra("fileName", "pishrnavande");
                activity.startActivity(intent);
                return;
            }
            // Modes 3 and above all land here.
            default: {
                Context activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                return;
            }
        }
    }

    public RelaxingMenuListener(RelaxingActivity relaxingActivity, int i) {
        this.mode = i;
        this.activity = relaxingActivity;
    }
}
