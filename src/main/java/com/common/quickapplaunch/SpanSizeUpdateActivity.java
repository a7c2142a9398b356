/*
 * Lets the user choose the grid's column count on a BubbleSeekBar whose range runs from 3 up to a
 * maximum derived from the screen width in dp. A preview app icon is resized by SpanIconSizer as
 * the bar moves. onCreate sizes the preview box, computes the range and clamps the stored span
 * into it. It then fills the bar's config builder, copies that config onto the bar's fields and
 * sizes the preview once for the starting value. The cancel and apply cards each get a
 * SpanSizeClickListener, tagged 0 and 1. Native and banner ads are set up only when AdConfig
 * allows, and onDestroy destroys the native ad view under the same check.
 */
package com.common.quickapplaunch;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import base.AdBaseActivity;

import com.renmebex.appstoreshortcut.R;
import com.common.commonlib.ad.NativeAdCardView;
import com.xw.repo.BubbleConfigBuilder;
import com.xw.repo.BubbleSeekBar;
import com.xw.repo.BubbleUtils;

import adconfig.AdConfig;

import launcher.ui.SpanIconSizer;
import launcher.ui.SpanSizeClickListener;


import prefs.SpanSizePrefs;

import util.CommonUtils;

public class SpanSizeUpdateActivity extends AdBaseActivity {
    public static final int defaultSpan = 0;

    public LinearLayout iconLayout;
    public ImageView appIcon;
    public BubbleSeekBar seekBar;
    public NativeAdCardView nativeAdCard;
    public CardView cancelCard;
    public CardView applyCard;

    @Override
    public final void initToolbar() {
        setupActionBar();
        setToolbarTitle(getString(R.string.change_column_number));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_span_size_update);

        iconLayout = (LinearLayout) findViewById(R.id.seekbar_app_icon_layout);
        appIcon = (ImageView) findViewById(R.id.seekbar_app_icon);
        seekBar = (BubbleSeekBar) findViewById(R.id.seekbar);
        nativeAdCard = (NativeAdCardView) findViewById(R.id.native_ad_cardview);
        cancelCard = (CardView) findViewById(R.id.cardview_cancel);
        applyCard = (CardView) findViewById(R.id.cardview_apply);

        ViewGroup.LayoutParams lp;
        Display display;
        DisplayMetrics dm;
        float density;
        float screenWidth;
        float min;
        float max;

        display = getWindowManager().getDefaultDisplay();
        dm = new DisplayMetrics();
        display.getMetrics(dm);
        density = getResources().getDisplayMetrics().density;
        // Width in dp; for example, 1080 pixels at density 3 gives 360.
        screenWidth = (dm.widthPixels / density);
        // The dp width is converted with CommonUtils.dpToPx, and a third of it becomes the side of
        // the square preview box.
        min = CommonUtils.dpToPx(this, screenWidth) / 3.0f;
        lp = iconLayout.getLayoutParams();
        lp.width = (int) min;
        lp.height = (int) min;
        iconLayout.setLayoutParams(lp);

        // The minimum is fixed at 3; max starts at 3 and the loop below raises it.
        min = 3;
        max = 3;
        display = getWindowManager().getDefaultDisplay();
        dm = new DisplayMetrics();
        display.getMetrics(dm);
        density = getResources().getDisplayMetrics().density;
        screenWidth = (dm.widthPixels / density);

        // The maximum span is the first count at which an icon gets narrower than 24dp.
        for (; max <= 64; ++max) {
            // With a 360 dp screen, 360/15 = 24 is not below 24, but 360/16 = 22.5 is, so max ends
            // at 16. On a screen at least 1536 dp wide no count qualifies, and the loop exits with
            // max 65.
            float dp = screenWidth / max;

            if (dp < 24.0f) {
                break;
            }
        }

        Pair<Integer, Integer> minAndMaxSpans = new Pair<>((int) min, (int) max);

        min = (Integer) minAndMaxSpans.first;
        max = (Integer) minAndMaxSpans.second;

        int progress = SpanSizePrefs.getSpanSize(this);

        // An out-of-range stored span becomes the midpoint; for a range of 3 to 16, (3 + 16) / 2.0
        // = 9.5, which truncates to 9.
        if (progress < min || progress > max)
            progress = (int) ((min + max) / 2.0);

        // The listener is set before the config is applied, so the check on mProgressListener
        // further down finds it.
        seekBar.setOnProgressChangedListener(new SpanIconSizer(this, screenWidth));

