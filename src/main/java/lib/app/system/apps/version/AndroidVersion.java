/*
 * Keeps only the first version name. names must hold at least one element, and a null or empty
 * array makes the constructor throw.
 */
package lib.app.system.apps.version;

/**
 * One Android release as the app-info screen lists it; only its name (the first of its version
 * names) is shown.
 */
public final class AndroidVersion {
    public final String name;

    public AndroidVersion(String[] names, String url, int apiLevel, String apiDiffUrl,
                          boolean supported, String referenceUrl, String highlightsUrl) {
        name = names[0];
    }
}
