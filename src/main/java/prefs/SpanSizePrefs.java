/*
 * Reads the stored column count and falls back to 8 when the key has never been written.
 */
package prefs;

import android.content.Context;

/** The grid's column count, stored as "PrefSpanSize" (MainActivity seeds 8 on first launch). */
public final class SpanSizePrefs {
    public static int getSpanSize(Context context) {
        return context.getSharedPreferences("AppData", Context.MODE_PRIVATE).getInt("PrefSpanSize", 8);
    }
}
