/*
 * Frame holding the overlay's close button, which comes from an image flag. Its padding and size
 * are in dips taken from closeButtonParams, and it can fade in. A tap on either the frame or the
 * button sets finishReason 2 on the listener, which is cast to AdOverlay, and finishes that
 * overlay's activity.
 */
package ads.overlay;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.l0_2;

import com.renmebex.appstoreshortcut.R;
import com.google.android.gms.internal.ads.zzbbn;
import com.google.android.gms.internal.ads.zzbbw;

import adscore.AdServices;

import app.ads.client.ClientRegistry;
import app.ads.client.FlagConfig;

import adsutil.AdLog;

import clientutil.ScreenUtils;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final CloseListener listener;
    public final ImageButton closeButton;

    public CloseButtonLayout(Activity activity, l0_2 closeButtonParams, CloseListener listener) {
        super(activity);

        this.listener = listener;
        this.setOnClickListener(this);

        final ImageButton closeButton = new ImageButton(activity);
        this.closeButton = closeButton;

        final String buttonResource = (String) FlagConfig.instance.flags.zza(zzbbw.zzaS);
        // An empty flag or "default" uses the platform dialog icon. "white" and "black" pick the
        // app's own drawables.
        if (TextUtils.isEmpty(buttonResource) || "default".equals(buttonResource)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            final Resources resources = AdServices.instance.resourceProvider.zze();

            // Without the provider's Resources, the custom drawables can't be loaded, so the
            // platform icon is used.
            if (resources == null) {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            } else {
                Drawable drawable = null;
                try {
                    if ("white".equals(buttonResource)) {
                        drawable =
                                resources.getDrawable(
                                        R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(buttonResource)) {
                        drawable =
                                resources.getDrawable(
                                        R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    AdLog.warn("Close button resource not found, falling back to default.");
                }

                // drawable stays null for any flag value other than "white" or "black", and also
                // when the lookup failed. Both cases fall back to the platform icon.
                if (drawable != null) {
                    closeButton.setImageDrawable(drawable);
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    closeButton.setImageResource(android.R.drawable.btn_dialog);
                }
            }
        }

        // A transparent background leaves only the image visible.
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);

        final ScreenUtils adsClient = ClientRegistry.instance.screenUtils;
        // Padding order is left a, top 0, right b, bottom c.
        closeButton.setPadding(
                ScreenUtils.dipToPixels(activity, closeButtonParams.a),
                ScreenUtils.dipToPixels(activity, 0),
                ScreenUtils.dipToPixels(activity, closeButtonParams.b),
                ScreenUtils.dipToPixels(activity, closeButtonParams.c));

        closeButton.setContentDescription("Interstitial close button");

        // Width is d+a+b and height is d+c, so the padding sits around a d-sized image. For
        // example, d=32 and a=b=c=4 give 40×36 dp. Gravity 17 centers the button in the frame.
        final LayoutParams params =
                new LayoutParams(
                        ScreenUtils.dipToPixels(activity, closeButtonParams.d + closeButtonParams.a + closeButtonParams.b),
                        ScreenUtils.dipToPixels(activity, closeButtonParams.d + closeButtonParams.c),
                        17);
        this.addView(closeButton, params);

        final long delay = (Long) FlagConfig.instance.flags.zza(zzbbw.zzaT);
        // A positive delay fades the button in from invisible over that many milliseconds. A delay
        // of zero or less shows it at once.
        if (delay > 0) {
            final FlagConfig adConfig = FlagConfig.instance;
            // The animation listener is attached only when the zzaU flag is true.
            final androidx.appcompat.widget.d_2 fadeInListener = ((Boolean) adConfig.flags.zza(zzbbw.zzaU))
                    .booleanValue() ? new androidx.appcompat.widget.d_2(this, 3) : null;

            closeButton.setAlpha(0f);
            closeButton.animate().alpha(1f).setDuration(delay).setListener(fadeInListener);
        }
    }

    @Override
    public final void onClick(View view) {
        CloseListener listener = this.listener;
        if (listener != null) {
            // The listener has to be an AdOverlay; any other CloseListener would cause a
            // ClassCastException here.
            AdOverlay overlayActivity = (AdOverlay) listener;
            overlayActivity.finishReason = 2;
            overlayActivity.activity.finish();
        }
    }
}
