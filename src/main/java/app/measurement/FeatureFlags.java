/*
 * Groups several unrelated helpers. getFlagValue reads one flag, chosen by mode, from measurement
 * flag holders. parseSettings and parseSessionSettings turn a settings JSON object into
 * SettingsData, with defaults for missing keys. getTabBounds and adjustIndicatorBounds work out
 * where a TabLayout's selection indicator sits while it moves between tabs. The only state is
 * mode, which only getFlagValue reads; the tab and parsing helpers use none of it.
 */
package app.measurement;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.hb;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.ib;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.jb;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.kb;
import com.google.android.gms.internal.measurement.lb;
import com.google.android.gms.internal.measurement.mb;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.xa_2;
import com.google.android.gms.internal.measurement.za_2;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;

import ads.BooleanOptions;
import anim.Interpolation;
import sessions.SessionSettings;
import settings.SettingsData;
import settings.SettingsJsonParser;
import tabs.TabItemView;
import units.DimensionUtils;

public class FeatureFlags implements FlagValueSource, SettingsJsonParser {

    public static app.measurement.FeatureFlags instance;

    public int mode;

    /**
     * 27 is outside 0 to 13, so getFlagValue takes its default branch.
     */
    public FeatureFlags() {
        mode = 27;
    }

    public FeatureFlags(int mode) {
        this.mode = mode;
    }

    /**
     * The argument is ignored; mode ends as 16, which also hits the default branch.
     */
    public FeatureFlags(Object instance) {
        this(16);
        this.mode = 16;
    }

    @Override
    public final Object getFlagValue() {
        // Each case calls get() on a static field of a holder class, casts the result and reads
        // one value. Modes 6 and 12 narrow a long to int, keeping only the low 32 bits. Any mode
        // not listed, negatives included, falls to the default case.
        switch (mode) {
            case 0:
                return (String) ((k8_2) ((h8_2) i8_2.w.get())).f.a();
            case 1:
                return (boolean) ((p9_2) ((q9_2) n9_2.w.get())).b.a();
            case 2:
                return (boolean) ((p9_2) ((q9_2) n9_2.w.get())).c.a();
            case 3:
                return (boolean) ((lb) ((mb) jb.w.get())).a.a();
            case 4:
                return (boolean) ((r8_2) ((s8_2) p8_2.w.get())).d.a();
            case 5:
                return (boolean) ((j9_2) ((k9_2) h9_2.w.get())).a.a();
            case 6:
                return (int) ((long) ((k8_2) ((h8_2) i8_2.w.get())).P.a());
            case 7:
                return (boolean) ((kb) ((hb) ib.w.get())).c.a();
            case 8:
                return (String) ((k8_2) ((h8_2) i8_2.w.get())).C.a();
            case 9:
                return (boolean) ((kb) ((hb) ib.w.get())).a.a();
            case 10:
                return (boolean) ((ga_2) ((da_2) ea_2.w.get())).a.a();
            case 11:
                return (boolean) ((v9_2) ((w9_2) t9_2.w.get())).a.a();
            case 12:
                return (int) ((long) ((k8_2) ((h8_2) i8_2.w.get())).X.a());
            case 13:
                return (boolean) ((za_2) ((ab_2) xa_2.w.get())).g.a();
            default:
                return (boolean) ((za_2) ((ab_2) xa_2.w.get())).i.a();
        }
    }

    /**
     * A missing max_custom_exception_events yields 8, so an empty object gives SessionSettings(8).
     */
    public static SessionSettings parseSessionSettings(JSONObject sessionSettingsJson) {
        int maxCustomExceptionEvents = sessionSettingsJson.optInt("max_custom_exception_events", 8);
        return new SessionSettings(maxCustomExceptionEvents);
    }

    /**
     * Returns the rectangle an indicator should cover for one tab, in the coordinates of the tab's
     * parent; a null tab gives an empty RectF at the origin.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        RectF inactiveIndicatorBounds;
        // When tabLayout.c0_3 is false and the view is a TabItemView, the rectangle hugs the tab's
        // content, centred on the tab and at least 24dp wide. Example: a tab from 100 to 300 px
        // has its centre at 200; if 24dp converts to 48 px, content 30 px wide grows to 48, giving
        // left 176 and right 224. Halving uses integer division, so an odd width loses a pixel: 49
        // px spans 48.
        if (!tabLayout.c0_3 && (tabView instanceof TabItemView)) {
            TabItemView tabViewChild = (TabItemView) tabView;
            int tabContentWidth = tabViewChild.getContentWidth();
            int tabContentHeight = tabViewChild.getContentHeight();
            int minInactiveIndicatorWidth = (int) DimensionUtils.dpToPx(tabViewChild.getContext(), 24);
            if (tabContentWidth < minInactiveIndicatorWidth) {
                tabContentWidth = minInactiveIndicatorWidth;
            }
            int tabCenterX = (tabViewChild.getLeft() + tabViewChild.getRight()) / 2;
            int tabCenterY = (tabViewChild.getTop() + tabViewChild.getBottom()) / 2;
            inactiveIndicatorBounds =
                    new RectF(
                            tabCenterX - (tabContentWidth / 2),
                            (tabCenterY - (tabContentHeight / 2)),
                            tabCenterX + (tabContentWidth / 2),
                            (tabCenterY + (tabContentHeight / 2)));
        } else {
            // Otherwise the indicator covers the whole tab view.
            inactiveIndicatorBounds =
                    new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
        }
        return inactiveIndicatorBounds;
    }

    /**
     * Moves the indicator horizontally only. Left and right are interpolated by fraction between
     * the two tabs' bounds and truncated to int, while the drawable's current top and bottom are
     * kept. Either tab may be null, in which case its bounds count as 0.
     */
    public void adjustIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startBounds = getTabBounds(tabLayout, startTab);
        RectF endBounds = getTabBounds(tabLayout, endTab);
        indicator.setBounds(Interpolation.lerp(fraction,
                (int) startBounds.left,
                (int) endBounds.left),
                indicator.getBounds().top,
                Interpolation.lerp(fraction,
                        (int) startBounds.right,
                        (int) endBounds.right),
                indicator.getBounds().bottom);
    }

    @Override
    public final SettingsData parseSettings(
            FeatureFlags settingsJsonTransform, JSONObject settingsJson) throws JSONException {
        // Every key except features is optional: missing numbers take the defaults shown, and a
        // missing session object becomes an empty one, so session settings take their defaults
        // too. getJSONObject throws JSONException when features is absent or not an object.
        int settingsVersion = settingsJson.optInt("settings_version", 0);
        int cacheDuration = settingsJson.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStepDurationSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
        JSONObject sessionDataJson =
                settingsJson.has("session") ? settingsJson.getJSONObject("session") : new JSONObject();
        SessionSettings sessionData = parseSessionSettings(sessionDataJson);
        JSONObject featuresJson = settingsJson.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        BooleanOptions featureData =
                new BooleanOptions(
                        collectReports,
                        collectAnrs,
                        collectBuildIds);
        // An explicit expires_at wins, and optLong gives 0 if it is not numeric. Otherwise expiry
        // is now plus cache_duration seconds; for example, the default 3600 gives now plus
        // 3,600,000 ms. Multiplying by 1000L makes the product a long, so large durations do not
        // overflow int.
        long expiresAtMillis =
                settingsJson.has("expires_at")
                        ? settingsJson.optLong("expires_at")
                        : cacheDuration * 1000L + System.currentTimeMillis();
        return new SettingsData(
                expiresAtMillis,
                sessionData,
                featureData,
                onDemandUploadRatePerMinute,
                onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds);
    }
}
