// Stand-in for the PersianDatePicker library (ir.hamsaa.persiandatepicker), which no registry
// serves here; written from its callers. The date picked in the dialog.
package ir.hamsaa.persiandatepicker;

import dates.DateParts;

public final class PersianPickerDate {
    public static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /** The same day in the Gregorian calendar. */
    public final DateParts gregorian;
    public final int persianYear;
    public final int persianMonth;
    public final int persianDay;

    public PersianPickerDate(int persianYear, int persianMonth, int persianDay, DateParts gregorian) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
        this.gregorian = gregorian;
    }

    /** The solar hijri date as text, e.g. "1 فروردین 1403". */
    public final String persianDateText() {
        return persianDay + " " + MONTHS[persianMonth - 1] + " " + persianYear;
    }
}
