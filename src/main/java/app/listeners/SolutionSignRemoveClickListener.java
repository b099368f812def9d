package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import ir.ac.brarerio.R;
import ir.ac.brarerio.SolutionActivity;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartData;
import runtime.NullChecks;

/**
 * @class SolutionSignRemoveClickListener
 * @brief This class handles the click event for removing a sign's view from the solution card dialog.
 *
 * SolutionSignRemoveClickListener takes the given sign out of the SolutionActivity's current
 * signs, then removes the sign's view from the dialog.
 *
 * @param activity An instance of SolutionActivity where this listener is being used.
 * @param solutionCardData Data about the solution card from which the sign is being removed.
 * @param i The sign to be removed.
 * @param dialogView The view of the dialog associated with the solution card.
 * @param view The view of the sign being removed.
 *
 * @note This class supports only one operation variant.
 */
public final class SolutionSignRemoveClickListener implements View.OnClickListener {

    public final SolutionActivity activity;
    public final SolutionCartData solutionCardData;
    /**
     * A SignsData, not an index. Only its sign text is used.
     */
    public final SignsData i;
    public final View dialogView;
    public final View view;

    public SolutionSignRemoveClickListener(SolutionActivity activity, SolutionCartData solutionCardData, SignsData i, View dialogView, View view) {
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

        // The edit dialog set activity.signs from the card; removing from the current array keeps
        // earlier deletes and additions in this dialog.
        activity.signs = activity.removeItem(activity.signs, new SignsData(i.getSign()));
        LinearLayout rvSigns = dialogView.findViewById(R.id.rv_signs);
        // The row is removed from rv_signs, so it cannot be clicked a second time.
        rvSigns.removeView(this.view);
    }
}
