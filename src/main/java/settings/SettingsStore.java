/*
 * Wraps the breath_settings preferences file for int settings; getInt returns -1 for a key never
 * written, and putInt uses apply, so the value is visible at once and reaches disk asynchronously.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The breathing settings: ints in their own preferences file, -1 when unset.
 */
public final class SettingsStore {
    public static SettingsStore instance;
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("breath_settings", Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance() {
        return instance;
    }

    public int getInt(String key) {
        return prefs.getInt(key, -1);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
