/*
 * Runs one of three actions for SoftSolutionActivity, picked by the mode fixed at construction.
 * Mode 0 builds an AlertDialog from add_warning_dialog, relabels its title, hint and button, and
 * wires its close icon and add button to other listeners. Mode 1 forwards to the activity's back
 * handling. Any other mode opens a Dialog from complete_text_dialog that shows a fixed references
 * text. The activity field is the only state, and all three branches read it.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.R;
import ir.ac.brarerio.SoftSolutionActivity;
import runtime.NullChecks;

public final class SoftSolutionActionListener implements View.OnClickListener{
    public final SoftSolutionActivity activity;

    public final int mode;
    public SoftSolutionActionListener(SoftSolutionActivity activity, int i) {
        this.mode=i;
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {

        switch (this.mode){
            case 0:
                SoftSolutionActivity this_ = this.activity;

                NullChecks.checkNotNullParameter(this_, "this$0");
                // Inflated with no parent and given to the dialog through setView later, so the
                // lookups below work on the view before the dialog shows it.
                View inflate = LayoutInflater.from(this_).inflate(R.layout.add_warning_dialog, null);
                NullChecks.checkNotNullExpressionValue(inflate, "factory.inflate(R.layout.add_warning_dialog, null)");
                AlertDialog dialog = new AlertDialog.Builder(this_).create();
                NullChecks.checkNotNullExpressionValue(dialog, "Builder(this).create()");
                // getWindow can return null, so the transparent background is set only when a
                // window exists, letting the layout's own background show.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                inflate.findViewById(R.id.iv_dialog_close).setOnClickListener(new AlertDismissListener(dialog, 1));
                ((TextView) inflate.findViewById(R.id.txt_dialog_title)).setText("اضافه کردن راه های مقابله ای من");
                ((EditText) inflate.findViewById(R.id.et_add_warning_title)).setHint("اضافه کردن راه های مقابله ای من");
                ((Button) inflate.findViewById(R.id.btn_add_warning)).setText("اضافه کردن راه های مقابله ای من");
                // The add button's handler receives the activity, the inflated view and the
                // dialog, together with code 1.
                inflate.findViewById(R.id.btn_add_warning).setOnClickListener(new DialogConfirmClickListener(this_, inflate, dialog, 1));
                // setView runs before show so the dialog is displayed with this content.
                dialog.setView(inflate);
                dialog.show();
                return;
            case 1:
                ComponentActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");
                // Mode 1 hands over to the activity's back handling instead of finishing the
                // activity directly.
                activity.onBackPressed();
                return;
            default:
                SoftSolutionActivity this_1 = this.activity;

                NullChecks.checkNotNullParameter(this_1, "this$0");
                Dialog dialog2 = new Dialog(this_1, R.style.Theme_Dialog);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog2.setContentView(R.layout.complete_text_dialog);
                // SoftSolutionListener uses txt_ref as the link that opens this dialog, so it is
                // hidden in the dialog itself.
                TextView textView = (TextView) dialog2.findViewById(R.id.txt_ref);
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // The dialog is shown first; the close handler and the title and body texts are
                // applied while it is already visible.
                dialog2.show();
                dialog2.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseListener(dialog2, 4));
                TextView textView2 = (TextView) dialog2.findViewById(R.id.txt_title_dialog);
                if (textView2 != null) {
                    textView2.setText("منابع");
                }
                TextView textView3 = (TextView) dialog2.findViewById(R.id.txt_body);
                // findViewById on a Dialog returns null when the id is absent, so each text view
                // is guarded, and a missing txt_body just ends the click.
                if (textView3 == null) {
                    return;
                }
                // A fixed citation string; changing it only changes what this dialog displays.
                textView3.setText("Michel K, Valach L, Gysin-Maillart A. A novel therapy for people who attempt suicide and why we need new models of suicide. International journal of environmental research and public health. 2017 Mar;14(3):243.");
                return;
        }
    }
}
