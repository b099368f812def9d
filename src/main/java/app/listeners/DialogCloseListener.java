/*
 * Dismisses a plain Dialog when any view wired to it is tapped. The constructor stores a mode
 * code, and the switch has cases 0 through 4 plus a default. Every branch runs the same null check
 * and dismiss, so each code closes the dialog in the same way.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import runtime.NullChecks;

public final class DialogCloseListener implements View.OnClickListener{
    /**
     * The dialog to close; the tapped view passed to onClick is ignored, so one instance can be
     * attached to any close control of that dialog.
     */
    public final Dialog dialog;

    public final int mode;

    public DialogCloseListener(Dialog dialog, int n) {
        this.mode=n;
        this.dialog=dialog;

    }
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // SoftSolutionListener passes 3 and SoftSolutionActionListener passes 4, both for the
        // iv_dialog_close icon of a complete_text_dialog.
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
            }case 3:{
                Dialog dialogView = this.dialog;

                NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                dialogView.dismiss();
                return;
            }
            case 4:{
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
