/*
 * Reads from a context's theme the elevation-overlay settings: whether overlays are enabled, the
 * overlay, accent and surface colors, and the screen density. It keeps them as final fields set
 * once in the constructor.
 */
package elevation;

import android.content.Context;
import android.util.TypedValue;

import ir.ac.brarerio.R;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;

import runtime.NullChecks;

public final class ElevationOverlayProvider {
    /**
     * Math.round gives 5 as a long, which is then cast to int.
     */
    public static final int DEFAULT_ELEVATION_OVERLAY = (int) Math.round(5.1000000000000005);
    public final int overlayColor;
    public final boolean overlayEnabled;
    public final float displayDensity;

    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        TypedValue typedValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Enabled only when the attribute resolves to a boolean with nonzero data. A missing
        // attribute or any other value type counts as disabled.
        boolean enabled = typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data != 0;
        // Each color falls back to 0 when the theme does not define the attribute.
        int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accent = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is pixels per dp, for example 2.0 on a screen where 1dp equals 2px.
        float density = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }

    public final int accentColor;
}
