/*
 * Decides whether the installed Play Store package, com.android.vending, has a version code of
 * 80837300 or higher, the check used for Install Referrer. A missing package query object, or any
 * exception while looking up the package, counts as unsupported and is logged at verbose level.
 * Callers therefore get false in those cases rather than an error.
 */
package app.measurement;

import packages.PackageQuery;
import wrappers.PackageQueries;

public final class InstallReferrerChecker {
    public final MeasurementApp app;

    public InstallReferrerChecker(MeasurementComponent service) {
        app = service.app;
    }

    public final boolean isPlayStoreVersionSupported() {
        int playStoreVersionCode;
        MeasurementApp app = this.app;
        try {
            PackageQuery packageManager = PackageQueries.of(app.context);
            if (packageManager == null) {
                Logger logger = app.logger;
                MeasurementApp.checkInitialized(logger);
                logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            playStoreVersionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            Logger logger = app.logger;
            MeasurementApp.checkInitialized(logger);
            logger.verbose.logWith(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return playStoreVersionCode >= 80837300;
    }
}
