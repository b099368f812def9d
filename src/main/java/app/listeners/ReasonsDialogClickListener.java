/*
 * Handles taps on the reasons screen and its dialogs, picking an action by the mode given at
 * construction. Mode 0 opens the call-center screen. Mode 1 shows a blurred, themed text dialog
 * with a fixed title and body, and makes its reference link open a second instance of this class
 * in mode 2. Any other mode shows the same layout as a sources dialog holding one citation, with
 * the link hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.ReasonsActivity;

import runtime.NullChecks;

public final class ReasonsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ReasonsActivity activity;
    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                Context activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                return;
            }
            case 1: {
                ReasonsActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The blur flag is added only when the dialog has a window, because getWindow can
                // return null; without a window the dialog is shown unblurred.
                Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                // Here the dialog is shown before its views are filled in, and the findViewById
                // lookups below still reach the content set just above.
                dialog.show();
                // The reference link leads to the sources dialog: mode 2 is neither 0 nor 1, so
                // that listener runs the default branch.
                View view = (TextView) dialog.findViewById(R.id.txt_ref);
                if (view != null) {
                    view.setOnClickListener(new ReasonsDialogClickListener(activity, 2));
                }
                // The close icon is looked up without a null check, so the layout must contain it;
                // DialogCloseListener receives this dialog with mode 2.
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                TextView view2 = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (view2 != null) {
                    view2.setText("دلایلی برای زنده ماندن");
                }
                TextView view3 = (TextView) dialog.findViewById(R.id.txt_body);
                if (view3 != null) {
                    view3.setText("در این قسمت مواردی را اضافه کنید که در زندگی شما مهم و ارزشمند هستند و در واقع برای شما دلیل و انگیزه ای برای ادامه زندگی ایجاد می کنند و فکر کردن به آنها باعث می شوند از اقدام به خودکشی منصرف شوید مانند یکی از اعضای خانواده تان مانند فرزندتان و یا اینکه اهدافی که در آینده دارید و امیدوار هستید و تلاش می کنید که به آنها دست پیدا کنید. به خاطر آوردن این ارزش ها و یادآوری آنها برای خودتان به شما کمک می کند تا به جنبه های مثبت تر و ارزشمندتر زندگی تان که به شما امید به ادامه زندگی می بخشند بیشتر فکر کنید");
                    return;
                }
                return;
            }
            default: {
                ReasonsActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                // This dialog is itself the target of the reference link, so the
                // link is hidden and gets no listener.
                View view = (TextView) dialog.findViewById(R.id.txt_ref);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                dialog.show();
                // Unlike the explanation dialog, the close icon here is wired to
                // DialogDismissListener2 with mode 1.
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
                TextView view2 = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (view2 != null) {
                    view2.setText("منابع");
                }
                // The return inside the if and the one after it both end the branch; the body text
                // is set only when that view exists.
                TextView view3 = (TextView) dialog.findViewById(R.id.txt_body);
                if (view3 != null) {
                    view3.setText("Michel K, Valach L, Gysin-Maillart A. A novel therapy for people who attempt suicide and why we need new models of suicide. International journal of environmental research and public health. 2017 Mar;14(3):243.");
                    return;
                }
                return;
            }
        }
    }

    public ReasonsDialogClickListener(ReasonsActivity reasonsActivity, int i) {
        this.mode = i;
        this.activity = reasonsActivity;
    }
}
