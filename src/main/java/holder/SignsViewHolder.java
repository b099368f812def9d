package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;

/**
 * One sign or solution line inside a card (problem_and_solution_item).
 */
public final class SignsViewHolder extends RecyclerView.ViewHolder {
    public final TextView signText;

    public SignsViewHolder(View view) {
        super(view);
        this.signText = view.findViewById(R.id.solution_txt_sign);
    }
}
