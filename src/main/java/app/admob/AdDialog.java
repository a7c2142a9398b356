/*
 * Shows a native ad inside a dialog configured by AdDialogOptions. onCreate sizes the window and
 * starts an AdLoader for the configured ad unit, whose NativeAdLoadedListener fills the template
 * view. It also wires the two buttons to DialogButtonListener actions 0 and 1. When the dialog
 * appears, DialogShowListener hides the template and shows the progress view, and the loaded
 * listener later reverses that. The templateView and progressView fields are shared with both
 * listeners.
 */
package app.admob;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmebex.appstoreshortcut.R;
import com.common.admobdialog.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.ads.zzbes;

import app.ads.client.VideoOptionsParcel;

import builders.AdDialogOptions;

import logging.AdLogger;

public final class AdDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;
    public final AdDialogOptions config;

    public TemplateView templateView;
    public LinearLayout progressView;

    public AdDialog(AdDialogOptions config) {
        // Uses the AdmobDialog style; config.context is cast to Context, so it must hold one.
        super((Context) config.context, R.style.AdmobDialog);
        this.config = config;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_admob);
        // Copies the window's current attributes and changes only the size, so the dialog spans
        // the full width and is as tall as its content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Touches outside the dialog do not close it; the buttons dismiss it through
        // DialogButtonListener.
        setCanceledOnTouchOutside(false);
        AdDialogOptions config = this.config;

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(getContext(), config.adUnitId);
        adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(this));
        VideoOptions.Builder flags = new VideoOptions.Builder();
        flags.startMuted = config.startMuted;
        VideoOptions options = new VideoOptions(flags);

        // Passes native ad options that carry the muted-start video setting; a RemoteException is
        // only logged, and loading goes on without those options.
        try {
            adLoaderBuilder.delegate.zzo(new zzbes(4, false, -1, false, 1, new VideoOptionsParcel(options),
                    false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        AdListener adListener = config.adListener;
        if (adListener != null) {
            adLoaderBuilder.withAdListener(adListener);
        }

        AdLoader adLoader = adLoaderBuilder.build();
        AdRequest request = config.adRequest;
        // Falls back to a default request when none is configured.
        if (request != null) {
            adLoader.loadAd(request);
        } else {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        templateView = (TemplateView) findViewById(R.id.my_template);
        progressView = (LinearLayout) findViewById(R.id.progress_view);
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        View view = (View) findViewById(R.id.view_btn_divider);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        // When the left button is hidden, its divider is hidden too, so the right button stands
        // alone.
        if (config.showLeftButton) {
            tvLeft.setText((String) config.leftButtonText);
            if (config.buttonAction != null) {
                tvLeft.setOnClickListener(new DialogButtonListener(this, 0));
            }
        } else {
            tvLeft.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        tvRight.setText((String) config.rightButtonText);
        // Without a ButtonAction no clicks are wired, since both listener actions read it.
        if (config.buttonAction != null) {
            tvRight.setOnClickListener(new DialogButtonListener(this, 1));
        }

        setOnShowListener(new DialogShowListener(this));
    }
}
