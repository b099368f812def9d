package ui;

import android.view.View;

/**
 * Finds a descendant of a binding's root by id; null when the layout lacks it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}
