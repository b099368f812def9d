package app.listeners;

import android.widget.TextView;

import androidx.lifecycle.o_2;

import databinding.InviteBinding;

import dates.DateParts;

import ir.ac.brarerio.ActivityInviteActivity;

import pickers.DateChangeListener;

import runtime.NullChecks;

// Handle set date
public final class InviteDataObserver implements DateChangeListener {

    public final ActivityInviteActivity activity;

    public InviteDataObserver(ActivityInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(o_2 mDate) {
        InviteBinding binding = activity.binding;
        NullChecks.checkNotNull(binding);
        TextView dateText = binding.dateText;
        NullChecks.checkNotNull(mDate);
        dateText.setText(mDate.b());
        ActivityInviteActivity target = activity;
        Object date = mDate.a;
        // After this runs the year is normally non-zero, which lets the calendar insert go ahead.
        target.year = ((DateParts) date).year;
        target.month = ((DateParts) date).month;
        target.day = ((DateParts) date).day;
    }
}
