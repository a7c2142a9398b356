// Stand-in for Play Billing's plain buy-intent request: returns no bundle.
package v2;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
    public p_2(b_2 client, String productId, String productType, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
