/*
 * Finds the header's title, back and call controls once under the given root, so screens that
 * include the header read them from fields.
 */
package databinding;

import android.view.View;

import ir.ac.brarerio.R;

/**
 * The screen header (layout header): title, back and call-center controls.
 */
public final class HeaderBinding {
    public final View root;
    public final View title;
    public final View backButton;
    public final View actionButton;

    public HeaderBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.txt_header_title);
        this.backButton = root.findViewById(R.id.iv_back);
        this.actionButton = root.findViewById(R.id.iv_header_call);
    }
}
