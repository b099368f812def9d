/*
 * Handles the confirm tap of several dialogs and picks one of three jobs by kind. The warning
 * kinds read the title typed into the dialog and load the JSON model stored under the activity's
 * key in MySharedPreferences with the activity's Gson. They then append a new entry, write the
 * JSON back, reload it for the list and dismiss the dialog. Kind 2 runs the same read, edit and
 * write cycle to drop a solution card by id, seeding the store first. Kind 3 touches no stored
 * JSON: it shows a toast, replaces the activity's signs array and removes a view. Every failure
 * leaves onClick through one catch that rethrows it unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.HardSolutionActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.SoftSolutionActivity;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.WarningActivity;
import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartData;
import ir.ac.brarerio.models.SolutionCartModel;
import ir.ac.brarerio.models.WarningData;
import ir.ac.brarerio.models.WarningModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import prefs.MySharedPreferences;

/**
 * onClick casts the three Object fields to types that depend on kind, so a caller must pass owner,
 * payload and extra in the order that kind expects. A mismatch shows up as a ClassCastException
 * when the button is tapped, not at construction.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    // 0, 1 and default add a warning entry (hard, soft, warning screens), 2 removes a solution card, 3 removes a sign view
    public final int kind;
    /**
     * For kinds 0, 1, 2 and default, this is the activity whose key, gson and refresh methods are
     * used.
     */
    public final Object owner;
    /**
     * The inflated dialog view, except in kind 2, where it is the SolutionCartData to delete.
     */
    public final Object payload;
    /**
     * The AlertDialog to dismiss after saving, except in kind 3, where it is the row view to
     * remove from rv_signs.
     */
    public final Object extra;

    /**
     * Stores the arguments without checks; HardSolutionClickListener passes its activity, the
     * dialog view, the AlertDialog and kind 0.
     */
    public DialogConfirmClickListener(Object object, Object object2, Object object3, int kind) {
        this.kind = kind;
        this.owner = object;
        this.payload = object2;
        this.extra = object3;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                // Example: a stored list of two warnings becomes a list of three, with the new one
                // last. The title is taken as typed, so an empty field adds an entry with an empty
                // title.
                case 0: {
                    HardSolutionActivity hardSolutionActivity = (HardSolutionActivity) this.owner;
                    View dialogView = (View) this.payload;
                    AlertDialog dialog = (AlertDialog) this.extra;
                    String title = ((TextView) dialogView.findViewById(R.id.et_add_warning_title)).getText().toString();
                    String key = hardSolutionActivity.key;
                    WarningModel model = hardSolutionActivity.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
                    List<WarningData> data = model.getData();
                    WarningData warningData = new WarningData(title);
                    // getData's list is copied into a new mutable list before the add, so the add
                    // does not depend on whether the deserialized list accepts changes.
                    List<WarningData> list = CollectionsKt.toMutableList(data);
                    list.add(warningData);
                    model.setData(list);
                    String json = hardSolutionActivity.gson.toJson(model, WarningModel.class);
                    MySharedPreferences.putString(key, json);
                    // The list shown is reloaded through loadWarningModel with the same key after
                    // the write, not built from the local list.
                    hardSolutionActivity.refreshList(hardSolutionActivity.loadWarningModel(hardSolutionActivity.key).getData());
                    // Dismissal comes last, so if the save or the refresh throws, the dialog stays
                    // open.
                    dialog.dismiss();
                    break;
                }
                // Same steps as kind 0, run against SoftSolutionActivity's key, Gson and list.
                case 1: {
                    SoftSolutionActivity softSolutionActivity = (SoftSolutionActivity) this.owner;
                    View dialogView = (View) this.payload;
                    AlertDialog dialog = (AlertDialog) this.extra;
                    String title = ((TextView) dialogView.findViewById(R.id.et_add_warning_title)).getText().toString();
                    String key = softSolutionActivity.key;
                    WarningModel model = softSolutionActivity.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
                    List<WarningData> data = model.getData();
                    WarningData warningData = new WarningData(title);
                    List<WarningData> list = CollectionsKt.toMutableList(data);
                    list.add(warningData);
                    model.setData(list);
                    String json = softSolutionActivity.gson.toJson(model, WarningModel.class);
                    MySharedPreferences.putString(key, json);
                    softSolutionActivity.refreshList(softSolutionActivity.loadWarningModel(softSolutionActivity.key).getData());
                    dialog.dismiss();
                    break;
                }
                case 2: {
                    SolutionActivity solutionActivity = (SolutionActivity) this.owner;
                    SolutionCartData solutionCartData = (SolutionCartData) this.payload;
                    AlertDialog dialog = (AlertDialog) this.extra;
                    // Seed the stored cart with the default JSON when nothing is saved yet
                    if (MySharedPreferences.getString(solutionActivity.key).equals("")) {
                        // The default text is parsed and reserialized, so malformed default JSON
                        // throws JSONException here before anything is stored.
                        JSONObject object = new JSONObject(solutionActivity.getDefaultJson(solutionActivity.key));
                        MySharedPreferences.putString(solutionActivity.key, object.toString());
                    }
                    // Read after the possible seeding, so this step always finds the saved text or
                    // the default.
                    SolutionCartModel model = solutionActivity.gson.fromJson(MySharedPreferences.getString(solutionActivity.key), SolutionCartModel.class);
                    List<SolutionCartData> list = CollectionsKt.toMutableList(model.getData());
                    // Only the first card with a matching id is removed. The loop breaks right
                    // after remove, so the for-each iterator is never advanced over the changed
                    // list. With no match, the list is saved unchanged.
                    for (SolutionCartData data : list) {
                        if (data.getId() == solutionCartData.getId()) {
                            list.remove(data);
                            break;
                        }
                    }
                    model.setData(list);
                    String json = solutionActivity.gson.toJson(model, SolutionCartModel.class);
                    MySharedPreferences.putString(solutionActivity.key, json);
                    // The cards are redrawn from the model reloaded under the same key after the
                    // write.
                    solutionActivity.showCards(solutionActivity.loadSolutionCartModel(solutionActivity.key).getData());
                    dialog.dismiss();
                    break;
                }
                case 3: {
                    String problem = (String) this.owner;
                    View dialogView = (View) this.payload;
                    View signView = (View) this.extra;
                    // In this kind, owner is the message text.
                    // The sign leaves the signs of the activity the dialog was inflated in (else a
                    // save would bring it back), then its view leaves rv_signs.
                    Toast.makeText(G.context, problem, Toast.LENGTH_SHORT).show();
                    SolutionActivity activity = (SolutionActivity) dialogView.getContext();
                    activity.signs = activity.removeItem(activity.signs, new SignsData(problem));
                    ((LinearLayout) dialogView.findViewById(R.id.rv_signs)).removeView(signView);
                    break;
                }
                // Any kind other than 0 to 3 lands here; the steps match kind 0, applied to
                // WarningActivity.
                default: {
                    WarningActivity warningActivity = (WarningActivity) this.owner;
                    View dialogView = (View) this.payload;
                    AlertDialog dialog = (AlertDialog) this.extra;
                    String title = ((TextView) dialogView.findViewById(R.id.et_add_warning_title)).getText().toString();
                    String key = warningActivity.key;
                    WarningModel model = warningActivity.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
                    List<WarningData> data = model.getData();
                    WarningData warningData = new WarningData(title);
                    List<WarningData> list = CollectionsKt.toMutableList(data);
                    list.add(warningData);
                    model.setData(list);
                    String json = warningActivity.gson.toJson(model, WarningModel.class);
                    MySharedPreferences.putString(key, json);
                    warningActivity.refreshList(warningActivity.loadWarningModel(warningActivity.key).getData());
                    dialog.dismiss();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the JSONException from kind 2 leave onClick, which cannot
            // declare them, with their original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to an erased type parameter is unchecked, so no ClassCastException occurs. The
        // RuntimeException return type only lets the caller write throw before the call.
        throw (T) thrown;
    }
}
