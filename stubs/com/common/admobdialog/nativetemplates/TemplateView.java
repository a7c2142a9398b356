// Stand-in for the maker's copy of Google's native-ad TemplateView: an empty FrameLayout; no ad ever reaches it.
package com.common.admobdialog.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {}
}
