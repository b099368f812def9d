package app.ui.compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class WindowInsetsPassThrough implements InsetsHandler {
    public static final WindowInsetsPassThrough INSTANCE = new WindowInsetsPassThrough();

    @Override
    public final InsetsPayload applyInsets(InsetsPayload windowInsetsCompat) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewTags.viewMap;
        return windowInsetsCompat;
    }
}
