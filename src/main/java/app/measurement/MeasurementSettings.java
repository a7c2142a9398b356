/*
 * Snapshot of measurement start-up values copied field by field from a j1_2 object, plus the
 * application context and a timestamp. With a null j1_2, every copied field keeps its Java default
 * except analyticsEnabled, which starts as true.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

public final class MeasurementSettings {
    public final Context appContext;
    public final Long timestamp;
    public com.google.android.gms.internal.measurement.j1_2 rawSettings;
    public String appId;
    public String appVersion;
    public String firebaseInstanceId;
    public long updateTime;
    public boolean analyticsEnabled;
    public String appName;
    public Boolean dataCollectionDefault;

    public MeasurementSettings(Context context, com.google.android.gms.internal.measurement.j1_2 settings, Long timestamp) {
        analyticsEnabled = true;
        com.google.android.gms.internal.play_billing.k0_2.j(context);
        // Keeps the application context rather than the one passed in, so the object holds no
        // reference to the caller's own context.
        Context appContext = context.getApplicationContext();
        com.google.android.gms.internal.play_billing.k0_2.j(appContext);
        this.appContext = appContext;
        this.timestamp = timestamp;
        if (settings != null) {
            rawSettings = settings;
            appId = settings.A;
            appVersion = settings.z;
            firebaseInstanceId = settings.y;
            analyticsEnabled = settings.x;
            updateTime = settings.w;
            appName = settings.C;
            Bundle bundle = settings.B;
            if (bundle != null) {
                // Stays null unless the bundle exists; a bundle without the key gives true.
                dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
