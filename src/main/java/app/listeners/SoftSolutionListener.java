/*
 * Handles two taps from SoftSolutionActivity, chosen by the mode passed in. Mode 0 starts
 * CallCenterActivity. Any other mode opens a complete_text_dialog with a fixed title and body and
 * relabels the activity's add button through its binding. It also makes the dialog's txt_ref view
 * open the references dialog through SoftSolutionActionListener with mode 2.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import databinding.SolutionBinding;
import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.SoftSolutionActivity;
import runtime.NullChecks;

public final class SoftSolutionListener implements View.OnClickListener{
    public final SoftSolutionActivity activity;

    public final int mode;
    public SoftSolutionListener(SoftSolutionActivity activity, int i) {
        this.mode=i;
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {

        switch (this.mode){
            case 0:
                SoftSolutionActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");
                // The activity serves as the Intent's Context; a new Intent is built on every tap.
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                return;
            default:
                SoftSolutionActivity this_ = this.activity;
                NullChecks.checkNotNullParameter(this_, "this$0");
                Dialog dialog = new Dialog(this_, R.style.Theme_Dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The blur flag is added only when getWindow returns a window, since it can be
                    // null.
                    window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                }
                dialog.setContentView(R.layout.complete_text_dialog);
                dialog.show();
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                TextView textView = (TextView) dialog.findViewById(R.id.txt_title_dialog);
                if (textView != null) {
                    textView.setText("راهبردهای مقابله ای اولیه");
                }
                // The binding must already be set when this branch runs; it is checked before the
                // activity's add button label is replaced.
                SolutionBinding solutionBinding = this_.binding;
                NullChecks.checkNotNull(solutionBinding);
                solutionBinding.addButton.setText("اضافه کردن راه های مقابله ای من");
                TextView textView1 = (TextView) dialog.findViewById(R.id.txt_ref);
                if (textView1 != null) {
                    // Mode 2 reaches the default branch of SoftSolutionActionListener, which opens
                    // the references dialog.
                    textView1.setOnClickListener(new SoftSolutionActionListener(this_, 2));
                }
                TextView textView2 = (TextView) dialog.findViewById(R.id.txt_body);
                // If txt_body is missing, the click ends here with the title, the button label and
                // the txt_ref handler already applied.
                if (textView2 == null) {
                    return;
                }
                textView2.setText("این راهبردها اعمالی هستند که پیش از انکه وضعیت شما به مرحله بحرانی برسد و تصمیم به خودکشی بگیرید، انجام می دهید. در واقع این ها فعالیت هایی هستند که به آنها علاقه دارید، حالتان را بهتر می کنند و انجام انها به شما کمک می کند که وضعیتتان را به مرور بهبود بخشید و افکارتان را از مشکلاتی که دارید منحرف کنید. به عنوان مثال در صورتیکه به موسیقی خاصی علاقه دارید زمان هایی از روز را برای گوش دادن به آنها اختصاص دهید. مثال های دیگر مانند پیاده روی، دوش گرفتن، ساز زدن، تماشای فیلم مورد علاقه، حل جدول، تمیز کردن اتاق، پختن یک غذای خاص و غیره می باشد. \nعلاوه بر این، برای امن کردن محیط زندگی خود داروهای غیر ضروری را دور بریزید و وسایل خطرناک مانند چاقو، طناب و غیره را از دسترس خود خارج کنید.");
                return;
        }
    }
}
