/*
 * Adapts EventListener calls to the g1_2 delegate, reordering the arguments so the bundle comes
 * before the hash. A RemoteException from the delegate is not rethrown. It is logged as a warning
 * through the service's MeasurementApp logger, or dropped silently when the service has no
 * MeasurementApp.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final g1_2 delegate;

    public EventListenerBridge(AppMeasurementDynamiteService service, g1_2 delegate) {
        this.service = service;
        this.delegate = delegate;
    }


    @Override
    public final void onEvent(String eventName, String eventKey, long eventHash, Bundle eventData) {
        try {
            delegate.a(eventName, eventKey, eventData, eventHash);
        } catch (RemoteException e) {
            MeasurementApp measurementServiceHandler = service.v;
            if (measurementServiceHandler != null) {
                Logger serviceLogger = measurementServiceHandler.logger;
                MeasurementApp.checkInitialized(serviceLogger);
                serviceLogger.warning.logWith(e, "Event listener threw exception");
            }
        }
    }
}
