package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.models.PhoneModelData;
import ir.ac.brarerio.models.WarningData;

/**
 * Row click for two adapters: mode 0 is a contact row's SMS button (ContactAdapter), mode 1 a
 * warning row's card, which deletes it (WarningsAdapter).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final int mode;

    public ItemClickListener(RecyclerView.ViewHolder holder, Object data, int mode) {
        this.holder = holder;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ContactViewHolder) this.holder).smsListener.onSms((PhoneModelData) this.data);
                return;
            default:
                ((WarningViewHolder) this.holder).listener.onDelete((WarningData) this.data);
                return;
        }
    }
}
