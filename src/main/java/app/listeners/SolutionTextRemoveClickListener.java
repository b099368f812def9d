package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.models.SignsData;
import runtime.NullChecks;

/**
 * @class SolutionTextRemoveClickListener
 * @brief Class responsible for handling click events on a solution text in the solution dialog.
 *
 * This class implements View.OnClickListener. On click it takes the given solution text out of the
 * activity's solutions and removes the solution's view from the dialog.
 *
 * @param activity The instance of SolutionActivity.
 * @param solution The solution text.
 * @param dialogView The view of the dialog.
 * @param view The solution's view to remove from the dialog.
 *
 */
public final class SolutionTextRemoveClickListener implements View.OnClickListener {

    public final SolutionActivity activity;
    public final String solution;
    public final View dialogView;
    public final View view;

    public SolutionTextRemoveClickListener(SolutionActivity activity, String solution, View dialogView, View view) {
        this.activity = activity;
        this.solution = solution;
        this.dialogView = dialogView;
        this.view = view;
    }

    /**
     * clickedView is unused. The view removed is the one captured at construction.
     */
    @Override
    public void onClick(View clickedView) {
        SolutionActivity activity = this.activity;
        String solution = this.solution;
        View dialogView = this.dialogView;

        NullChecks.checkNotNullParameter(activity, "this$0");
        NullChecks.checkNotNullParameter(solution, "$solution");
        NullChecks.checkNotNullParameter(dialogView, "$dialogView");
        NullChecks.checkNotNullParameter(this.view, "$view");

        // The deleted row's solution leaves the current activity.solutions; the others are kept.
        activity.solutions = activity.removeItem(activity.solutions, new SignsData(solution));

        LinearLayout rvSolutions = dialogView.findViewById(R.id.ll_solutions);
        // Removing the row from ll_solutions stops the same solution from being added twice by a
        // second tap.
        rvSolutions.removeView(this.view);
    }
}
