/*
 * When the dialog appears, hides the ad template and shows the progress view until
 * NativeAdLoadedListener swaps them back.
 */
package app.admob;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AdDialog dialog;

    public DialogShowListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // INVISIBLE, not GONE, so the template still takes up its layout space.
        dialog.templateView.setVisibility(View.INVISIBLE);
        dialog.progressView.setVisibility(View.VISIBLE);
    }
}
