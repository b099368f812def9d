/*
 * Handles taps on the call-center menu by the mode set at construction. Mode 0 builds a cancelable
 * dialog from the emergency-call layout and wires its three options back to this class and to
 * CallCenterClickListener. Mode 1 opens the contacts picker for a phone number, and any other mode
 * dials a fixed number. The dialog's middle option is a new instance of this class in mode 2,
 * which reaches the default branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.R;

import runtime.NullChecks;

public final class CallCenterMenuListener implements View.OnClickListener {
    public final int mode;
    public final CallCenterActivity activity;
    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                CallCenterActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Dialog dialog = new Dialog(activity);
                // The title bar is dropped before setContentView; later, the dialog throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.emergency_call_dialog);
                // Modes 1 and 2 of CallCenterClickListener dial its two fixed numbers, and this
                // row and the one two lines down use them.
                dialog.findViewById(R.id.cl_call_dialog_emergency).setOnClickListener(new CallCenterClickListener(activity, 1));
                dialog.findViewById(R.id.cl_call_dialog_115).setOnClickListener(new CallCenterMenuListener(activity, 2));
                dialog.findViewById(R.id.cl_call_dialog_beh).setOnClickListener(new CallCenterClickListener(activity, 2));
                dialog.show();
                return;
            }
            case 1: {
                ComponentActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // The picked entry comes back to the activity's result callback tagged with
                // request code 1.
                activity.startActivityForResult(pickContact, 1);
                return;
            }
            default: {
                CallCenterActivity activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.callNumber("115");
                return;
            }
        }
    }
    public CallCenterMenuListener(CallCenterActivity callCenterActivity, int i) {
        this.mode = i;
        this.activity = callCenterActivity;
    }
}
