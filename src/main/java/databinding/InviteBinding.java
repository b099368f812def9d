/*
 * Inflates the invite layout and finds each control once; the included header gets its own
 * HeaderBinding, so its ids are searched inside that view only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import ir.ac.brarerio.R;

/**
 * The invite screen's layout (invite): activity chooser, custom text, date, time, share and
 * calendar buttons.
 */
public final class InviteBinding {
    public final View root;
    public final HeaderBinding header;
    public final Spinner activitySpinner;
    public final EditText customActivityInput;
    public final TextView dateText;
    public final TextView timeText;
    public final View shareButton;
    public final View calendarButton;

    public InviteBinding(View root) {
        this.root = root;
        // Only the subtree under the view with id header is searched for the title, back and call
        // ids.
        this.header = new HeaderBinding(root.findViewById(R.id.header));
        this.activitySpinner = root.findViewById(R.id.invite_sp_activity);
        this.customActivityInput = root.findViewById(R.id.invite_et_custom);
        this.dateText = root.findViewById(R.id.invite_txt_date);
        this.timeText = root.findViewById(R.id.invite_txt_time);
        this.shareButton = root.findViewById(R.id.invite_btn_share);
        this.calendarButton = root.findViewById(R.id.invite_btn_calendar);
    }

    public static InviteBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root is detached until the caller attaches it, as
        // ActivityInviteActivity does with setContentView.
        return new InviteBinding(inflater.inflate(R.layout.invite, null, false));
    }
}
