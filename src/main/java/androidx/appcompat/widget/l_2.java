package androidx.appcompat.widget;

import android.widget.LinearLayout;

import databinding.ContentBinding;

/**
 * The breath screen's binding (layout activity_main_breath): in c, the included content (the
 * activity keeps the root itself). The app's own class; the build put it under this name.
 */
public final class l_2 {
    public final Object c;

    public l_2(LinearLayout root, ContentBinding content, int kind) {
        // kind only named the layout among the bindings the build merged; 2 is the breath screen.
        this.c = content;
    }
}
