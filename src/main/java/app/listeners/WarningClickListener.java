/*
 * Handles the warning-signs screen's buttons, choosing an action by mode. Mode 0 opens the call
 * center screen, and mode 1 opens a blurred dialog explaining warning signs. Any other value opens
 * the same dialog layout showing a single reference. The explanation dialog links its reference
 * text to a new listener with mode 2, so the reference dialog opens over the explanation dialog.
 * Both dialogs use complete_text_dialog and differ only in title, body, whether the reference text
 * is shown, and the close listener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.WarningActivity;
import runtime.NullChecks;

public final class WarningClickListener implements View.OnClickListener {
    public final int mode;
    public final WarningActivity activity;

    public WarningClickListener(final WarningActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final WarningActivity warningActivity = this.activity;
                NullChecks.checkNotNullParameter(warningActivity, "this$0");
                // An explicit intent starts CallCenterActivity without finishing this activity, so
                // Back returns to the warning screen.
                warningActivity.startActivity(new Intent(warningActivity, CallCenterActivity.class));
                return;
            }
            case 1: {
                final WarningActivity warningActivity3 = this.activity;
                NullChecks.checkNotNullParameter(warningActivity3, "this$0");
                final Dialog dialog = new Dialog(warningActivity3, R.style.Theme_Dialog);
                final Window window = dialog.getWindow();
                // The blur flag is added only when the dialog has a window; otherwise the dialog
                // still opens, just without the blur.
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                // The content must be set before the findViewById lookups below, which search this
                // layout.
                dialog.setContentView(R.layout.complete_text_dialog);
                dialog.show();
                TextView textView;
                if ((textView = dialog.findViewById(R.id.txt_ref)) != null) {
                    // Opens the references dialog
                    textView.setOnClickListener(new WarningClickListener(warningActivity3, 2));
                }
                // Unlike the other lookups, this result is used without a null check, so the
                // layout must contain iv_dialog_close.
                final View viewById = dialog.findViewById(R.id.iv_dialog_close);
                viewById.setOnClickListener(new DialogDismissListener2(dialog, 3));
                final TextView textView2 = (TextView)dialog.findViewById(R.id.txt_title_dialog);
                if (textView2 != null) {
                    // The title and body are set only when the layout has those views; a missing
                    // view is skipped without error.
                    textView2.setText("علایم هشدار دهنده");
                }
                final TextView textView3 = (TextView)dialog.findViewById(R.id.txt_body);
                if (textView3 != null) {
                    textView3.setText("علایم هشدار دهنده شامل تغییراتی در رفتار، خلق، افکار و احساسات بدنی می باشد که در روزهای پیش از اقدام به خودکشی بروز می کنند. این علایم معمولا پیش از هر اقدام به خودکشی تقریبا مشترک می باشند. هرچند که ممکن است در افراد مختلف متفاوت باشند. توجه به این علایم، شما را نسبت به اقدام مجدد به خودکشی اگاه می سازد. \nبرای شناسایی این علایم به روزهای پیش از اقدام به خودکشی خود توجه کرده و آن را مرور کنید. با مرور وقایع روزهای پیش از اقدام به خودکشی، می توانید به وجود این علایم در خود پی ببرید. از نمونه های آن می توان پرخوابی یا کم خوابی، عصبانیت، بی قراری، احساس خستگی، افزایش اشتغالات ذهنی و مواردی ازین قبیل را نام برد. \n");
                    return;
                }
                return;
            }
            default: {
                final WarningActivity warningActivity2 = this.activity;
                NullChecks.checkNotNullParameter(warningActivity2, "this$0");
                final Dialog dialog2 = new Dialog(warningActivity2, R.style.Theme_Dialog);
                final Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog2.setContentView(R.layout.complete_text_dialog);
                final TextView textView4;
                // The reference text is hidden in this dialog, so it offers no link to open
                // another reference dialog.
                if ((textView4 = dialog2.findViewById(R.id.txt_ref)) != null) {
                    textView4.setVisibility(View.GONE);
                }
                dialog2.show();
                // As in mode 1, the close icon is used without a null check, but here it gets a
                // DialogCloseListener with 5.
                dialog2.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseListener(dialog2, 5));
                final TextView textView5 = (TextView)dialog2.findViewById(R.id.txt_title_dialog);
                if (textView5 != null) {
                    textView5.setText("منابع");
                }
                final TextView textView6 = (TextView)dialog2.findViewById(R.id.txt_body);
                if (textView6 != null) {
                    // The body is one literature citation, shown as plain text.
                    textView6.setText("Michel K, Valach L, Gysin-Maillart A. A novel therapy for people who attempt suicide and why we need new models of suicide. International journal of environmental research and public health. 2017 Mar;14(3):243.");
                }
            }
        }
    }
}
