// Stand-in for Play Billing's purchase broadcast receiver: unregistering does nothing.
package v2;

import android.content.Context;

public final class v_2 {
    public final void b(Context context) {
    }
}
