// Stand-in for Firebase's NotificationParams: v() tells whether a message bundle carries a notification ("gcm.n.e" = "1").
package y4;

import android.os.Bundle;

public class m_2 {
    public final Bundle bundle;

    public m_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** isNotification */
    public static boolean v(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }
}
