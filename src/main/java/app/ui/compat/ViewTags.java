/*
 * Defines an abstract description for view properties stored as tags, plus static wrappers for the
 * accessibility calls that View gains at API 28.
 */
package app.ui.compat;

import android.view.View;

/**
 * The view helpers the accessibility tags need; androidx.core keeps its own copies private.
 */
public final class ViewTags {
    /**
     * A view property that the framework holds from minSdk on, kept under tagKey on older views.
     */
    public abstract static class TagProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int minSdk;

        public TagProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        /**
         * Subclasses decide how the value is read from a view.
         */
        public abstract Object readValue(View view);

        /**
         * Subclasses decide how a value is written to a view.
         */
        public abstract void writeValue(View view, Object obj);

        /**
         * Subclasses define when two values of this property count as changed.
         */
        public abstract boolean valuesDiffer(Object obj, Object obj2);

        // A null Boolean counts as false.
        public boolean booleansEqual(Boolean a, Boolean b) {
            // Each side maps null to false first, so booleansEqual(null, false) gives false ==
            // false, true, while booleansEqual(null, true) gives false == true, false.
            return (a != null && a) == (b != null && b);
        }
    }

    /**
     * Each method calls the View method directly, and those methods exist only from API 28, so
     * callers must check the SDK level before using this class.
     */
    public static final class Api28Calls {
        public static boolean isAccessibilityHeading(View view) {
            return view.isAccessibilityHeading();
        }

        public static void setAccessibilityHeading(View view, boolean heading) {
            view.setAccessibilityHeading(heading);
        }

        public static CharSequence getAccessibilityPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        public static void setAccessibilityPaneTitle(View view, CharSequence title) {
            view.setAccessibilityPaneTitle(title);
        }

        public static boolean isScreenReaderFocusable(View view) {
            return view.isScreenReaderFocusable();
        }

        public static void setScreenReaderFocusable(View view, boolean focusable) {
            view.setScreenReaderFocusable(focusable);
        }
    }
}
