// Stand-in for a library internal BillingActivity calls on SKU details: does nothing (null is fine).
package app.measurement;

public final class f2_2 {
    public static void w(Object value) {
    }
}
