/*
 * Inflates the shared list layout and finds its views once; the included header gets its own
 * HeaderBinding, searched only inside that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;

/**
 * The list screens' layout (solution): header, description, list, add and info buttons.
 */
public final class SolutionBinding {
    public final View root;
    public final HeaderBinding header;
    public final TextView descriptionText;
    public final RecyclerView recyclerView;
    /**
     * Typed as TextView, so a screen can change the add button's label without a cast.
     */
    public final TextView addButton;
    public final View infoButton;

    public SolutionBinding(View root) {
        this.root = root;
        this.header = new HeaderBinding(root.findViewById(R.id.header));
        this.descriptionText = root.findViewById(R.id.txt_description);
        this.recyclerView = root.findViewById(R.id.rv_list);
        this.addButton = root.findViewById(R.id.btn_add);
        this.infoButton = root.findViewById(R.id.btn_info);
    }

    public static SolutionBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, since there is no parent and attachToRoot is false.
        return new SolutionBinding(inflater.inflate(R.layout.solution, null, false));
    }
}
