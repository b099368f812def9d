// Stand-in for the PersianDatePicker library (ir.hamsaa.persiandatepicker), which no registry
// serves here; written from its callers. The picked day in the Gregorian calendar.
package dates;

public final class DateParts {
    /** Gregorian year, 0-based month (as java.util.Calendar.set takes it) and day of month. */
    public final int year;
    public final int month;
    public final int day;

    public DateParts(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
