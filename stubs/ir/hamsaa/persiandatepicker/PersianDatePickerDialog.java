// Stand-in for the PersianDatePicker library's dialog (ir.hamsaa.persiandatepicker), which no
// registry serves here; written from its callers (InviteActivityClickListener). A dialog with
// year, month and day pickers in the solar hijri calendar; OK hands the date to listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import dates.DateParts;
import pickers.DateChangeListener;

public final class PersianDatePickerDialog {
    /** The initial date; -1, -2, -3 stand for this year, this month, this day. */
    public static final class InitDate {
        public int year = -1;
        public int month = -2;
        public int day = -3;

        public void set(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    public final Context context;
    /** OK, cancel and today button texts; todayButtonVisible shows the today button. */
    public String positiveButtonText = "OK";
    public String negativeButtonText = "Cancel";
    public String todayButtonText = "Today";
    public boolean todayButtonVisible;
    /** The dialog's background colour and the buttons' text colour. */
    public int backgroundColor = Color.WHITE;
    public int actionTextColor = Color.BLACK;
    /** The library's text sizes, title type and bottom-sheet flag: kept, this plain dialog ignores them. */
    public int m;
    public int n;
    public int o;
    public int t;
    public boolean u;
    public final InitDate initDate = new InitDate();
    public DateChangeListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    /** Shows the dialog. */
    public void show() {
        int[] today = toPersian(Calendar.getInstance());
        NumberPicker yearPicker = picker("year", 1300, 1500, initDate.year < 0 ? today[0] : initDate.year);
        NumberPicker monthPicker = picker("month", 1, 12, initDate.month < 0 ? today[1] : initDate.month);
        monthPicker.setDisplayedValues(PersianPickerDate.MONTHS);
        NumberPicker dayPicker = picker("day", 1, 31, initDate.day < 0 ? today[2] : initDate.day);
        NumberPicker.OnValueChangeListener monthLength = (p, oldValue, newValue) ->
                dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);
        monthLength.onValueChange(null, 0, 0);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(backgroundColor);
        row.addView(dayPicker);
        row.addView(monthPicker);
        row.addView(yearPicker);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(positiveButtonText, (dialog, which) -> {
                    int year = yearPicker.getValue();
                    int month = monthPicker.getValue();
                    int day = Math.min(dayPicker.getValue(), monthLength(year, month));
                    if (listener != null) {
                        listener.onChanged(new PersianPickerDate(year, month, day, toGregorian(year, month, day)));
                    }
                })
                .setNegativeButton(negativeButtonText, null);
        if (todayButtonVisible) {
            builder.setNeutralButton(todayButtonText, null);
        }
        AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(actionTextColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(actionTextColor);
        if (todayButtonVisible) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(actionTextColor);
            // Today moves the pickers and leaves the dialog open.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
                int[] now = toPersian(Calendar.getInstance());
                yearPicker.setValue(now[0]);
                monthPicker.setValue(now[1]);
                dayPicker.setMaxValue(monthLength(now[0], now[1]));
                dayPicker.setValue(now[2]);
            });
        }
    }

    private NumberPicker picker(String tag, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setTag(tag);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    // Solar hijri arithmetic after the jalaali-js algorithm (Borkowski's year breaks), exact for
    // years -61..3177.
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /** {Gregorian year of the year's start, March day of 1 Farvardin, years since last leap (0 = leap)}. */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int x = 1; x < BREAKS.length; x++) {
            int jm = BREAKS[x];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int years = jy - jp;
        leapJ += years / 33 * 8 + (years % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - years == 4) {
            leapJ++;
        }
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - years < 6) {
            years = years - jump + (jump + 4) / 33 * 33;
        }
        int leap = ((years + 1) % 33 - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{gy, march, leap};
    }

    private static int monthLength(int jy, int jm) {
        if (jm <= 6) {
            return 31;
        }
        if (jm <= 11) {
            return 30;
        }
        return jalCal(jy)[2] == 0 ? 30 : 29;
    }

    private static int g2d(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    /** Julian day number to {year, month 1..12, day}. */
    private static int[] d2g(int jdn) {
        int x = 4 * jdn + 139361631;
        x = x + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int y = x % 1461 / 4 * 5 + 308;
        int gd = y % 153 / 5 + 1;
        int gm = y / 153 % 12 + 1;
        int gy = x / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }

    /** The Gregorian day of a solar hijri date, with a 0-based month for Calendar. */
    public static DateParts toGregorian(int jy, int jm, int jd) {
        int[] cal = jalCal(jy);
        int jdn = g2d(cal[0], 3, cal[1]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
        int[] g = d2g(jdn);
        return new DateParts(g[0], g[1] - 1, g[2]);
    }

    /** The solar hijri {year, month, day} of a calendar's day. */
    public static int[] toPersian(Calendar date) {
        int gy = date.get(Calendar.YEAR);
        int jdn = g2d(gy, date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        int jy = gy - 621;
        int[] cal = jalCal(jy);
        int k = jdn - g2d(gy, 3, cal[1]);
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            jy--;
            k += 179;
            if (cal[2] == 1) {
                k++;
            }
        }
        return new int[]{jy, 7 + k / 30, k % 30 + 1};
    }
}
