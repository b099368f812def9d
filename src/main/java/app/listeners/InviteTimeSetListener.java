/*
 * Receives the time from the invite screen's time picker, shows it as text, and saves the hour and
 * minute on the activity for the calendar event.
 */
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
        NullChecks.checkNotNull(binding);
        // Minutes get two digits, so 12:05 does not read as 12:5.
        binding.timeText.setText(hourOfDay + ":" + (minute < 10 ? "0" : "") + minute);
        // The hour is not padded, so 9:05 displays as 9:05. Both values are stored raw, with the
        // hour from 0 to 23, for the event's start and end.
        activity.hour = hourOfDay;
        activity.minute = minute;
    }
}