        BubbleConfigBuilder cb = seekBar.getConfigBuilder();
        cb.min = (int) min;
        cb.max = (int) max;
        cb.progress = progress;
        // One section per column step; 3 to 16 gives 13 sections, so with seekStepSection each
        // step is exactly one column.
        cb.sectionCount = (int) max - (int) min;
        cb.sectionTextColor = cb.trackColor = ContextCompat.getColor(this, R.color.gray_color);
        cb.secondTrackColor = cb.thumbColor = cb.thumbTextColor = cb.bubbleColor = ContextCompat.getColor(this, R.color.colorPrimary);
        cb.showSectionText = true;
        // This overrides the gray section text color assigned above, so section labels use the
        // primary color.
        cb.sectionTextColor = ContextCompat.getColor(this, R.color.colorPrimary);
        cb.sectionTextSize = BubbleUtils.sp2px(12);
        cb.showThumbText = true;
        cb.thumbTextSize = BubbleUtils.sp2px(18);
        cb.hideBubble = true;
        cb.showSectionMark = true;
        cb.seekStepSection = true;
        cb.touchToSeek = true;
        cb.sectionTextPosition = 2;

        // Apply the configuration to the seek bar.
        BubbleSeekBar bar = cb.mBubbleSeekBar;
        bar.mMin = cb.min;
        bar.mMax = cb.max;
        bar.mProgress = cb.progress;
        bar.isFloatType = cb.floatType;
        bar.mTrackSize = cb.trackSize;
        bar.mSecondTrackSize = cb.secondTrackSize;
        bar.mThumbRadius = cb.thumbRadius;
        bar.mThumbRadiusOnDragging = cb.thumbRadiusOnDragging;
        bar.mTrackColor = cb.trackColor;
        bar.mSecondTrackColor = cb.secondTrackColor;
        bar.mThumbColor = cb.thumbColor;
        bar.mSectionCount = cb.sectionCount;
        bar.isShowSectionMark = cb.showSectionMark;
        bar.isAutoAdjustSectionMark = cb.autoAdjustSectionMark;
        bar.isShowSectionText = cb.showSectionText;
        bar.mSectionTextSize = cb.sectionTextSize;
        bar.mSectionTextColor = cb.sectionTextColor;
        bar.mSectionTextPosition = cb.sectionTextPosition;
        bar.mSectionTextInterval = cb.sectionTextInterval;
        bar.isShowThumbText = cb.showThumbText;
        bar.mThumbTextSize = cb.thumbTextSize;
        bar.mThumbTextColor = cb.thumbTextColor;
        bar.isShowProgressInFloat = cb.showProgressInFloat;
        bar.mAnimDuration = cb.animDuration;
        bar.isTouchToSeek = cb.touchToSeek;
        bar.isSeekStepSection = cb.seekStepSection;
        bar.isSeekBySection = cb.seekBySection;
        bar.mBubbleColor = cb.bubbleColor;
        bar.mBubbleTextSize = cb.bubbleTextSize;
        bar.mBubbleTextColor = cb.bubbleTextColor;
        bar.isAlwaysShowBubble = cb.alwaysShowBubble;
        bar.mAlwaysShowBubbleDelay = cb.alwaysShowBubbleDelay;
        bar.isHideBubble = cb.hideBubble;
        bar.isRtl = cb.rtl;
        bar.initConfigByPriority();
        bar.calculateRadiusOfBubble();

        BubbleSeekBar.OnProgressChangedListener progressListener = bar.mProgressListener;

        if (progressListener != null) {
            int currentProgress = bar.getProgress();
            bar.getProgressFloat();
            ((SpanIconSizer) progressListener).updateIconSize(currentProgress);
            bar.getProgress();
            bar.getProgressFloat();
        }

        // The builder reference is cleared, and requestLayout makes the bar redraw with the new
        // values.
        bar.mConfigBuilder = null;
        bar.requestLayout();

        // Setup the native ad.
        int bgColor = getResources().getColor(R.color.native_ad_cardview_bg_color);
        nativeAdCard.setBackgroundColor(bgColor);
        nativeAdCard.setVisibility(View.GONE);

        cancelCard.setOnClickListener(new SpanSizeClickListener(this, 0));
        applyCard.setOnClickListener(new SpanSizeClickListener(this, 1));

        initToolbar();

        if (AdConfig.isAdsEnabled()) {
            String adUnitId = getString(R.string.admob_ad_unit_qal_span_size_update_native_id);
            setupNativeAd(adUnitId, nativeAdCard);
        } else
            nativeAdCard.setVisibilityNativeAdView(View.GONE);

        setupBannerAd(getString(R.string.admob_ad_unit_qal_span_size_update_banner_id));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Guarded by the same AdConfig check as the setup in onCreate, so destroy is only reached
        // when the native ad was set up.
        if (AdConfig.isAdsEnabled())
            nativeAdCard.nativeAdView.destroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (AdConfig.isAdsEnabled()) {
            loadBannerAd(CommonUtils.buildAdRequest());
        } else
            bannerAdLayout.setVisibility(View.GONE);
    }
}
