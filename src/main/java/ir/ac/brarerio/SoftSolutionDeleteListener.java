/*
 * Handles a delete from a row of the soft-solution list. It shows a copy of the list without the
 * item and saves that copy as JSON under the activity's key, where loadWarningModel reads it next
 * time. Each instance serves one list, and refreshList replaces it after every change.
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

public final class SoftSolutionDeleteListener implements WarningViewHolder.WarningListener {
    public final List<WarningData> warnings;
    public final SoftSolutionActivity activity;

    @Override
    public final void onDelete(WarningData warning) {
        try {
            // toMutableList makes a copy, so the list the adapter holds is not changed in place.
            List newList = CollectionsKt.toMutableList(this.warnings);
            // remove(Object) drops only the first equal element: deleting A from [A, A, B] leaves
            // [A, B]. If the item is absent, the list is unchanged but still shown and saved.
            newList.remove(warning);
            // This also installs a listener bound to newList, so this instance is not used again.
            this.activity.refreshList(newList);
            String json = (new Gson()).toJson(new WarningModel(newList));
            JSONObject jsonObject = new JSONObject(json);
            String key = this.activity.key;
            MySharedPreferences.putString(key, jsonObject.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SoftSolutionDeleteListener(List<WarningData> warnings, SoftSolutionActivity activity) {
        this.warnings = warnings;
        this.activity = activity;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
