/*
 * Copies the first and last visible positions of a signs list into its SignsAdapter on each
 * scroll. It sets the adapter's loading flag once the end is near.
 */
package ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SignsScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager  layoutManager;
    public final SignsAdapter adapter;


    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        adapter.firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        adapter.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // Flag loading once the threshold is reached.
        if (!adapter.loading && adapter.getItemCount() <= adapter.lastVisiblePosition + adapter.threshold) {
            adapter.loading = true;
        }
    }

    public SignsScrollListener(SignsAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }
}
