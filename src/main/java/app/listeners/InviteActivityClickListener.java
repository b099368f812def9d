/*
 * Handles the invite screen's main buttons using an action code: 0 opens the call center screen, 1
 * sends the planned activity to a calendar app as a new event, and any other code opens a Persian
 * date picker. The picker's result goes to an InviteDataObserver, which fills the activity's year,
 * month and day. The calendar branch depends on those fields and treats a year of 0 as no date
 * chosen, showing a toast instead. Hour and minute are read from activity fields that the time
 * listener fills.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import databinding.InviteBinding;

import ir.ac.brarerio.ActivityInviteActivity;
import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.helper.G;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import runtime.NullChecks;

import java.util.Calendar;

// Main buttons
public final class InviteActivityClickListener implements View.OnClickListener {

    public final ActivityInviteActivity activity;
    public final int action;

    public InviteActivityClickListener(ActivityInviteActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, CallCenterActivity.class));
                break;
            case 1: {
                // Add the planned activity to the calendar
                int year = activity.year;
                // A year of 0 is taken to mean no date has been picked, so no event is created.
                if (year != 0) {
                    // The month is passed straight to Calendar.set, which counts months from 0
                    // (January is 0), so the stored value must already use that scale.
                    int month = activity.month;
                    int day = activity.day;
                    int hour = activity.hour;
                    int minute = activity.minute;
                    Calendar start = Calendar.getInstance();
                    // set() leaves seconds and milliseconds from the current time, so they are
                    // cleared first: the event starts on the minute picked.
                    start.clear();
                    start.set(year, month, day, hour, minute);
                    Calendar end = Calendar.getInstance();
                    end.clear();
                    // The end is one hour after the start. Calendar is lenient by default, so the
                    // hour overflow rolls into the next day: a start of 23:30 gives an end of
                    // 00:30 the following day.
                    end.set(year, month, day, hour + 1, minute);
                    // For the custom label, the typed text replaces selectedActivity on the
                    // activity itself. Later reads, including the share button's switch, then see
                    // the typed text rather than the label.
                    if (NullChecks.areEqual(activity.selectedActivity, "\u063a\u06cc\u0631\u0647")) {
                        InviteBinding binding = activity.binding;
                        NullChecks.checkNotNull(binding);
                        activity.selectedActivity = binding.customActivityInput.getText().toString();
                    }
                    // The insert intent is stored with setIntent and then started through
                    // getIntent, which replaces the intent the activity was launched with.
                    activity.setIntent(new Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTimeInMillis())
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis()).putExtra(CalendarContract.Events.TITLE, activity.selectedActivity)
                            .putExtra(CalendarContract.Events.DESCRIPTION, "Des").putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY));
                    activity.startActivity(activity.getIntent());
                } else {
                    Toast.makeText(G.context,
                            "\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                PersianDatePickerDialog picker = new PersianDatePickerDialog(activity);
                picker.positiveButtonText = "\u0628\u0627\u0634\u0647";
                picker.negativeButtonText = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
                picker.todayButtonText = "\u0627\u0645\u0631\u0648\u0632";
                picker.todayButtonVisible = true;
                picker.backgroundColor = Color.WHITE;
                picker.initDate.set(-1, -2, -3);
                picker.actionTextColor = Color.GRAY;
                picker.m = 24;
                picker.n = 24;
                picker.o = 24;
                picker.t = 2;
                picker.u = true;
                // The observer shows the picked date and sets the year, month and day that the
                // calendar branch checks.
                picker.listener = new InviteDataObserver(activity);
                picker.show();
            }
        }
    }
}
