package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.R;
import ir.ac.brarerio.WarningActivity;
import runtime.NullChecks;

/**
 * WarningAddClickListener is an implementation of OnClickListener for handling click events in the WarningActivity.
 * It manages the behavior of two different buttons:
 * 1. The add (+) button to open a dialog for adding a new warning.
 * 2. The back button to navigate back.
 *
 * @param activity The WarningActivity instance where the click listener is attached.
 */
public final class WarningAddClickListener implements View.OnClickListener {

    /**
     * 0 opens the add-warning dialog. Any other value acts as the back button.
     */
    public final int variant;
    public final WarningActivity activity;

    public WarningAddClickListener(WarningActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                WarningActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");
                // Inflated with no parent, so the layout root's own layout params are not applied.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.add_warning_dialog, null);
                NullChecks.checkNotNullExpressionValue(inflate, "factory.inflate(R.layout.add_warning_dialog, null)");
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                NullChecks.checkNotNullExpressionValue(dialog, "Builder(this).create()");
                // getWindow can return null, so the background is set only when a window exists.
                Window window = dialog.getWindow();
                if (window != null) {
                    // Colour 0 is fully transparent, so only the layout's own background shows
                    // around the dialog content.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Both listeners are wired before the view is attached and the dialog shown. Each
                // gets this same dialog instance.
                inflate.findViewById(R.id.iv_dialog_close).setOnClickListener(new AlertDismissListener(dialog, 3));

                View buttonAddWarning = inflate.findViewById(R.id.btn_add_warning);
                // Receives the inflated view and the dialog, so it can read the fields and close
                // this dialog.
                DialogConfirmClickListener listener = new DialogConfirmClickListener(activity, inflate, dialog, 4);
                buttonAddWarning.setOnClickListener(listener);

                dialog.setView(inflate);
                dialog.show();
                break;
            default:
                activity = this.activity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
        }
    }
}
