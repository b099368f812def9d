/*
 * Dismisses the Dialog given to its constructor whatever the mode: branches 0, 1 and 2 and the
 * default all run the same null check followed by dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import runtime.NullChecks;

public final class DialogDismissListener2 implements View.OnClickListener{
    /**
     * Kept as passed; no branch reads the clicked view, only this dialog.
     */
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener2(Dialog dialog,int n) {

        this.mode=n;
        this.dialog=dialog;
    }
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // The mode only selects among identical branches, so a code outside 0 to 2 falls to the
        // default and still dismisses.
        switch (mode){
            case 0:{
                Dialog dialogView = this.dialog;

                NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                dialogView.dismiss();
                return;
            }
            case 1:{
                Dialog dialogView = this.dialog;

                NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                dialogView.dismiss();
                return;
            }
            case 2:{
                Dialog dialogView = this.dialog;

                NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                dialogView.dismiss();
                return;
            }
            default:{
                Dialog dialogView = this.dialog;

                NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                dialogView.dismiss();
                return;
            }
        }

    }
}
