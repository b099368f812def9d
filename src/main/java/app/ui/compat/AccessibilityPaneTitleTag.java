/*
 * Describes a view's accessibility pane title as a tagged property for API 28 (P), typed by the
 * class passed in and carrying the pane-title content-change type. Reads and writes go through
 * ViewTags.Api28Calls. Values are compared with TextUtils.equals, so two nulls or equal text count
 * as unchanged.
 */
package app.ui.compat;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import ir.ac.brarerio.R;

public final class AccessibilityPaneTitleTag extends ViewTags.TagProperty {
    public AccessibilityPaneTitleTag(Class cls) {
        super(R.id.tag_accessibility_pane_title, cls, AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE, Build.VERSION_CODES.P);
    }

    @Override
    public final Object readValue(View view) {
        return ViewTags.Api28Calls.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewTags.Api28Calls.setAccessibilityPaneTitle(view, (CharSequence) obj);
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
