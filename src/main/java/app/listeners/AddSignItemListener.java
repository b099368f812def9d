/*
 * Handles a tap on an add button inside a dialog view of SolutionActivity. It reads the text from
 * one of two EditText fields and, when the text is not empty, inflates a row that shows it. It
 * appends a SignsData holding that text to the activity's signs or solutions, adds the row to the
 * matching LinearLayout and clears the field. The mode fixed at construction picks the branch: 0
 * uses the signs field and rv_signs, and any other value uses the solutions field and
 * ll_solutions. Empty text only shows a toast and changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.SignsData;
import runtime.NullChecks;

public final class AddSignItemListener implements View.OnClickListener{
    /**
     * Root of the dialog layout; the input fields and row containers are looked up under it, and
     * it is also handed to the row handlers.
     */
    public final View view;
    public final SolutionActivity activity;

    public final int mode;

    public AddSignItemListener(View view, SolutionActivity activity, int i) {
        this.view=view;
        this.activity=activity;
        this.mode=i;
    }
    @Override
    public final void onClick(View view)
    {
        switch (mode){
            case 0:
                View dialogView = this.view;
                SolutionActivity activity = this.activity;
                NullChecks.checkNotNullParameter(dialogView, "$dialogView");
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The text is read before anything changes, so the row label, the delete handler
                // and the SignsData entry all get the same string before the field is cleared.
                String obj = ((EditText) dialogView.findViewById(R.id.et_add_problem_solution_card_signs)).getText().toString();
                if (!NullChecks.areEqual(obj, "")) {
                    // Inflated with no parent, so the row stays detached until addView below
                    // attaches it to rv_signs.
                    View inflate = activity.getLayoutInflater().inflate(R.layout.problem_and_solution_item_black, null);
                    NullChecks.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…olution_item_black, null)");
                    TextView textView3 = (TextView) inflate.findViewById(R.id.txt_solution_cart_problem);
                    textView3.setText(obj);
                    View findViewById = inflate.findViewById(R.id.iv_delete);
                    findViewById.setOnClickListener(new SolutionCardClickListener(activity, obj, dialogView, inflate));
                    // The result of appendItem is assigned back to the field, so the activity's
                    // signs holds the grown sequence before the row appears on screen.
                    activity.signs = activity.appendItem(activity.signs, new SignsData(obj));
                    ((LinearLayout) dialogView.findViewById(R.id.rv_signs)).addView(inflate);
                    ((EditText) dialogView.findViewById(R.id.et_add_problem_solution_card_signs)).getText().clear();
                } else {
                    Toast.makeText(G.context, "متن خالی است", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                View view_ = this.view;
                SolutionActivity activity_ = this.activity;
                NullChecks.checkNotNullParameter(view_, "$dialogView");
                NullChecks.checkNotNullParameter(activity_, "this$0");
                String obj_ = ((EditText) view_.findViewById(R.id.et_add_problem_solution_card_solutions)).getText().toString();
                if (!NullChecks.areEqual(obj_, "")) {
                    View inflate2 = activity_.getLayoutInflater().inflate(R.layout.problem_and_solution_item_black, null);
                    NullChecks.checkNotNullExpressionValue(inflate2, "layoutInflater.inflate(R…olution_item_black, null)");
                    ((TextView) inflate2.findViewById(R.id.txt_solution_cart_problem)).setText(obj_);
                    activity_.solutions = activity_.appendItem(activity_.solutions, new SignsData(obj_));
                    // In this branch the handler goes on the whole row rather than on an iv_delete
                    // view, and it receives only the dialog view and the fixed code 4.
                    inflate2.setOnClickListener(new MultiClickListener(view_,4));
                    ((LinearLayout) view_.findViewById(R.id.ll_solutions)).addView(inflate2);
                    ((EditText) view_.findViewById(R.id.et_add_problem_solution_card_solutions)).getText().clear();
                } else {
                    Toast.makeText(G.context, "متن خالی است", Toast.LENGTH_SHORT).show();
                }
        }

    }
}
