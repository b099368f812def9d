/*
 * Performs the same add steps as AddSignItemListener with the modes swapped. Mode 0 reads
 * et_add_problem_solution_card_solutions and grows the activity's solutions and ll_solutions. Any
 * other mode reads the signs field and grows signs and rv_signs. In both branches, non-empty text
 * becomes an inflated row whose iv_delete view gets a handler built with the text, the dialog view
 * and the row, plus a SignsData appended through appendItem and a cleared input; empty text only
 * raises a toast.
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

public final class AddSolutionItemListener implements View.OnClickListener{
    /**
     * Dialog root shared by both branches; the branch decides which EditText and LinearLayout
     * under it are used.
     */
    public final View view;
    public final SolutionActivity activity;

    public final int mode;

    public AddSolutionItemListener(View view, SolutionActivity activity, int i) {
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
                // Taken exactly as typed; this one string feeds the row label, the SignsData and
                // the delete handler.
                String obj_ = ((EditText) dialogView.findViewById(R.id.et_add_problem_solution_card_solutions)).getText().toString();
                if (!NullChecks.areEqual(obj_, "")) {
                    View inflate = activity.getLayoutInflater().inflate(R.layout.problem_and_solution_item_black, null);
                    NullChecks.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…olution_item_black, null)");
                    TextView textView4 = (TextView) inflate.findViewById(R.id.txt_solution_cart_problem);
                    textView4.setText(obj_);
                    // In this branch the model is updated before the delete handler is attached;
                    // the default branch attaches its handler first and then updates signs. Both
                    // finish before the row is added and the field is cleared.
                    activity.solutions = activity.appendItem(activity.solutions, new SignsData(obj_));
                    View findViewById2 = inflate.findViewById(R.id.iv_delete);
                    findViewById2.setOnClickListener(new SolutionTextRemoveClickListener(activity, obj_, dialogView, inflate));
                    ((LinearLayout) dialogView.findViewById(R.id.ll_solutions)).addView(inflate);
                    ((EditText) dialogView.findViewById(R.id.et_add_problem_solution_card_solutions)).getText().clear();
                } else {
                    Toast.makeText(G.context, "متن خالی است", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                View dialogView_ = this.view;
                SolutionActivity activity_ = this.activity;
                NullChecks.checkNotNullParameter(dialogView_, "$dialogView");
                NullChecks.checkNotNullParameter(activity_, "this$0");
                String obj = ((EditText) dialogView_.findViewById(R.id.et_add_problem_solution_card_signs)).getText().toString();
                if (!NullChecks.areEqual(obj, "")) {
                    View inflate2 = activity_.getLayoutInflater().inflate(R.layout.problem_and_solution_item_black, null);
                    NullChecks.checkNotNullExpressionValue(inflate2, "layoutInflater.inflate(R…olution_item_black, null)");
                    TextView textView3 = (TextView) inflate2.findViewById(R.id.txt_solution_cart_problem);
                    textView3.setText(obj);
                    // The delete icon here gets a DialogConfirmClickListener with code 3, not the
                    // SolutionTextRemoveClickListener used in the mode 0 branch.
                    inflate2.findViewById(R.id.iv_delete).setOnClickListener(new DialogConfirmClickListener(obj, dialogView_, inflate2, 3));
                    activity_.signs = activity_.appendItem(activity_.signs, new SignsData(obj));
                    ((LinearLayout) dialogView_.findViewById(R.id.rv_signs)).addView(inflate2);
                    ((EditText) dialogView_.findViewById(R.id.et_add_problem_solution_card_signs)).getText().clear();
                } else {
                    Toast.makeText(G.context, "متن خالی است", Toast.LENGTH_SHORT).show();
                }
        }

    }
}
