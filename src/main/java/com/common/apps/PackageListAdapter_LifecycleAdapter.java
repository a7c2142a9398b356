/*
 * Forwards lifecycle events to the wrapped PackageListAdapter, calling onCreate on ON_CREATE and
 * onDestroy on ON_DESTROY; with a MethodCallsLogger, each call runs only if the logger approves
 * it.
 */
package com.common.apps;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PackageListAdapter_LifecycleAdapter implements GeneratedAdapter {
    public final PackageListAdapter adapter;

    public PackageListAdapter_LifecycleAdapter(PackageListAdapter packageListAdapter) {
        adapter = packageListAdapter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // Calls with onAny set do nothing, since no any-event handler is dispatched.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (!hasLogger) {
                    adapter.onDestroy();
                    return;
                }
                if (logger.approveCall("onDestroy", 1)) {
                    adapter.onDestroy();
                    return;
                }
                // A refused approval still returns here, skipping the ON_CREATE check.
                return;
            }
            if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("onCreate", 1))) {
                adapter.onCreate();
            }
        }
    }
}
