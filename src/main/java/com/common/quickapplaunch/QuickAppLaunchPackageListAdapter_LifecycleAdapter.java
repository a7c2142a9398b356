/*
 * Dispatches lifecycle events to the list adapter: ON_CREATE calls its onCreate and ON_DESTROY
 * calls its onDestroy, while calls with onAny set do nothing. When a MethodCallsLogger is passed,
 * each method runs only if approveCall allows it. With a null logger it always runs.
 */
package com.common.quickapplaunch;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class QuickAppLaunchPackageListAdapter_LifecycleAdapter implements GeneratedAdapter {

    public final QuickAppLaunchPackageListAdapter adapter;

    public QuickAppLaunchPackageListAdapter_LifecycleAdapter(QuickAppLaunchPackageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger callLib) {
        boolean hasCallLib = callLib != null;

        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasCallLib || callLib.approveCall("onDestroy", 1)) {
                adapter.onDestroy();
            }
            // The return ends handling after ON_DESTROY, so the ON_CREATE check below is skipped.
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasCallLib || callLib.approveCall("onCreate", 1)) {
                adapter.onCreate();
            }
        }
    }
}
