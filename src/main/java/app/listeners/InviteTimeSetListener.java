package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import databinding.InviteBinding;

import ir.ac.brarerio.ActivityInviteActivity;

import runtime.NullChecks;

// Time listener
public final class InviteTimeSetListener
        implements TimePickerDialog.OnTimeSetListener {

    public final ActivityInviteActivity activity;

    public InviteTimeSetListener(ActivityInviteActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        InviteBinding binding = activity.binding;
        // Fails fast if the binding has not been set up yet.
        NullChecks.checkNotNull(binding);
        binding.timeText.setText(hourOfDay + ":" + minute);
        activity.hour = hourOfDay;
        activity.minute = minute;
    }
}
