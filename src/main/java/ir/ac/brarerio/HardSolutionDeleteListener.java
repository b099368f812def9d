/*
 * Removes one warning from the acute coping list and saves what is left. onDelete copies the bound
 * list and drops the first entry equal to the given warning. It then hands the new list to the
 * activity's refreshList and writes it, as WarningModel JSON, to preferences under the activity's
 * key.
 */
package ir.ac.brarerio;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import ir.ac.brarerio.models.WarningData;
import ir.ac.brarerio.models.WarningModel;

import java.util.List;

import holder.WarningViewHolder;

import org.json.JSONObject;

import prefs.MySharedPreferences;

/**
 * Delete handler for the acute coping list, bound to the list from the last refreshList.
 */
public final class HardSolutionDeleteListener implements WarningViewHolder.WarningListener {
    public final List<WarningData> warnings;
    public final HardSolutionActivity activity;

    @Override
    public final void onDelete(WarningData warning) {
        try {
            // toMutableList makes a new list, so the bound list is never edited in place.
            List newList = CollectionsKt.toMutableList(this.warnings);
            newList.remove(warning);
            // The screen is updated before the save, so if serializing throws, the row is already
            // gone from view but is still stored.
            this.activity.refreshList(newList);
            String json = (new Gson()).toJson(new WarningModel(newList));
            JSONObject jsonObject = new JSONObject(json);
            String key = this.activity.key;
            MySharedPreferences.putString(key, jsonObject.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public HardSolutionDeleteListener(List<WarningData> warnings, HardSolutionActivity activity) {
        this.warnings = warnings;
        this.activity = activity;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
