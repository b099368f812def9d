package prefs;

import android.content.Context;

import ir.ac.brarerio.helper.G;

/**
 * The app's one string store. Every list screen and dialog reads and writes its JSON here, so keys
 * written by one screen are read by another.
 */
public final class MySharedPreferences {
    public static final String FILE = "brarerio";

    private MySharedPreferences() {
    }

    // "" when the key was never written, which the screens take as "seed from the asset".
    public static String getString(String key) {
        return G.context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(String key, String value) {
        G.context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
