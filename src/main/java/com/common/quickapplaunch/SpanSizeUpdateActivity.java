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
import com.xw.repo.BubbleSeekBar;

import adconfig.AdConfig;

import launcher.ui.SpanIconSizer;
import launcher.ui.SpanSizeClickListener;

import m9.a_2;
import m9.f_2;

import prefs.SpanSizePrefs;

import util.CommonUtils;

/**
 * Screen for choosing the grid's column count, with a seek bar and an icon preview sized to the
 * current choice.
 */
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
        // Screen width in dp; for example, 1080 px at density 3.0 gives 360 dp.
        screenWidth = (dm.widthPixels / density);
        // The preview box is a square about a third of the screen width in pixels, so about 360 px
        // in that example.
        min = CommonUtils.dpToPx(this, screenWidth) / 3.0f;
        lp = iconLayout.getLayoutParams();
        lp.width = (int) min;
        lp.height = (int) min;
        iconLayout.setLayoutParams(lp);

        // The fewest columns offered is 3, and the search for the most also starts at 3.
        min = 3;
        max = 3;
        display = getWindowManager().getDefaultDisplay();
        dm = new DisplayMetrics();
        display.getMetrics(dm);
        density = getResources().getDisplayMetrics().density;
        screenWidth = (dm.widthPixels / density);

        // The maximum span is the first count at which an icon gets narrower than 24dp.
        for (; max <= 64; ++max) {
            float dp = screenWidth / max;

            if (dp < 24.0f) {
                break;
            }
        }

        Pair<Integer, Integer> minAndMaxSpans = new Pair<>((int) min, (int) max);

        min = (Integer) minAndMaxSpans.first;
        max = (Integer) minAndMaxSpans.second;

        int progress = SpanSizePrefs.getSpanSize(this);

        // A stored count outside the range is replaced by the truncated midpoint; with 3 and 16
        // that is 9.
        if (progress < min || progress > max)
            progress = (int) ((min + max) / 2.0);

        // The listener gets the width in dp, not pixels.
        seekBar.setOnProgressChangedListener(new SpanIconSizer(this, screenWidth));

        a_2 cb = seekBar.getConfigBuilder();
        cb.a = (int) (float) min; // min
        cb.b = (int) (float) max; // max
        cb.c = progress; // current
        cb.l = (int) max - (int) min;
        cb.q = cb.i = ContextCompat.getColor(this, R.color.gray_color);
        cb.j = cb.k = cb.v = cb.B = ContextCompat.getColor(this, R.color.colorPrimary);
        cb.o = true;
        cb.q = ContextCompat.getColor(this, R.color.colorPrimary);
        cb.p = m9.g_2.c(12);
        cb.t = true;
        cb.u = m9.g_2.c(18);
        cb.G = true;
        cb.m = true;
        cb.z = true;
        cb.y = true;
        cb.r = 2;

        // Apply the configuration to the seek bar.
        BubbleSeekBar bar = cb.I;
        bar.v = cb.a;
        bar.w = cb.b;
        bar.x = cb.c;
        bar.y = cb.d;
        bar.z = cb.e;
        bar.A = cb.f;
        bar.B = cb.g;
        bar.C = cb.h;
        bar.D = cb.i;
        bar.E = cb.j;
        bar.F = cb.k;
        bar.G = cb.l;
        bar.H = cb.m;
        bar.I = cb.n;
        bar.J = cb.o;
        bar.K = cb.p;
        bar.L = cb.q;
        bar.M = cb.r;
        bar.N = cb.s;
        bar.O = cb.t;
        bar.P = cb.u;
        bar.Q = cb.v;
        bar.R = cb.w;
        bar.V = cb.x;
        bar.S = cb.y;
        bar.T = cb.z;
        bar.U = cb.A;
        bar.d0 = cb.B;
        bar.e0 = cb.C;
        bar.f0 = cb.D;
        bar.W = cb.E;
        bar.a0 = cb.F;
        bar.b0 = cb.G;
        bar.c0_3 = cb.H;
        bar.h();
        bar.e();

        f_2 progressListener = bar.r0;

        // The listener set above is handed the starting progress once, before any user change. The
        // cast fails if any other listener type is installed.
        if (progressListener != null) {
            int currentProgress = bar.getProgress();
            bar.getProgressFloat();
            ((SpanIconSizer) progressListener).updateIconSize(currentProgress);
            bar.getProgress();
            bar.getProgressFloat();
        }

        bar.G0 = null;
        bar.requestLayout();

        // Setup the native ad.
        int bgColor = getResources().getColor(R.color.native_ad_cardview_bg_color);
        nativeAdCard.setBackgroundColor(bgColor);
        // Hidden until a native ad is set up for it.
        nativeAdCard.setVisibility(View.GONE);

        // The second argument tells the shared listener class which card it serves: 0 for cancel,
        // 1 for apply.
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

        // Released only when ads are enabled, matching the only case in which setupNativeAd was
        // called.
        if (AdConfig.isAdsEnabled())
            nativeAdCard.nativeAdView.a();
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
