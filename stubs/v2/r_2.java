// Stand-in for Play Billing's service connection: if a billing service is ever bound, it reports it unavailable.
package v2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import connection.BillingClientStateListener;

public final class r_2 implements ServiceConnection {
    public final Object v = new Object();
    public boolean w;
    public BillingClientStateListener x;

    public r_2(b_2 client, BillingClientStateListener listener) {
        this.x = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (v) {
            if (x != null) {
                x.a(u_2.c);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
