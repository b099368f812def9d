/*
 * Dismisses the AlertDialog it was built with. The branches for modes 0, 1 and 2 and for any other
 * value all run the same null check and dismiss, so the mode passed to the constructor does not
 * change the effect.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import runtime.NullChecks;
import android.content.DialogInterface;

public final class AlertDismissListener implements View.OnClickListener{
    /**
     * Stored as given; onClick reads it through the DialogInterface type, and dismiss is all it
     * needs.
     */
    public final AlertDialog dialog;

    public final int mode;

    public AlertDismissListener(AlertDialog dialog, int n) {
        this.mode=n;
        this.dialog=dialog;

    }
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // SoftSolutionActionListener passes mode 1 for the close icon of its add dialog.
        switch (mode){
            case 0:{
                DialogInterface dialog=this.dialog;

                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1:{
                DialogInterface dialog=this.dialog;

                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 2:{
                DialogInterface dialog=this.dialog;

                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default:{
                DialogInterface dialog=this.dialog;

                NullChecks.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }

    }
}
