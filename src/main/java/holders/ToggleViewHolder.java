package holders;

import android.widget.TextView;

import app.listeners.GeneralClickListener;

/**
 * The number keys' mode on its toggle key: 0 writes a value into the cell, 1 a small note.
 */
public final class ToggleViewHolder {
    public final TextView key;
    public int mode;

    public ToggleViewHolder(TextView key) {
        this.key = key;
        key.setOnClickListener(new GeneralClickListener(this, 8));
        refresh();
    }

    public final void refresh() {
        key.setText(mode == 0 ? "حالت: عدد" : "حالت: یادداشت");
    }
}
