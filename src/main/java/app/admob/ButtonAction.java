/*
 * Parameters for the ad dialog's buttons. The constructor starts with store type 1 and an empty
 * target. DialogButtonListener opens a store only when enabled is false, and on confirm it
 * finishes the held activity.
 */
package app.admob;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;

public final class ButtonAction  {
    public boolean enabled;
    public final Context context;
    public int type;
    public Serializable target;
    public Object activity;

    public ButtonAction(boolean enabled, Context context, Activity activity) {
        this.enabled = enabled;
        this.context = context;
        this.type = 1;
        this.target = "";
        this.activity = activity;
    }

}
