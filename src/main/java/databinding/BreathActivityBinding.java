package databinding;

import android.widget.LinearLayout;

/**
 * The breath screen (layout activity_main_breath): its root and the included content.
 */
public final class BreathActivityBinding {
    public final LinearLayout root;
    public final ContentBinding content;

    public BreathActivityBinding(LinearLayout root, ContentBinding content) {
        this.root = root;
        this.content = content;
    }
}
