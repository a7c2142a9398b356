// Stand-in for Play Billing's buy-intent request with extra params: returns no bundle.
package v2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    public q_2(b_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return null;
    }
}
