// Stand-in for Play Billing's ProductDetailsParams: product details (a) and offer token (b).
package v2;

import billingclient.ProductDetailsParamsBuilder;

public final class d_2 {
    public final k_2 a;
    public final String b;

    public d_2(ProductDetailsParamsBuilder builder) {
        this.a = (k_2) builder.w;
        this.b = builder.x;
    }
}
