// Stand-in for the PersianDatePicker library (ir.hamsaa.persiandatepicker), which no registry
// serves here; written from its callers. The date picked in the dialog.
package androidx.lifecycle;

import dates.DateParts;

public final class o_2 {
    public static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /** The same day in the Gregorian calendar, a dates.DateParts. */
    public final Object a;
    public final int persianYear;
    public final int persianMonth;
    public final int persianDay;

    public o_2(int persianYear, int persianMonth, int persianDay, DateParts gregorian) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
        this.a = gregorian;
    }

    /** The solar hijri date as text, e.g. "1 فروردین 1403". */
    public final String b() {
        return persianDay + " " + MONTHS[persianMonth - 1] + " " + persianYear;
    }
}
