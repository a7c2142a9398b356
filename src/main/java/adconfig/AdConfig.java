/*
 * Holds one mutable static flag that every ad call site reads; it starts as true.
 */
package adconfig;

/**
 * The one "ads on" flag. MainActivity sets it at start from the stored order id; ads are on
 * until then.
 */
public final class AdConfig {
    public static boolean adsEnabled = true;

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }
}
