/*
 * Receives the date chosen in the Persian picker and shows its Persian text in the invite screen's
 * date field. It also stores the Gregorian year, month and day on the activity for the calendar
 * button.
 */
package app.listeners;

import android.widget.TextView;

import databinding.InviteBinding;

import dates.DateParts;

import ir.ac.brarerio.ActivityInviteActivity;

import ir.hamsaa.persiandatepicker.PersianPickerDate;

import pickers.DateChangeListener;

import runtime.NullChecks;

// Handle set date
public final class InviteDataObserver implements DateChangeListener {

    public final ActivityInviteActivity activity;

    public InviteDataObserver(ActivityInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(PersianPickerDate date) {
        InviteBinding binding = activity.binding;
        NullChecks.checkNotNull(binding);
        TextView dateText = binding.dateText;
        // The date is checked before use, so a null callback throws instead of leaving the fields
        // half updated.
        NullChecks.checkNotNull(date);
        dateText.setText(date.persianDateText());
        DateParts gregorian = date.gregorian;
        activity.year = gregorian.year;
        activity.month = gregorian.month;
        activity.day = gregorian.day;
    }
}
