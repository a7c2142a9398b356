/*
 * Test helper that installs packages on the Robolectric device with real APK files behind them.
 * install writes a zero-filled file of the given size into the app's cache directory, points the
 * ApplicationInfo's source directories at it, and registers the PackageInfo with the shadow
 * PackageManager. It returns the PackageInfo so that callers can adjust fields such as the target
 * SDK or permissions afterwards. installPackages installs the fixed PACKAGES table that the list
 * tests expect.
 */
package com.renmebex.appstoreshortcut;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/** Installs a few packages of the tests' own making on the Robolectric device. */
public final class TestDevice {
    private TestDevice() {}

    /** Label, package name, APK size in bytes, first install time. */
    public static final Object[][] PACKAGES = {
        {"Notes", "com.example.notes", 3000, 3_000_000L},
        {"Calendar", "com.example.calendar", 1000, 2_000_000L},
        {"Weather", "com.example.weather", 2000, 1_000_000L},
    };

    /**
     * The table orders the packages differently under each key. By label the order is Calendar,
     * Notes, Weather; by size it is Calendar (1000), Weather (2000), Notes (3000); by install time
     * it is Weather, Calendar, Notes.
     */
    public static void installPackages() {
        for (Object[] p : PACKAGES) {
            // The casts must match the table's boxed types. The install time needs its L suffix,
            // because a boxed Integer cast to Long would throw ClassCastException.
            install((String) p[0], (String) p[1], (Integer) p[2], (Long) p[3]);
        }
    }

    public static PackageInfo install(String label, String packageName, int apkSize, long installTime) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        // loadLabel returns nonLocalizedLabel when it is set, so this is the label the app
        // displays without needing a string resource.
        app.nonLocalizedLabel = label;
        // Both source directories point at the written file, so reading the APK's length from
        // either one gives apkSize.
        app.sourceDir = apk(packageName, apkSize);
        app.publicSourceDir = app.sourceDir;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = app;
        info.firstInstallTime = installTime;
        // The last update time is set equal to the install time, so the package looks as if it was
        // never updated.
        info.lastUpdateTime = installTime;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    private static String apk(String packageName, int size) {
        try {
            // The file is named after the package, so installing the same package again overwrites
            // its APK with the new size.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), packageName + ".apk");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A size of 0 writes an empty file, and a negative size throws
                // NegativeArraySizeException before anything is written.
                out.write(new byte[size]);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception, so tests can call install
            // without declaring it.
            throw new IllegalStateException(e);
        }
    }
}
