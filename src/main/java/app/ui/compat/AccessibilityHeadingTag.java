/*
 * Describes a view's accessibility-heading flag as a Boolean property stored under
 * tag_accessibility_heading for API 28 (P). Reads and writes go through ViewTags.Api28Calls. Two
 * values count as different unless booleansEqual reports them equal.
 */
package app.ui.compat;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import ir.ac.brarerio.R;

public final class AccessibilityHeadingTag extends ViewTags.TagProperty {
    public AccessibilityHeadingTag() {
        super(R.id.tag_accessibility_heading, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, Build.VERSION_CODES.P);
    }

    @Override
    public final Object readValue(View view) {
        return ViewTags.Api28Calls.isAccessibilityHeading(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewTags.Api28Calls.setAccessibilityHeading(view, (Boolean) obj);
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
