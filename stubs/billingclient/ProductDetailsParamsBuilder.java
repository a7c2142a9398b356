// Stand-in for Play Billing's ProductDetailsParams.Builder: product details (w) and offer token (x).
package billingclient;

public final class ProductDetailsParamsBuilder {
    public Object w;
    public String x;
}
