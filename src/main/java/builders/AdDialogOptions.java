package builders;

import android.content.Context;

import ads.AdEventListener;
import ads.AdLoadRequest;

import app.admob.ButtonAction;

/**
 * Options of the quit dialog app.admob.AdDialog: the native ad to show and its two buttons.
 */
public final class AdDialogOptions {
    public final Context context;
    public final String adUnitId;
    public boolean startMuted;
    public AdEventListener adListener;
    public AdLoadRequest adRequest;
    public boolean showLeftButton = true;
    public String leftButtonText;
    public ButtonAction buttonAction;
    public String rightButtonText;

    public AdDialogOptions(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
