package presets;

/**
 * The breathing presets, numbered 1..5; the store keeps a preset as its position 0..4.
 */
public final class Presets {
    private Presets() {
    }

    /** The first n presets in order: values(5) is {1, 2, 3, 4, 5}. */
    public static int[] values(int n) {
        int[] presets = new int[n];
        for (int i = 0; i < n; i++) {
            presets[i] = i + 1;
        }
        return presets;
    }

    public static int ordinal(int preset) {
        return preset - 1;
    }
}
