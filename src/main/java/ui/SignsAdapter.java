/*
 * Shows a list of SignsData as text rows from problem_and_solution_item. ProblemCartsAdapter uses
 * one instance for a card's signs and another for its solutions. Creating a holder installs a
 * SignsScrollListener, which keeps this adapter's visible range and loading flag up to date.
 * recyclerView must be set before the first holder is created, because that step reads its layout
 * manager.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.models.SignsData;

import java.util.List;

import holder.SignsViewHolder;

public final class SignsAdapter extends RecyclerView.Adapter {

    public List<SignsData> signs;
    public RecyclerView recyclerView;
    public boolean loading;
    /**
     * Number of items left before the end at which loading is set; 5 by default.
     */
    public int threshold;

    public int firstVisiblePosition;
    public int lastVisiblePosition;

    @Override
    public int getItemViewType(int i) {
        SignsData item = this.signs.get(i);
        if (item != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // One listener per list: each holder, and each new adapter set on the list, would
            // otherwise add another.
            recyclerView.clearOnScrollListeners();
            // Add a scroll listener to the RecyclerView.
            recyclerView.addOnScrollListener(new SignsScrollListener(this, layoutManager));
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.problem_and_solution_item, viewGroup, false);
        return new SignsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Positions past the list end are left unbound, e.g. getAdapterPosition() of 3 when only 3 signs remain.
        if (viewHolder instanceof SignsViewHolder && this.signs.size() > viewHolder.getAdapterPosition()) {
            SignsViewHolder holder = (SignsViewHolder) viewHolder;
            SignsData sign = this.signs.get(viewHolder.getAdapterPosition());
            holder.signText.setText(sign.getSign());
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so an adapter with no signs assigned shows an empty
        // list.
        List<SignsData> list = this.signs;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public SignsAdapter() {
        this.threshold = 5;
    }
}
