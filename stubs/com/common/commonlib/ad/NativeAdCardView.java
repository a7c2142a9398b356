// Stand-in for the maker's NativeAdCardView: a CardView holding one empty NativeAdView (also its adLayout).
package com.common.commonlib.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Adds the NativeAdView at construction; the visibility setter changes that child, not the card.
 */
public class NativeAdCardView extends CardView {
    public final NativeAdView nativeAdView;
    public final View adLayout;

    public NativeAdCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new NativeAdView(context);
        adLayout = nativeAdView;
        addView(nativeAdView);
    }

    public void setVisibilityNativeAdView(int visibility) {
        nativeAdView.setVisibility(visibility);
    }
}
