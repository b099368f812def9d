/*
 * Shows a RecyclerView of problem cards, one per SolutionCartData. Each card holds two nested
 * lists, its signs and its solutions, and each is driven by its own SignsAdapter. Creating a
 * holder also installs a ProblemCartsScrollListener on the outer list. That listener writes the
 * visible range into firstVisiblePosition and lastVisiblePosition and sets loading once the end is
 * within threshold items. recyclerView must be assigned before the first holder is created. A null
 * problemCarts reports zero items.
 */
package ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.SolutionCartData;

import java.util.List;

import holder.ContactClickListener;
import holder.ProblemCartViewHolder;

public final class ProblemCartsAdapter extends RecyclerView.Adapter {

    public List<SolutionCartData> problemCarts;
    public RecyclerView recyclerView;
    /**
     * ProblemCartsScrollListener sets this to true and never sets it back to false.
     */
    public boolean loading;
    /**
     * How many items short of the end the last visible row may be before loading is set; 5 by
     * default.
     */
    public int threshold;

    public int firstVisiblePosition;
    public int lastVisiblePosition;

    public ProblemCartViewHolder.ProblemCartListener listener;

    public Activity activity;


    @Override
    public int getItemViewType(int i) {
        SolutionCartData item = this.problemCarts.get(i);
        if (item != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // GridLayoutManager extends LinearLayoutManager, so grids get the listener too; other
        // layout managers get none.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // One listener per list: each holder, and each new adapter set on the list, would
            // otherwise add another.
            recyclerView.clearOnScrollListeners();
            // Add a scroll listener to the RecyclerView.
            recyclerView.addOnScrollListener(new ProblemCartsScrollListener(this, layoutManager));
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.problem_and_solution_carts_item, viewGroup, false);
        return new ProblemCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Positions past the current list end are left unbound, e.g. getAdapterPosition() of 4 with 4 carts.
        if (viewHolder instanceof ProblemCartViewHolder && this.problemCarts.size() > viewHolder.getAdapterPosition()) {
            ProblemCartViewHolder holder = (ProblemCartViewHolder) viewHolder;
            SolutionCartData solutionCardData = this.problemCarts.get(viewHolder.getAdapterPosition());
            holder.problemText.setText(solutionCardData.getProblem());
            // Nested scrolling is off so the inner list moves with the outer card list instead of
            // scrolling on its own.
            holder.signsRecycler.setNestedScrollingEnabled(false);
            // One span per row puts each sign on its own line.
            holder.signsRecycler.setLayoutManager(new GridLayoutManager(G.context, 1));
            SignsAdapter Vadapter = new SignsAdapter();
            holder.signsAdapter = Vadapter;
            Vadapter.signs = kotlin.collections.ArraysKt.toList(solutionCardData.getSigns());
            // Must come before setAdapter, because SignsAdapter.onCreateViewHolder reads
            // recyclerView to attach its scroll listener.
            Vadapter.recyclerView = holder.signsRecycler;
            holder.signsRecycler.setAdapter(holder.signsAdapter);

            holder.solutionsRecycler.setNestedScrollingEnabled(false);
            holder.solutionsRecycler.setLayoutManager(new GridLayoutManager(G.context, 1));
            SignsAdapter adapter2 = new SignsAdapter();
            holder.solutionsAdapter = adapter2;
            adapter2.signs = kotlin.collections.ArraysKt.toList(solutionCardData.getSolutions());
            adapter2.recyclerView = holder.solutionsRecycler;
            holder.solutionsRecycler.setAdapter(holder.solutionsAdapter);

            holder.cardView.setOnClickListener(new ContactClickListener(holder, solutionCardData, 1));
            // Copied on each bind, so the holder keeps the adapter's listener as it was at its
            // last bind.
            holder.listener = this.listener;
        }
    }

    @Override
    public int getItemCount() {
        List<SolutionCartData> list = this.problemCarts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public ProblemCartsAdapter() {
        this.threshold = 5;
    }
}
