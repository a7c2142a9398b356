/*
 * Parses a JSON array of objects with label, package, icon, category and order fields into AppItem
 * objects, in file order.
 */
package repository;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

import app.shortcut.AppCategory;
import app.shortcut.AppInfoBuilder;
import app.shortcut.AppItem;

import com.renmebex.appstoreshortcut.R;

/**
 * The "more apps" catalog, read from res/raw/more_apps.json. The catalog holds one platform's
 * entries, so the platform argument does not narrow it.
 */
public final class AppRepository {

    public static ArrayList<AppItem> getApps(Context context, int platform) {
        // The \\A delimiter matches only at the start of input, so next() returns the whole file
        // as one token. An empty file makes next() throw NoSuchElementException.
        String json = new Scanner(context.getResources().openRawResource(R.raw.more_apps), "UTF-8").useDelimiter("\\A").next();
        ArrayList<AppItem> apps = new ArrayList<>();
        try {
            JSONArray entries = new JSONArray(json);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject e = entries.getJSONObject(i);
                // The icon field names a drawable, and getIdentifier returns 0 when no drawable
                // has that name.
                int icon = context.getResources().getIdentifier(e.getString("icon"), "drawable", context.getPackageName());
                apps.add(new AppItem(new AppInfoBuilder(e.getString("label"), e.getString("package"), icon,
                        AppCategory.valueOf(e.getString("category")), e.getInt("order"))));
            }
        } catch (JSONException e) {
            // A missing field or malformed JSON becomes an unchecked exception, so callers need no
            // try block.
            throw new IllegalStateException("bad res/raw/more_apps.json", e);
        }
        return apps;
    }
}
