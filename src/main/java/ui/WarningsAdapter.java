/*
 * Shows WarningData items as cards from warning_item, each with its title and a click listener.
 * The adapter's WarningListener is copied onto each holder when it is bound. Creating a holder
 * installs a WarningsScrollListener, which writes the visible range into firstVisiblePosition and
 * lastVisiblePosition and sets loading near the end. recyclerView must be assigned before the
 * first holder is created. A null warnings list reports zero items.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.models.WarningData;

import java.util.List;

import holder.ItemClickListener;
import holder.WarningViewHolder;

public final class WarningsAdapter extends RecyclerView.Adapter {
    public List<WarningData> warnings;
    public RecyclerView recyclerView;
    public boolean loading;
    /**
     * How close to the end, in items, the last visible row must come to trigger loading; 5 by
     * default.
     */
    public int threshold;

    public int firstVisiblePosition;
    public int lastVisiblePosition;

    public WarningViewHolder.WarningListener listener;

    @Override
    public int getItemViewType(int i) {
        // Null entries get type 0 and others 1; every type uses the same warning layout.
        WarningData item = this.warnings.get(i);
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
            recyclerView.addOnScrollListener(new WarningsScrollListener(this, layoutManager));
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.warning_item, viewGroup, false);
        return new WarningViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Positions past the list end are left unbound, e.g. getAdapterPosition() of 2 with only 2 warnings.
        if (vh instanceof WarningViewHolder && this.warnings.size() > vh.getAdapterPosition()) {
            WarningViewHolder holder = (WarningViewHolder) vh;
            WarningData warning = this.warnings.get(vh.getAdapterPosition());
            holder.titleText.setText(warning.getTitle());
            // The listener holds this bound warning, so a recycled card gets a new listener when
            // it is rebound.
            holder.cardView.setOnClickListener(new ItemClickListener(holder, warning, 1));
            // Copied on each bind, so changing the adapter's listener later affects only rows
            // bound afterwards.
            holder.listener = this.listener;
        }
    }

    @Override
    public int getItemCount() {
        List<WarningData> list = this.warnings;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public WarningsAdapter() {
        this.threshold = 5;
    }
}
