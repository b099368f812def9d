package ir.ac.brarerio;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import base.BaseActivity;

import app.listeners.InviteActionListener;
import app.listeners.InviteActivityClickListener;
import app.listeners.InviteTimeSetListener;

import databinding.InviteBinding;

/**
 * Plan a pleasant activity: choose it (or type one under "غیره"), a date and a time, then share
 * the invitation or add it to the calendar.
 */
public final class ActivityInviteActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    public InviteBinding binding;
    /** The chosen label; the first one until the user picks another. */
    public String selectedActivity;
    /** Gregorian date from the picker (0-based month); year 0 means no date picked yet. */
    public int year;
    public int month;
    public int day;
    /** The time the time picker opens at, until the user sets one. */
    public int hour = 12;
    public int minute = 10;
    public final TimePickerDialog.OnTimeSetListener timeListener = new InviteTimeSetListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = InviteBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.root);
        ((TextView) this.binding.header.title).setText("دعوت به فعالیت لذت بخش");
        this.binding.header.backButton.setOnClickListener(new InviteActionListener(this, 0));
        this.binding.header.actionButton.setOnClickListener(new InviteActivityClickListener(this, 0));
        String[] labels = this.getResources().getStringArray(R.array.invite_activities);
        this.selectedActivity = labels[0];
        ArrayAdapter<String> labelsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);
        labelsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.activitySpinner.setAdapter(labelsAdapter);
        this.binding.activitySpinner.setOnItemSelectedListener(this);
        this.binding.dateText.setOnClickListener(new InviteActivityClickListener(this, 2));
        this.binding.timeText.setOnClickListener(new InviteActionListener(this, 2));
        this.binding.shareButton.setOnClickListener(new InviteActionListener(this, 1));
        this.binding.calendarButton.setOnClickListener(new InviteActivityClickListener(this, 1));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.selectedActivity = (String) parent.getItemAtPosition(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
