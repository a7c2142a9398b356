/*
 * Sets up an in-app billing connection, launches the purchase of the single removead product, and
 * passes the purchases it receives to a server API. startConnection builds a new client, tries to
 * bind to the billing service in the com.android.vending package, and reports the setup result to
 * a BillingClientStateListener. launchBillingFlow reads the removead details from
 * productDetailsCache, which this class only reads. It checks them, builds the purchase bundle,
 * and waits up to five seconds for a buy intent, then starts ProxyBillingActivity with it. N and
 * handlePurchase send purchases to PurchaseApi. onDestroy ends the binding and leaves the client
 * in state 3.
 */
package app.billing;

import app.measurement.f2_2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import api.PurchaseApi;
import base.AdBaseActivity;
import billingclient.ProductDetailsParamsBuilder;
import callback.ActivityCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.renmebex.appstoreshortcut.R;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.s_2;

import common.RandomProvider;
import connection.BillingClientStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import m7.i_2;
import m7.n_2;

import util.AppUtils;
import util.CommonUtils;

import v2.h_2;
import v2.k_2;
import v2.l_2;
import v2.p_2;
import v2.q_2;
import v2.r_2;
import v2.u_2;
import v2.v_2;
import v2.w_2;

/**
 * The activity passes itself twice when it builds the client in startConnection, once for each of
 * the last two constructor arguments. It also implements l_2, so N can receive the update calls
 * described there.
 */
public abstract class BillingActivity extends AdBaseActivity implements l_2, ActivityCallback
{
    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaced by a fresh instance on each startConnection call. launchBillingFlow treats null as
     * not connected yet and connects instead of buying.
     */
    public v2.b_2 billingClient;

    /**
     * Keyed by product ID. launchBillingFlow only looks up the removead entry, polling for it
     * until it appears or five seconds pass.
     */
    public final HashMap<String, k_2> productDetailsCache = new HashMap<>();

    /**
     * The no-argument Handler constructor binds to the looper of the calling thread, which is the
     * main thread for onCreate.
     */
    public Handler handler;

