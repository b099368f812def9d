package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.models.WarningData;

/**
 * One row of the warning-list screens (warning_item): the title and the tappable card that deletes it.
 */
public final class WarningViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final View cardView;
    // Set by WarningsAdapter at bind time; ItemClickListener mode 1 hands it the row's item.
    public WarningListener listener;

    public WarningViewHolder(View view) {
        super(view);
        this.titleText = view.findViewById(R.id.txt_warning_title);
        this.cardView = view.findViewById(R.id.cv_warning);
    }

    public interface WarningListener {
        void onDelete(WarningData warning);
    }
}
