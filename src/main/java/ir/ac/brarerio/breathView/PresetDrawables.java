package ir.ac.brarerio.breathView;

import ir.ac.brarerio.R;

/**
 * The breathing presets' outer-circle drawables.
 */
public final class PresetDrawables {
    private PresetDrawables() {
    }

    /** Preset 1..5 to its drawable; any other value gets the first. */
    public static int outerCircle(int preset) {
        switch (preset) {
            case 2:
                return R.drawable.relax_preset2;
            case 3:
                return R.drawable.relax_preset3;
            case 4:
                return R.drawable.relax_preset4;
            case 5:
                return R.drawable.relax_preset5;
            default:
                return R.drawable.relax_preset1;
        }
    }
}
