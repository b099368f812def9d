/*
 * Holds a row's holder, its item and a mode, then dispatches each click to the listener stored on
 * that holder.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.models.PhoneModelData;
import ir.ac.brarerio.models.SolutionCartData;

/**
 * Row click for two adapters: mode 0 is a contact row's call button (ContactAdapter), mode 1 a
 * problem card (ProblemCartsAdapter).
 */
public final class ContactClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final int mode;

    public ContactClickListener(RecyclerView.ViewHolder holder, Object data, int mode) {
        this.holder = holder;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // The holder must be a ContactViewHolder and the data a PhoneModelData; callListener
            // is read at click time, so it must be set before the tap.
            case 0:
                ((ContactViewHolder) this.holder).callListener.onCall((PhoneModelData) this.data);
                return;
            // Every mode other than 0 is handled as a card click.
            default:
                ((ProblemCartViewHolder) this.holder).listener.onCartClick((SolutionCartData) this.data);
                return;
        }
    }
}
