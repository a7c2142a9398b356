// Stand-in for Play Billing's log-entry builder: builds no entries.
package v2;

import com.google.android.gms.internal.play_billing.l2_2;

public final class s_2 {
    public static l2_2 a(int reason, int operation, g_2 result) {
        return null;
    }

    public static l2_2 b(int operation) {
        return null;
    }
}
