package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartData;
import ir.ac.brarerio.models.SolutionCartModel;
import prefs.MySharedPreferences;
import runtime.NullChecks;

import org.json.JSONObject;

/**
 * @class SolutionCardClickListener
 * @brief Handles click events in the solution card dialog.
 *
 * This listener performs different actions based on its variant:
 * 1. Takes the given sign out of the activity's signs and removes the sign's view from the dialog.
 * 2. Saves the solution card details, including the problem, signs, and solutions.
 *
 * @param activity The SolutionActivity instance where this listener is used.
 * @param sign The sign string for variant 0.
 * @param dialogView The view associated with the modal dialog.
 * @param view The sign's view that variant 0 removes from the dialog.
 * @param solutionCardData The data of the solution card for variant 1.
 * @param dialog The dialog instance for variant 1.
 *
 * @note This class uses a variant field to differentiate between the different types of actions.
 */
public final class SolutionCardClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick. 0 comes from the sign constructor and 1 from the save
     * constructor. Any other value does nothing.
     */
    public final int variant;
    public final View dialogView;
    public final SolutionActivity activity;
    /**
     * Holds a String for variant 0 and a SolutionCartData for variant 1. onClick casts it by
     * variant, so a mismatched pair throws ClassCastException.
     */
    public final Object data;
    /**
     * Typed as KeyEvent.Callback because both View and AlertDialog implement it. onClick casts it
     * back to the type its variant expects.
     */
    public final KeyEvent.Callback target;

    public SolutionCardClickListener(SolutionActivity activity, String sign, View dialogView, View view) {
        this.variant = 0;
        this.activity = activity;
        this.data = sign;
        this.dialogView = dialogView;
        this.target = view;
    }

    public SolutionCardClickListener(View dialogView, SolutionActivity activity, SolutionCartData data, AlertDialog target) {
        this.variant = 1;
        this.dialogView = dialogView;
        this.activity = activity;
        this.data = data;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Every Throwable is rethrown unchanged, so a JSONException from the save path reaches the
        // caller without being declared here.
        try {
            switch (variant) {
                case 0:
                    String sign = (String) data;
                    SolutionActivity activity = this.activity;
                    View dialogView = this.dialogView;
                    View signView = (View) this.target;

                    NullChecks.checkNotNullParameter(activity, "this$0");
                    NullChecks.checkNotNullParameter(sign, "$sign");
                    NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                    NullChecks.checkNotNullParameter(signView, "$view");

                    // Take the sign out of activity.signs first, then drop its row from rv_signs in
                    // the dialog.
                    activity.signs = activity.removeItem(activity.signs, new SignsData(sign));
                    LinearLayout rvSigns = dialogView.findViewById(R.id.rv_signs);
                    rvSigns.removeView(signView);
                    break;

                case 1:
                    View dialogView1 = this.dialogView;
                    SolutionActivity activity1 = this.activity;
                    SolutionCartData solutionCardData = (SolutionCartData) this.data;
                    AlertDialog dialog = (AlertDialog) this.target;

                    NullChecks.checkNotNullParameter(dialogView1, "$dialogView");
                    NullChecks.checkNotNullParameter(activity1, "this$0");
                    NullChecks.checkNotNullParameter(solutionCardData, "$solutionCardData");
                    NullChecks.checkNotNullParameter(dialog, "$dialog");

                    // Checks run in order: empty problem title, then no signs, then no
                    // solutions. The first one that fails shows a toast, and nothing is saved or
                    // dismissed.
                    if (NullChecks.areEqual(((EditText) dialogView1.findViewById(R.id.et_add_problem_solution_card_problem)).getText().toString(), "")) {
                        Toast.makeText(G.context, "عنوان مشکل را وارد کنید.", Toast.LENGTH_SHORT).show();
                    } else if (activity1.signs.length == 0) {
                        Toast.makeText(G.context, "حداقل یکی از علائم فیزیکی یا عاطفی را وارد کنید.", Toast.LENGTH_SHORT).show();
                    } else if (activity1.solutions.length == 0) {
                        Toast.makeText(G.context, "حداقل یکی از راه حل جایگزین خود را وارد کنید.", Toast.LENGTH_SHORT).show();
                    } else {
                        String problemText = ((EditText) dialogView1.findViewById(R.id.et_add_problem_solution_card_problem)).getText().toString();
                        SignsData[] signs = activity1.signs;
                        SignsData[] solutions = activity1.solutions;
                        int cardId = solutionCardData.getId();

                        // An empty stored value means nothing has been saved under key yet. It is
                        // seeded with the default JSON so the read below has content. The
                        // JSONObject round trip throws JSONException if that default is not a JSON
                        // object.
                        if (MySharedPreferences.getString(activity1.key).equals("")) {
                            JSONObject jsonObj = new JSONObject(activity1.getDefaultJson(activity1.key));
                            MySharedPreferences.putString(activity1.key, jsonObj.toString());
                        }

                        String prefsContent = MySharedPreferences.getString(activity1.key);
                        SolutionCartModel model = activity1.gson.fromJson(prefsContent, SolutionCartModel.class);

                        // Every card whose id equals cardId gets the new values. If several cards
                        // share the id, all of them change. If none matches, the model is stored
                        // back unchanged.
                        for (SolutionCartData cartData : model.getData()) {
                            if (cartData.getId() == cardId) {
                                cartData.setProblem(problemText);
                                cartData.setSigns(signs);
                                cartData.setSolutions(solutions);
                            }
                        }

                        String updatedJson = activity1.gson.toJson(model, SolutionCartModel.class);
                        NullChecks.checkNotNullExpressionValue(updatedJson, "gson.toJson(modesModel, …ionCartModel::class.java)");
                        MySharedPreferences.putString(activity1.key, updatedJson);

                        // The cards are reloaded from preferences rather than from model, so the
                        // list shows what was actually stored.
                        SolutionCartModel loadedModel = activity1.loadSolutionCartModel(activity1.key);
                        activity1.showCards(loadedModel.getData());

                        // Reset to empty arrays so the next dialog starts with no picks.
                        activity1.signs = new SignsData[0];
                        activity1.solutions = new SignsData[0];
                        // Reached only after saving and reloading. An exception above leaves the
                        // dialog open.
                        dialog.dismiss();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
