/*
 * Attribute id array holding only gnt_template_type, for styled attribute lookups.
 */
package app.admob;

import com.renmebex.appstoreshortcut.R;

public abstract class AdAttributes {
    public static final int[] attributeIds = new int[]{R.attr.gnt_template_type};
}
