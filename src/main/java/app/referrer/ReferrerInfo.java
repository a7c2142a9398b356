/*
 * Captures a context, its package name read once at construction, and the source field of the
 * given SourceDetails.
 */
package app.referrer;

import android.content.Context;

import sources.SourceDetails;

public final class ReferrerInfo  {
    public final Context context;
    public final String packageName;
    public final String referrerSource;

    public ReferrerInfo(Context context, SourceDetails details) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.referrerSource = details.source;
    }
}
