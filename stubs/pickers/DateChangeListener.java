// Stand-in for the PersianDatePicker library (ir.hamsaa.persiandatepicker), which no registry
// serves here; written from its callers. Told the date when the user presses OK.
package pickers;

import androidx.lifecycle.o_2;

public interface DateChangeListener {
    void onChanged(o_2 date);
}
