// Stand-in for Firebase's RemoteMessage: v is the message bundle, a() its data (every string entry but "from" and the "google."/"gcm." keys), x the notification.
package w8;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class v_2 {
    public final Bundle v;
    public u_2 x;

    public v_2(Bundle bundle) {
        v = bundle;
    }

    /** getData */
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : v.keySet()) {
            Object value = v.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
