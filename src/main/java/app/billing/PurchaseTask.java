/*
 * A Runnable carrying one of three jobs. The constructor used fixes mode and decides what the
 * shared owner, target and value fields hold. Mode 0 registers a purchase with the remote ad
 * service and enqueues a ServerResponseCallback. Mode 1 fetches all user properties from a
 * MeasurementClient's service into an AtomicReference and wakes a thread waiting on it. Mode 2
 * sets one user property, or passes null in its place. Modes 1 and 2 log an error and do nothing
 * else when the client has no service.
 */
package app.billing;

import app.measurement.AppInfo;
import app.measurement.MeasurementClient;
import app.measurement.MeasurementService;
import app.measurement.UserPropertyValue;

import android.os.RemoteException;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.k0_2;

import java.util.concurrent.atomic.AtomicReference;

import net.ServerResponseCallback;

import remote.RemoteAdService;

public final class PurchaseTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object target;
    /**
     * Mode 1 passes it to getAllUserProperties; in mode 2, true sends null in place of value; mode
     * 0 leaves it false.
     */
    public boolean flag;
    public final Object value;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RemoteAdService remoteAd = (RemoteAdService) RemoteAdService.provider.get();
                Purchase p = (Purchase) value;
                remoteAd
                        .registerPurchase(p.d(), p.c.optString("packageName"), "com.renmebex.appstoreshortcut.removead")
                        .enqueue(new ServerResponseCallback(this, 3));
                break;
            case 1:
                // A thread waiting on this AtomicReference is woken by notify in finally on
                // success, on a missing service, or on a RemoteException. In the last two cases
                // the reference is not updated.
                synchronized ((AtomicReference) target) {
                    try {
                        MeasurementService service = ((MeasurementClient) owner).service;
                        if (service != null) {
                            k0_2.j((AppInfo) value);
                            ((AtomicReference) target).set(service.getAllUserProperties((AppInfo) value, flag));
                            ((MeasurementClient) owner).refreshIdleTimeout();
                        } else {
                               ((MeasurementClient) owner).logger().error.log("Failed to get all user properties; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((MeasurementClient) owner).logger().error.log(e, "Failed to get all user properties; remote exception");
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                break;
            default:
                MeasurementClient client = (MeasurementClient) owner;
                MeasurementService service = client.service;
                if (service == null) {
                    client.logger().error.log("Discarding data. Failed to set user property");
                } else {
                    AppInfo appInfo = (AppInfo) target;
                    k0_2.j(appInfo);
                    // With flag true, null is passed in place of the property value.
                    client.setUserProperty(service, flag ? null : (UserPropertyValue) value, appInfo);
                    // The idle timeout is refreshed only after a call has actually been made to
                    // the service.
                    client.refreshIdleTimeout();
                }
                break;
        }
    }

    public PurchaseTask(MeasurementClient owner, AppInfo target, boolean flag, UserPropertyValue value) {
        mode = 2;
        this.target = target;
        this.flag = flag;
        this.value = value;
        this.owner = owner;
    }

    public PurchaseTask(MeasurementClient owner, AtomicReference target, AppInfo value, boolean flag) {
        mode = 1;
        this.target = target;
        this.value = value;
        this.flag = flag;
        this.owner = owner;
    }

    /**
     * activity is stored as target and a as owner, yet mode 0 in run reads only value.
     */
    public PurchaseTask(BillingActivity activity, Purchase purchase, BillingActivity a) {
        mode = 0;
        target = activity;
        value = purchase;
        owner = a;
    }
}
