/*
 * Handles the confirm and edit buttons of dialogs on the warning and solution-card screens. The
 * mode picks the branch and fixes what host and target must be. Mode 0 appends a typed title to
 * the WarningModel JSON kept in shared preferences, then reloads it and refreshes the host's list.
 * Mode 1 validates the card form, saves a new card with the next id and resets the host's sign and
 * solution arrays. Any other mode opens an edit dialog for an existing card, wiring its rows and
 * buttons to other listeners.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.R;
import ir.ac.brarerio.ReasonsActivity;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartData;
import ir.ac.brarerio.models.SolutionCartModel;
import ir.ac.brarerio.models.WarningData;
import ir.ac.brarerio.models.WarningModel;

import java.util.List;

import org.json.JSONObject;

import base.BaseActivity;
import android.content.DialogInterface;
import kotlin.collections.CollectionsKt;
import prefs.MySharedPreferences;
import runtime.NullChecks;

public final class SolutionDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the second constructor always sets it to 1.
     */
    public final int mode;
    /**
     * Cast in onClick to ReasonsActivity for mode 0 and to SolutionActivity otherwise, so a host
     * of the wrong type makes onClick throw ClassCastException.
     */
    public final BaseActivity host;
    /**
     * Either the dialog's inflated view, in modes 0 and 1, or the SolutionCartData being edited,
     * in any other mode.
     */
    public final Object target;
    /**
     * The dialog each branch closes when it finishes; it stays open when a mode 1 check fails.
     */
    public final AlertDialog dialog;
    public SolutionDialogClickListener(BaseActivity host, Object target, AlertDialog dialog, int i) {
        this.mode = i;
        this.host = host;
        this.target = target;
        this.dialog = dialog;
    }

    /**
     * Fixed to mode 1, the new-card save, with the dialog view as its target.
     */
    public SolutionDialogClickListener(View viewDialog, SolutionActivity solutionActivity, AlertDialog dialog) {
        this.mode = 1;
        this.target = viewDialog;
        this.host = solutionActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        try {
            switch (mode) {
                case 0: {
                    ReasonsActivity activity = (ReasonsActivity) this.host;
                    View viewDialog = (View) this.target;
                    DialogInterface dialog = this.dialog;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    NullChecks.checkNotNullParameter(viewDialog, "$dialogView");
                    NullChecks.checkNotNullParameter(dialog, "$dialog");
                    // The title is read through a plain TextView cast and saved even when empty,
                    // because this branch has no check on it.
                    String textString = ((TextView) viewDialog.findViewById(R.id.et_add_warning_title)).getText().toString();
                    String str = activity.key;
                    // The key must already hold WarningModel JSON here; mode 1 seeds a default
                    // when the stored value is empty, but this branch does not.
                    WarningModel modesModel = activity.gson.fromJson(MySharedPreferences.getString(str), WarningModel.class);
                    List<WarningData> data = modesModel.getData();
                    WarningData warningData = new WarningData(textString);
                    // The new entry is appended to a copy, which is then set back on the model.
                    List<WarningData> dataModified = CollectionsKt.toMutableList(data);
                    dataModified.add(warningData);
                    modesModel.setData(dataModified);
                    String jsonr = activity.gson.toJson(modesModel, WarningModel.class);
                    NullChecks.checkNotNullExpressionValue(jsonr, "gson.toJson(modesModel, WarningModel::class.java)");
                    // The updated model overwrites the whole string under the same key, and the
                    // list is then rebuilt from a fresh read, not from dataModified.
                    MySharedPreferences.putString(str, jsonr);
                    List<WarningData> it2 = activity.loadWarningModel(activity.key).getData();
                    activity.refreshList(it2);
                    dialog.dismiss();
                    return;
                }
                case 1: {
                    View viewDialog2 = (View) this.target;
                    SolutionActivity activity = (SolutionActivity) this.host;
                    DialogInterface dialog2 = this.dialog;
                    NullChecks.checkNotNullParameter(viewDialog2, "$dialogView");
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    NullChecks.checkNotNullParameter(dialog2, "$dialog");
                    // Each failed check shows a short toast and returns without
                    // dismissing, so the user can correct the input and try again.
                    if (NullChecks.areEqual(((EditText) viewDialog2.findViewById(R.id.et_add_problem_solution_card_problem)).getText().toString(), "")) {
                        Toast.makeText(G.context, "عنوان مشکل را وارد کنید.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The arrays start empty and every successful save below leaves empty arrays
                    // behind, so a card without rows is refused by length.
                    if (activity.signs.length == 0) {
                        Toast.makeText(G.context, "حداقل یکی از علائم فیزیکی یا عاطفی را وارد کنید.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (activity.solutions.length == 0) {
                        Toast.makeText(G.context, "حداقل یکی از راه حل جایگزین خود را وارد کنید.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String textString2 = ((EditText) viewDialog2.findViewById(R.id.et_add_problem_solution_card_problem)).getText().toString();
                    SignsData[] signs = activity.signs;
                    SignsData[] solutions = activity.solutions;
                    String str2 = activity.key;
                    // An empty stored value means no card was ever saved, so the activity's
                    // default JSON is parsed and written first; a malformed default makes
                    // JSONObject throw, and the catch below rethrows it.
                    if (MySharedPreferences.getString(str2).equals("")) {
                        JSONObject jSONObject = new JSONObject(activity.getDefaultJson(str2));
                        MySharedPreferences.putString(str2, jSONObject.toString());
                    }
                    SolutionCartModel modesModel2 = activity.gson.fromJson(MySharedPreferences.getString(str2), SolutionCartModel.class);
                    // The new id is one more than the last card's id, or 0 when there are none:
                    // with stored ids 0, 1 and 4, the new card gets 5.
                    int i3 = 0;
                    if (!modesModel2.getData().isEmpty()) {
                        i3 = modesModel2.getData().get(modesModel2.getData().size() - 1).getId() + 1;
                    }
                    List<SolutionCartData> data2 = modesModel2.getData();
                    // The card is built from the activity's current sign and solution arrays, and
                    // those fields are replaced only after the JSON has been written.
                    SolutionCartData solutionCartData = new SolutionCartData(i3, textString2, signs, solutions);
                    List<SolutionCartData> dataModified2 = CollectionsKt.toMutableList(data2);
                    dataModified2.add(solutionCartData);
                    modesModel2.setData(dataModified2);
                    String jsonr2 = activity.gson.toJson(modesModel2, SolutionCartModel.class);
                    NullChecks.checkNotNullExpressionValue(jsonr2, "gson.toJson(modesModel, …ionCartModel::class.java)");
                    MySharedPreferences.putString(str2, jsonr2);
                    // The card list is redrawn from a fresh read of the stored JSON, so it shows
                    // what was actually saved.
                    SolutionCartModel it3 = activity.loadSolutionCartModel(activity.key);
                    activity.showCards(it3.getData());
                    activity.signs = new SignsData[0];
                    activity.solutions = new SignsData[0];
                    dialog2.dismiss();
                    return;
                }
                default: {
                    SolutionActivity activity = (SolutionActivity) this.host;
                    SolutionCartData solutionCardData = (SolutionCartData) this.target;
                    DialogInterface dialog3 = this.dialog;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    NullChecks.checkNotNullParameter(solutionCardData, "$solutionCardData");
                    NullChecks.checkNotNullParameter(dialog3, "$dialog");
                    // The activity's working sign and solution arrays are set to the card's before
                    // the dialog is built, replacing whatever an earlier form left in them.
                    activity.signs = solutionCardData.getSigns();
                    activity.solutions = solutionCardData.getSolutions();
                    // The edit dialog reuses the add-card layout, relabelling its send button and
                    // prefilling the problem field with the card's text.
                    View viewDialog3 = LayoutInflater.from(activity).inflate(R.layout.add_problem_solution_dialog, null);
                    NullChecks.checkNotNullExpressionValue(viewDialog3, "factory.inflate(R.layout…em_solution_dialog, null)");
                    AlertDialog dialog4 = new AlertDialog.Builder(activity).create();
                    NullChecks.checkNotNullExpressionValue(dialog4, "Builder(this).create()");
                    Window window = dialog4.getWindow();
                    if (window != null) {
                        // A transparent background means only the inflated
                        // layout's own background shows.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    ((Button) viewDialog3.findViewById(R.id.btn_add_solution_problem_send)).setText("ویرایش کارت مقابله ای");
                    ((EditText) viewDialog3.findViewById(R.id.et_add_problem_solution_card_problem)).setText(solutionCardData.getProblem());
                    // One black row per sign goes into the signs container, and each delete icon
                    // gets a SolutionSignRemoveClickListener holding the card, that sign, the
                    // dialog view and the row; an empty array adds no rows.
                    SignsData[] signs2 = solutionCardData.getSigns();
                    int length = signs2.length;
                    int i5 = 0;
                    while (i5 < length) {
                        SignsData it4 = signs2[i5];
                        i5++;
                        View viewSolutionItem = activity.getLayoutInflater().inflate(R.layout.problem_and_solution_item_black, null);
                        NullChecks.checkNotNullExpressionValue(viewSolutionItem, "layoutInflater.inflate(R…olution_item_black, null)");
                        ((TextView) viewSolutionItem.findViewById(R.id.txt_solution_cart_problem)).setText(it4.getSign());
                        viewSolutionItem.findViewById(R.id.iv_delete).setOnClickListener(new SolutionSignRemoveClickListener(activity, solutionCardData, it4, viewDialog3, viewSolutionItem));
                        ((LinearLayout) viewDialog3.findViewById(R.id.rv_signs)).addView(viewSolutionItem);
                    }
                    // Solutions use the same row layout in the solutions container, with
                    // SolutionCardSolutionRemoveClickListener on each delete icon.
                    SignsData[] solutions2 = solutionCardData.getSolutions();
                    int length2 = solutions2.length;
                    int i6 = 0;
                    while (i6 < length2) {
                        SignsData it5 = solutions2[i6];
                        i6 += 1;
                        View viewSolutionItem2 = activity.getLayoutInflater().inflate(R.layout.problem_and_solution_item_black, null);
                        NullChecks.checkNotNullExpressionValue(viewSolutionItem2, "layoutInflater.inflate(R…olution_item_black, null)");
                        ((TextView) viewSolutionItem2.findViewById(R.id.txt_solution_cart_problem)).setText(it5.getSign());
                        viewSolutionItem2.findViewById(R.id.iv_delete).setOnClickListener(new SolutionCardSolutionRemoveClickListener(activity, solutionCardData, it5, viewDialog3, viewSolutionItem2));
                        ((LinearLayout) viewDialog3.findViewById(R.id.ll_solutions)).addView(viewSolutionItem2);
                    }
                    // The close icon dismisses only the new edit dialog. The send button gets
                    // SolutionCardClickListener with the card and the new dialog, so sending goes
                    // through that listener and not through this class's mode 1.
                    viewDialog3.findViewById(R.id.iv_dialog_close).setOnClickListener(new AlertDismissListener(dialog4, 2));
                    viewDialog3.findViewById(R.id.btn_add_sign).setOnClickListener(new AddSolutionItemListener(viewDialog3, activity, 1));
                    viewDialog3.findViewById(R.id.btn_add_solution).setOnClickListener(new AddSignItemListener(viewDialog3, activity, 1));
                    viewDialog3.findViewById(R.id.iv_call_icon).setOnClickListener(new SolutionClickListener(activity, 2));
                    viewDialog3.findViewById(R.id.btn_add_solution_problem_send).setOnClickListener(new SolutionCardClickListener(viewDialog3, activity, solutionCardData, dialog4));
                    // The view is attached before show, and the dialog that opened the editor is
                    // dismissed only after the new one is on screen.
                    dialog4.setView(viewDialog3);
                    dialog4.show();
                    dialog3.dismiss();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure in a branch, checked or not, leaves onClick unchanged instead of
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
