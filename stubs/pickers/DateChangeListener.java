// Stand-in for the PersianDatePicker library (ir.hamsaa.persiandatepicker), which no registry
// serves here; written from its callers. Told the date when the user presses OK.
package pickers;

import ir.hamsaa.persiandatepicker.PersianPickerDate;

public interface DateChangeListener {
    void onChanged(PersianPickerDate date);
}
