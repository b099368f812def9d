package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.models.SolutionCartData;

import ui.SignsAdapter;

/**
 * One problem-solving card (problem_and_solution_carts_item): the problem, its signs and its
 * solutions in two nested lists, and the card view that takes the tap.
 */
public final class ProblemCartViewHolder extends RecyclerView.ViewHolder {
    public final TextView problemText;
    public final RecyclerView signsRecycler;
    public final RecyclerView solutionsRecycler;
    public final View cardView;
    public SignsAdapter signsAdapter;
    public SignsAdapter solutionsAdapter;
    public ProblemCartListener listener;

    public ProblemCartViewHolder(View view) {
        super(view);
        this.problemText = view.findViewById(R.id.solution_txt_cart_problem);
        this.signsRecycler = view.findViewById(R.id.solution_rv_cart_signs);
        this.solutionsRecycler = view.findViewById(R.id.solution_rv_cart_solutions);
        this.cardView = view.findViewById(R.id.solution_cv_cart);
    }

    public interface ProblemCartListener {
        void onCartClick(SolutionCartData card);
    }
}
