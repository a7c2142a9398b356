/*
 * A mutable settings object built from a context and unit id, then filled field by field.
 * showLeftButton starts as true, and every other unset field stays null or false.
 */
package builders;

import android.content.Context;

import app.admob.ButtonAction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Options of the quit dialog app.admob.AdDialog: the native ad to show and its two buttons.
 */
public final class AdDialogOptions {
    public final Context context;
    public final String adUnitId;
    public boolean startMuted;
    public AdListener adListener;
    public AdRequest adRequest;
    public boolean showLeftButton = true;
    public String leftButtonText;
    public ButtonAction buttonAction;
    public String rightButtonText;

    public AdDialogOptions(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
