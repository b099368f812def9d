/*
 * Describes whether a view is focusable by a screen reader as a Boolean property stored under
 * tag_screen_reader_focusable for API 28 (P). Reads and writes use ViewTags.Api28Calls. Values
 * differ unless booleansEqual matches them.
 */
package app.ui.compat;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import ir.ac.brarerio.R;

public final class ScreenReaderFocusableTag extends ViewTags.TagProperty {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED, Build.VERSION_CODES.P);
    }

    @Override
    public final Object readValue(View view) {
        return ViewTags.Api28Calls.isScreenReaderFocusable(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewTags.Api28Calls.setScreenReaderFocusable(view, (Boolean) obj);
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
