package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartData;
import runtime.NullChecks;

/**
 * @class SolutionCardSolutionRemoveClickListener
 * @brief Handles click events for removing solutions from a solution card in the SolutionActivity.
 *
 * This class implements OnClickListener and listens for click events on solution items in the solution card.
 * When a click event is detected, it takes the given solution out of the activity's current solutions,
 * then removes the solution's view from the dialog.
 *
 * @param activity The SolutionActivity instance where this listener is used.
 * @param solutionCardData The data associated with the solution card.
 * @param i The solution being removed.
 * @param dialogView The view associated with the modal dialog.
 * @param view The view of the solution to be removed.
 */
public final class SolutionCardSolutionRemoveClickListener implements View.OnClickListener {

    public final SolutionActivity activity;
    public final SolutionCartData solutionCardData;
    /**
     * A SignsData holding a solution, not an index. Only its sign text is used.
     */
    public final SignsData i;
    public final View dialogView;
    public final View view;

    public SolutionCardSolutionRemoveClickListener(SolutionActivity activity, SolutionCartData solutionCardData, SignsData i, View dialogView, View view) {
        this.activity = activity;
        this.solutionCardData = solutionCardData;
        this.i = i;
        this.dialogView = dialogView;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        SolutionActivity activity = this.activity;
        SolutionCartData solutionCardData = this.solutionCardData;
        SignsData i = this.i;
        View dialogView = this.dialogView;

        NullChecks.checkNotNullParameter(activity, "this$0");
        NullChecks.checkNotNullParameter(solutionCardData, "$solutionCardData");
        NullChecks.checkNotNullParameter(i, "$i");
        NullChecks.checkNotNullParameter(dialogView, "$dialogView");
        // Checks the view captured at construction, not the clicked view passed in.
        NullChecks.checkNotNullParameter(this.view, "$view");

        // removeItem serves solutions too, since both are SignsData arrays. It starts from the
        // current activity.solutions, so earlier deletes in this dialog stay.
        activity.solutions = activity.removeItem(activity.solutions, new SignsData(i.getSign()));
        // The row lives in ll_solutions, not rv_signs, so the lookup must use that id.
        LinearLayout rvSolutions = dialogView.findViewById(R.id.ll_solutions);
        rvSolutions.removeView(this.view);
    }
}
