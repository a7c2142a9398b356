/*
 * Extends BaseApplication startup by creating an AppOpenManager with the app-open ad unit once the
 * inherited launchCount reaches 10.
 */
package com.renmebex.appstoreshortcut;

import com.common.ad.AppOpenManager;

import base.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public final void onCreate() {
        super.onCreate();

        if (launchCount >= 10) {
            new AppOpenManager(MyApplication.this,
                    getString(R.string.admob_ad_unit_app_open_id));
        }

    }

}
