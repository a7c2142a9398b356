// Stand-in for Play Billing's client (BillingClientImpl) under the names BillingActivity inlines: no Play Store here, it never connects.
// Its product query answers that the service is disconnected, with no products.
package v2;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.play_billing.l2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class b_2 extends billingclient.PlayBillingClient {
    public int a;
    public String b = "stand-in";
    public Handler c;
    public w_2 d;
    public Context e;
    public Object g;
    public r_2 h;
    public boolean i, k, l, m, n, o, p, q, u;
    public h_2 t;
    public ExecutorService v;

    public b_2(h_2 pendingParams, Context context, l_2 listener) {
        this.t = pendingParams;
        this.e = context;
    }

    public final boolean a() {
        return isReady();
    }

    public final void c(g_2 result) {
    }

    public final Future f(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public final void queryProductDetailsAsync(String productId, String productType,
            ProductDetailsResponseListener listener) {
        // Answers at once on the calling thread, before this returns; Play Billing replies later.
        listener.onProductDetailsResponse(u_2.j, new ArrayList<>());
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(g_2 result, List<k_2> productDetailsList);
    }

    public final void g(l2_2 log) {
    }

    public final void h(l2_2 log) {
    }
}
