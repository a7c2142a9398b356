/*
 * apply changes the in-memory value at once and writes it to disk in the background.
 */
package prefs;

import android.content.Context;

/** Writes the app's "AppData" preferences. */
public final class PrefUtils {
    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences("AppData", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