    /**
     * Hook that each concrete subclass must implement.
     */
    public abstract void onBillingReady();


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity requires super.onCreate to run before the activity uses its own state.
        super.onCreate(savedInstanceState);
        RandomProvider.getInstance();
        RandomProvider.random.nextDouble();
        this.handler = new Handler();
    }

    /**
     * The listener gets this activity and the caller's flag, and it is attached before loadAd so
     * it is in place for that load's callbacks. adView comes from AdBaseActivity and must already
     * exist.
     */
    public final void initAds(boolean originGrantedRemoveAd)
    {
        final BillingActivity activity = this;
        this.adView.setAdListener(new BannerAdListener(activity, originGrantedRemoveAd));
        this.adView.loadAd(CommonUtils.buildAdRequest());
    }

    /**
     * discoverProducts is only handed to the listener. Every path that does not start a bind
     * reports its result at once through billingClientStateListener.a. A successful bind returns
     * early instead and leaves the listener to the ServiceConnection stored in client.h.
     */
    public final void startConnection(boolean discoverProducts)
    {
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener(this, discoverProducts);
        final BillingActivity activity = this;
        h_2 pendingParams = new h_2(false);
        if (!pendingParams.a)
        {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        this.billingClient = new v2.b_2(pendingParams, activity, activity);
        v2.b_2 client = this.billingClient;
        v2.g_2 setupResult;
        // When client.a() is true, the log says the existing service connection is still valid.
        // The result is u_2.i and no new bind is attempted.
        if (client.a()) {
            s_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.h(v2.s_2.b(6));
            setupResult = u_2.i;
        } else {
            int errorCode = 1;
            l2_2 logEntry;
            // client.a holds the connection state. This method sets it to 1 while binding and back
            // to 0 after a failed bind, and onDestroy sets it to 3. A client in state 1 or 3
            // refuses a new setup and gets its own result.
            if (client.a == 1) {
                s_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = u_2.d;
                logEntry = v2.s_2.a(37, 6, setupResult);
            } else if (client.a != 3) {
                client.a = 1;
                s_2.d("BillingClient", "Starting in-app billing setup.");
                // The new connection object wraps the listener, so the outcome of an asynchronous
                // bind can reach it later.
                client.h = new r_2(client, billingClientStateListener);
                // The action together with setPackage limits the service lookup to the
                // com.android.vending package.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                // Only the first resolved service is used, and only if its package is
                // com.android.vending and its class name is set. For example, no match gives
                // errorCode 41 and a foreign package gives 40. A null serviceInfo leaves the
                // default 1.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            // The client's version string goes into the bind intent, so the
                            // service receives it along with the request.
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag value 1 is Context.BIND_AUTO_CREATE. A false return means the
                            // system refused the bind, which is recorded as code 39.
                            if (client.e.bindService(bindIntent, client.h, 1)) {
                                s_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            s_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            s_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // Going back to 0 after a failed bind lets a later call try again instead of
                // hitting the already-connecting branch.
                client.a = 0;
                s_2.d("BillingClient", "Billing service unavailable on device.");
                setupResult = u_2.c;
                logEntry = v2.s_2.a(errorCode, 6, setupResult);
            } else {
                s_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                setupResult = u_2.j;
                logEntry = v2.s_2.a(38, 6, setupResult);
            }
            // Each branch that ends without a bind passes the entry it built to client.g before
            // the listener is told.
            client.g(logEntry);
        }
        // Reached on every path except a successful bindService, which returned above.
        billingClientStateListener.a(setupResult);
    }

    /**
     * After storing the order ID, asks PurchaseApi to verify that order for the removead product
     * and attaches a PurchaseResultCallback with third argument 1. N attaches the same callback
     * type with 0 after registering a purchase.
     */
    public final void handlePurchase(Purchase purchase)
    {
        final BillingActivity activity = this;

        // The order id is stored locally before the server verification call, so it stays stored
        // even if verification fails.
        AppUtils.saveOrderId(this.getApplicationContext(), purchase.a());

        ((PurchaseApi) PurchaseApi.instance.b())
                .verifyPurchase(purchase.a(), purchase.c.optString("packageName"), "com.renmebex.appstoreshortcut.removead")
                .e(new PurchaseResultCallback(activity, purchase, 1));
    }

    // Receives purchase updates from the billing client.
    @Override
    public final void N(v2.g_2 subResult, List list)
    {
        int subResponseCode;
        String log;
        // A null result is only logged, so no purchase in the list is handled.
        if (subResult == null)
        {
            Log.wtf("GoogleIabMainActivity", "onPurchasesUpdated: null BillingResult");
            return;
        }
        subResponseCode = subResult.b;
        String debugMessage = subResult.c;
        Log.d("GoogleIabMainActivity", String.format("onPurchasesUpdated: responseCode - %d, debugMessage: %s", subResponseCode, debugMessage));
        final BillingActivity activity = this;
        // Only response code 0 leads to purchase handling. Codes 1, 5 and 7 are logged with their
        // own messages, and any other nonzero code returns with nothing logged beyond the first
        // debug line.
        if (subResponseCode != 0) {
            if(subResponseCode != 1) {
                if (subResponseCode == 5) {
                    Log.e("GoogleIabMainActivity", "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                    );

                } else if (subResponseCode != 7) {

                } else {
                    log = "onPurchasesUpdated: The user already owns this item";
                    Log.i("GoogleIabMainActivity", log);
                }
            } else {
                log = "onPurchasesUpdated: User canceled the purchase";
                Log.i("GoogleIabMainActivity", log);
            }
        } else if (list != null) {
            List<Purchase> purchases = list;

            for (Iterator localIterator = purchases.iterator(); localIterator.hasNext(); ) {
                Purchase purchase = (Purchase) localIterator.next();

                // A purchase is registered if purchase.c() returns 1 or if its product list b()
                // contains removead. For example, c()=2 with products ["x"] is skipped, while
                // c()=1 is registered whatever its products.
                if ((purchase.c() != 1)) {
                    List localList2 = purchase.b();
                    if (!localList2.contains("com.renmebex.appstoreshortcut.removead")) {
                        continue;
                    }
                }

                ((PurchaseApi) PurchaseApi.instance.b())
                        .registerPurchase(purchase.a(), purchase.c.optString("packageName"), "com.renmebex.appstoreshortcut.removead", purchase.c.optLong("purchaseTime"), purchase.c(), purchase.d(), purchase.c.optBoolean("acknowledged", true))
                        .e(new PurchaseResultCallback(activity, purchase, 0));
            }
        }
    }

    /**
     * Without a client, this call only starts a connection with product discovery and returns, so
     * no purchase starts until it is called again.
     */
    public final void launchBillingFlow()
    {
        if (billingClient == null) {
            startConnection(true);
            return;
        }
        long startTime = System.currentTimeMillis();
        boolean isProductDetailsReady = productDetailsCache.get("com.renmebex.appstoreshortcut.removead") != null;
        // Wait up to five seconds for the product details to be loaded.
        if (!isProductDetailsReady) {
            long timeout = 5000;
            long interval = 50;
            while (timeout > 0) {
                try {
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                }
                timeout -= interval;
                isProductDetailsReady = productDetailsCache.get("com.renmebex.appstoreshortcut.removead") != null;
                if (isProductDetailsReady) {
                    break;
                }
            }
        }
        long productDetailsFetchTime = System.currentTimeMillis() - startTime;
        k_2 selectedProductDetails = (k_2) productDetailsCache.get("com.renmebex.appstoreshortcut.removead");
        // When the details are still missing after the wait, the user sees a long toast and no
        // flow is started.
        if (selectedProductDetails == null) {
            Toast.makeText(this, getString(R.string.toast_check_google_account), Toast.LENGTH_LONG).show();
            return;
        }
        ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder();
        // x only gets a token when a() and its a field are both non-null. The check below makes
        // that token mandatory whenever the details' h field is non-null.
        productDetailsParamsBuilder.w = selectedProductDetails;
        if (selectedProductDetails.a() != null) {
            String offerToken = selectedProductDetails.a().a;
            if (offerToken != null) {
                productDetailsParamsBuilder.x = offerToken;
            }
        }
        if (productDetailsParamsBuilder.w == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        } else if (((k_2) productDetailsParamsBuilder.w).h != null && productDetailsParamsBuilder.x == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The single validated params object becomes a one-element list copied into list.y.
        // Everything below checks and reads that list.
        v2.d_2 productDetailsParams = new v2.d_2(productDetailsParamsBuilder);
        i_2 productDetailsParamsBuilderList = m7.k_2.w;
        Object[] paramsArray = {productDetailsParams};
        p5.a_2.j(1, paramsArray);
        n_2 paramsList = m7.k_2.j(1, paramsArray);
        v2.c_2 list = new v2.c_2(0);
        list.y = new ArrayList<>(paramsList);
        // Exactly one of list.z and list.y must be non-empty. Both empty, or both set, throws
        // before any service call.
        boolean containsOldSkuDetail = list.z != null && !((ArrayList) list.z).isEmpty();
        boolean containsProductDetails = list.y != null && !((List) list.y).isEmpty();
        if (!(containsOldSkuDetail || containsProductDetails)) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        } else if (containsOldSkuDetail && containsProductDetails) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        String packageNameFromProductDetails;
        if (containsOldSkuDetail) {
            if (((ArrayList) list.z).contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            } else if (((ArrayList) list.z).size() > 1) {
                f2_2.w(((ArrayList) list.z).get(0));
                throw null;
            }
        } else {
            // The first entry sets the product type and package name that later entries must
            // match, with play_pass_subs exempt from both checks. With the single entry built
            // above, i=0 skips the type check and the package name is compared with itself.
            productDetailsParams = (v2.d_2) ((List) list.y).get(0);
            for (int i = 0; i < ((List) list.y).size(); i++) {
                v2.d_2 params = (v2.d_2) ((List) list.y).get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    String productType = params.a.d;
                    if (!productType.equals(productDetailsParams.a.d) && !productType.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            // optString returns an empty string for a missing key, so a product without
            // packageName compares as "".
            packageNameFromProductDetails = productDetailsParams.a.b.optString("packageName");
            for (v2.d_2 productDetailsParamsItem : (List<v2.d_2>) list.y) {
                if (!productDetailsParams.a.d.equals("play_pass_subs") &&
                        !productDetailsParamsItem.a.d.equals("play_pass_subs") &&
                        !packageNameFromProductDetails.equals(productDetailsParamsItem.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        v2.f_2 builder = new v2.f_2(0);
        if (containsOldSkuDetail) {
            f2_2.w(((ArrayList) list.z).get(0));
            throw null;
        }
        // d is true only when the first product carries a non-empty packageName. That later counts
        // as an extra buy-intent parameter.
        builder.d = containsProductDetails && !((v2.d_2) ((List) list.y).get(0)).a.b.optString("packageName").isEmpty();
        builder.b = (String) list.v;
        builder.c = (String) list.w;
        v2.e_2 oldProductDetails = (v2.e_2) list.A;
        // TextUtils.isEmpty(null) is true, so containsOldToken depends only on
        // oldProductDetails.d.
        boolean containsOldToken = !TextUtils.isEmpty((String) oldProductDetails.d) || !TextUtils.isEmpty(null);
        boolean containsOldTransactionId = !TextUtils.isEmpty((String) oldProductDetails.e);
        // Either the old token or the external transaction ID may be set, not both. Unless
        // oldProductDetails.b is true, one of them must be present.
        if (containsOldToken && containsOldTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external " +
                    "transaction id, not both.");
        }
        if (!oldProductDetails.b && !containsOldToken && !containsOldTransactionId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external " +
                    "transaction id must be provided.");
        }
        d0.c_2 subscriptionUpdateParamsBuilder = new d0.c_2(0);
        subscriptionUpdateParamsBuilder.x = (String) oldProductDetails.d;
        subscriptionUpdateParamsBuilder.w = oldProductDetails.c;
        subscriptionUpdateParamsBuilder.y = (String) oldProductDetails.e;
        builder.f = subscriptionUpdateParamsBuilder;
        ArrayList arrayList = (ArrayList) list.z;
        // h gets a copy of list.z when it exists, so changes to the source list after this point
        // do not reach the builder.
        builder.h = arrayList != null ? new ArrayList(arrayList) : new ArrayList();
        builder.e = list.x;
        List list2 = (List) list.y;
        com.google.android.gms.internal.play_billing.f_2 productList;
        // A null product list is replaced by the empty j_2.z, so g is never null.
        if (list2 != null) {
            productList = com.google.android.gms.internal.play_billing.f_2.m((List) list2);
        } else {
            com.google.android.gms.internal.play_billing.d_2 emptyIterator = com.google.android.gms.internal.play_billing.f_2.w;
            productList = j_2.z;
        }
        builder.g = productList;
        v2.b_2 execute = this.billingClient;
        v2.g_2 setuptask;
        launch:
        {
            // When execute.d or its b field is null, the result u_2.q is logged with code 12, and
            // execute.c is not called on that path.
            if (execute.d != null && execute.d.b != null) {
                // A client whose a() is false is reported as u_2.j with code 2, without contacting
                // the service.
                if (!execute.a()) {
                    setuptask = u_2.j;
                    execute.g(v2.s_2.a(2, 2, setuptask));
                    execute.c(setuptask);
                } else {
                    ArrayList skuDetailsList = new ArrayList();
                    skuDetailsList.addAll((ArrayList) builder.h);
                    com.google.android.gms.internal.play_billing.f_2 productDetailsParamsList = (com.google.android.gms.internal.play_billing.f_2) builder.g;
                    Iterator skuIterator = skuDetailsList.iterator();
                    f2_2.w(skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productDetailsParamsList.iterator();
                    // The first params entry supplies the product ID and type used for the buy
                    // request. If the params list is empty, firstProductParams is null and the .a
                    // access throws.
                    v2.d_2 firstProductParams = (v2.d_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    k_2 firstProductDetails = firstProductParams.a;
                    String productId = firstProductDetails.c;
                    String productType = firstProductDetails.d;
                    // A subscription product needs execute.i. Otherwise code 9 and u_2.l are
                    // reported.
                    if (productType.equals("subs") && !execute.i) {
                        s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                        setuptask = u_2.l;
                        execute.g(v2.s_2.a(9, 2, setuptask));
                        execute.c(setuptask);
                    } else {
                        // Any account or profile ID, old transaction ID, nonzero proration mode,
                        // package-name flag or personalization flag counts as an extra parameter.
                        // For example, a product with a packageName sets builder.d, so execute.k
                        // must be true or code 18 is reported.
                        boolean containsLanguageProvidedByDevopler = builder.b != null || builder.c != null || ((d0.c_2) builder.f).y != null || ((d0.c_2) builder.f).w != 0 || builder.d || builder.e;
                        if (containsLanguageProvidedByDevopler && !execute.k) {
                            s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            setuptask = u_2.f;
                            execute.g(v2.s_2.a(18, 2, setuptask));
                            execute.c(setuptask);
                        } else if (skuDetailsList.size() > 1 && !execute.o) {
                            s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            setuptask = u_2.m;
                            execute.g(v2.s_2.a(19, 2, setuptask));
                            execute.c(setuptask);
                        } else if (productDetailsParamsList.isEmpty() || execute.p) {
                            Future future;
                            int failureCode;
                            // When execute.k is true, the full bundle is built and sent through
                            // q_2. When it is false, p_2 gets only the product ID and type, and
                            // failureCode becomes 80.
                            if (execute.k) {
                                boolean clientSupportsPendingPurchases = execute.l;
                                boolean clientSupportsPendingSubscriptions = execute.q;
                                h_2 pendingPurchasesParams = execute.t;
                                boolean isOneTimePendingPurchasesSupported = pendingPurchasesParams.a;
                                boolean isSubscriptionPendingPurchasesSupported = pendingPurchasesParams.b;
                                boolean alternativeBillingEnabled = execute.u;
                                String libraryVersion = execute.b;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                // A zero proration mode is left out of the bundle.
                                if (((d0.c_2) builder.f).w != 0) {
                                    bundle.putInt("prorationMode", ((d0.c_2) builder.f).w);
                                }
                                if (!TextUtils.isEmpty(builder.a())) {
                                    bundle.putString("accountId", builder.a());
                                }
                                if (!TextUtils.isEmpty(builder.c)) {
                                    bundle.putString("obfuscatedProfileId", builder.c);
                                }
                                if (builder.e) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty((String) ((d0.c_2) builder.f).x)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) ((d0.c_2) builder.f).x);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((d0.c_2) builder.f).y)) {
                                    bundle.putString("originalExternalTransactionId", (String) ((d0.c_2) builder.f).y);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", (String) null);
                                }

                                // Each pending-purchase flag is sent only when the client support
                                // field and the matching h_2 setting are both true.
                                if (clientSupportsPendingPurchases && isOneTimePendingPurchasesSupported) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (clientSupportsPendingSubscriptions && isSubscriptionPendingPurchasesSupported) {
                                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                                    if (skuDetailsIterator.hasNext()) {
                                        f2_2.w(skuDetailsIterator.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        if (1 < skuDetailsList.size()) {
                                            f2_2.w(skuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Both lists hold every entry after the first. With one
                                    // product, additionalSkus stays empty and is not put, while
                                    // SKU_OFFER_ID_TOKEN_LIST still gets that product's b value.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);

                                    ArrayList<String> skuStringList = new ArrayList<>();
                                    ArrayList<String> packageNameList = new ArrayList<>();
                                    ArrayList<String> skuSerializedDocList = new ArrayList<>();
                                    for (int i = 0; i < productDetailsParamsList.size(); i++) {
                                        v2.d_2 args = (v2.d_2) productDetailsParamsList.get(i);
                                        k_2 details = args.a;
                                        if (!details.f.isEmpty()) {
                                            skuStringList.add(details.f);
                                        }
                                        // packageNameList collects each params object's b value
                                        // and is stored under SKU_OFFER_ID_TOKEN_LIST.
                                        packageNameList.add(args.b);
                                        if (!TextUtils.isEmpty(details.g)) {
                                            skuSerializedDocList.add(details.g);
                                        }
                                        if (i > 0) {
                                            additionalSkus.add(((v2.d_2) productDetailsParamsList.get(i)).a.c);
                                            additionalSkuTypes.add(((v2.d_2) productDetailsParamsList.get(i)).a.d);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", packageNameList);
                                    if (!skuStringList.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuStringList);
                                    }
                                    if (!skuSerializedDocList.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocList);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // Once the product-details branch has run, this key is present, so
                                // execute.m must be true there. Otherwise code 21 and u_2.n are
                                // reported.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !execute.m) {
                                    setuptask = u_2.n;
                                    execute.g(v2.s_2.a(21, 2, setuptask));
                                    execute.c(setuptask);
                                    break launch;
                                }
                                // initialized records whether skuPackageName was sent, and it is
                                // one of the conditions for choosing 15 below.
                                boolean initialized = false;
                                if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                    initialized = true;
                                    bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The PROXY_PACKAGE extra comes from this activity's own intent.
                                // If that package is not installed, its version is sent as
                                // "package not found".
                                Intent intent = getIntent();
                                if (intent == null) {
                                    s_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackageName = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackageName);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                execute.e.getPackageManager().getPackageInfo(proxyPackageName, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                // Buy intent API version supported by the connected service.
                                int fetchType = execute.p && !productDetailsParamsList.isEmpty() ? 17 : (execute.n && initialized) ? 15 : execute.l ? 9 : 6;
                                // fetchType traced: p true with a non-empty list gives 17.
                                // Otherwise n true and initialized gives 15, else l true gives 9,
                                // and anything else gives 6. The task goes to execute.f with a
                                // 5000 ms value, and the wait below uses the same 5000 ms bound.
                                future = execute.f(new q_2(execute, fetchType, productId, productType, builder, bundle), 5000L, null, execute.c);
                                // failureCode is used only when the service hands back a null
                                // bundle with a nonzero response.
                                failureCode = 78;
                            } else {
                                future = execute.f(new p_2(execute, productId, productType, 2), 5000L, null, execute.c);
                                failureCode = 80;
                            }

                            // If execute.f returns no future, code 25 and u_2.j are reported.
                            if (future == null) {
                                setuptask = u_2.j;
                                execute.g(v2.s_2.a(25, 2, setuptask));
                                execute.c(setuptask);
                                break launch;
                            }
                            try {
                                Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int respCode = s_2.a(buyBundle, "BillingClient");
                                String debugMessage = s_2.c(buyBundle, "BillingClient");
                                // For a nonzero response, the log code is 23 when a bundle came
                                // back, otherwise failureCode. For example, a null bundle on the
                                // q_2 path logs 78.
                                if (respCode != 0) {
                                    s_2.e("BillingClient", "Unable to buy item, Error response code: ".concat(String.valueOf(respCode)));
                                    setuptask = u_2.a(respCode, debugMessage);
                                    execute.g(v2.s_2.a(buyBundle != null ? 23 : failureCode, 2, setuptask));
                                    execute.c(setuptask);
                                    break launch;
                                }
                                // The service's BUY_INTENT PendingIntent is forwarded to
                                // ProxyBillingActivity, which this activity starts. On success the
                                // result is u_2.i, and execute.c is not called.
                                Intent intent = new Intent(this, ProxyBillingActivity.class);
                                PendingIntent buyIntent = (PendingIntent) buyBundle.getParcelable("BUY_INTENT");
                                intent.putExtra("BUY_INTENT", buyIntent);
                                startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                setuptask = u_2.k;
                                execute.g(v2.s_2.a(4, 2, setuptask));
                                execute.c(setuptask);
                                break launch;
                            } catch (Exception e) {
                                s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                setuptask = u_2.j;
                                execute.g(v2.s_2.a(5, 2, setuptask));
                                execute.c(setuptask);
                                break launch;
                            }
                            setuptask = u_2.i;
                        } else {
                            String logTag = "BillingClient";

                            s_2.e(logTag, "Current client doesn't support purchases with ProductDetails.");
                            setuptask = u_2.o;
                            execute.g(v2.s_2.a(20, 2, setuptask));
                            execute.c(setuptask);
                        }
                    }
                }
            } else {
                setuptask = u_2.q;
                execute.g(v2.s_2.a(12, 2, setuptask));
            }
        }

        // Every path out of the labeled block assigns setuptask, so this log always has a result
        // to print.
        Log.d("GoogleIabMainActivity", "launchBillingFlow: BillingResponse " + setuptask.b + " " + setuptask.c);
    }

    @Override
    public final void onDestroy()
    {
        // super.onDestroy runs first, and client teardown follows whatever the base class does.
        super.onDestroy();
        v2.b_2 client = this.billingClient;
        if (client != null) {
            // The client's log entry is written before any teardown step that might throw.
            client.h(v2.s_2.b(12));
            try {
                // When client.d exists, b(context) is called on both its d and e fields, using its
                // stored context.
                if (client.d != null) {
                    w_2 broadcastManager = client.d;
                    v_2 receiver = broadcastManager.d;
                    Context context = broadcastManager.a;
                    receiver.b(context);
                    broadcastManager.e.b(context);
                }
                if (client.h != null) {
                    r_2 serviceConnection = client.h;
                    // The two fields are set under the lock held in field v, so other code taking
                    // that lock sees x and w change together.
                    synchronized (serviceConnection.v) {
                        serviceConnection.x = null;
                        serviceConnection.w = true;
                    }
                }
                // Unbinding happens only when both h and g are set. h is then cleared, so the same
                // connection is not unbound twice.
                if (client.h != null && client.g != null) {
                    s_2.d("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.h);
                    client.h = null;
                }
                client.g = null;
                ExecutorService executor = client.v;
                // shutdownNow interrupts running tasks and drops queued ones. The field is cleared
                // afterwards, so a second onDestroy skips this step.
                if (executor != null) {
                    executor.shutdownNow();
                    client.v = null;
                }
            } catch (Exception e) {
                s_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // The finally block marks the client as state 3 even if a teardown step threw, so
                // startConnection's closed branch applies to this instance.
                client.a = 3;
            }
        }
    }

}
