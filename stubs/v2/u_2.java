// Stand-in for Play Billing's BillingResult constants: results with Play Billing's response codes.
package v2;

public final class u_2 {
    /**
     * These results are shared and mutable, so writing b or c changes them for every caller,
     * unlike Play Billing's immutable BillingResult.
     */
    public static final g_2 c = a(3, "Billing service unavailable on device.");
    public static final g_2 d = a(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 f = a(-2, "Client does not support extra params.");
    public static final g_2 i = a(0, "");
    public static final g_2 j = a(-1, "Service connection is disconnected.");
    public static final g_2 k = a(-3, "Timeout communicating with service.");
    public static final g_2 l = a(-2, "Client does not support subscriptions.");
    public static final g_2 m = a(-2, "Client does not support multi-item purchases.");
    public static final g_2 n = a(-2, "Client does not support offer_id_token.");
    public static final g_2 o = a(-2, "Client does not support ProductDetails.");
    public static final g_2 q = a(5, "No valid listener is set.");

    public static g_2 a(int code, String message) {
        g_2 result = new g_2();
        result.b = code;
        result.c = message;
        return result;
    }
}
