// Stand-in for Play Billing: BillingClient with no Play Store behind it. It connects at once; product
// queries return each requested one-time product with a plain price (USD 0.99); purchase queries return
// only what a test added through BillingTestHooks.addPurchase (none by default: the app is unpaid); the
// purchase flow never buys (USER_CANCELED, or ITEM_ALREADY_OWNED when owned). Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.purchases.TokenParams;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class BillingClient {
    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** R8's form (b_2/v_2(params, context, listener)): the client Builder.build() makes. */
    public BillingClient(PendingPurchasesParams params, Context context, PurchasesUpdatedListener listener) {
        this(listener);
    }

    public BillingClient(PendingPurchasesParams params, Context context) {
        this((PurchasesUpdatedListener) null);
    }

    /**
     * The context is dropped: the builder keeps none, so its a() meets a null context, catches the
     * failure and answers false.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // ready turns true at once and setup always answers OK, unlike Play Billing, where isReady
        // stays false until the service is bound and setup can fail.
        ready = true;
        post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        // Every requested inapp id comes back as a product whether or not it exists, and subs
        // products are dropped; Play Billing returns only products defined for the app.
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            if (ProductType.INAPP.equals(p.getProductType())) found.add(new ProductDetails(p.getProductId(), p.getProductType()));
        }
        post(() -> listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = ProductType.INAPP.equals(params.getProductType())
                ? BillingTestHooks.purchases() : Collections.emptyList();
        post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        // No purchase screen is shown, unlike Play Billing; the outcome, cancelled or already
        // owned, goes only to onPurchasesUpdated, and the call itself returns OK.
        boolean owned = false;
        for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
            owned |= BillingTestHooks.owns(p.getProductDetails().getProductId());
        }
        BillingResult outcome = owned
                ? BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.")
                : BillingResult.of(BillingResponseCode.USER_CANCELED, "No purchase is made by the stand-in.");
        if (purchasesListener != null) post(() -> purchasesListener.onPurchasesUpdated(outcome, null));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        if (!ready) {
            result = disconnected();
        } else if (BillingTestHooks.acknowledge(params.getPurchaseToken())) {
            result = BillingResult.of(BillingResponseCode.OK, "");
        } else {
            result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    // R8's names (b_2): f startConnection, c isReady, e queryProductDetailsAsync, d launchBillingFlow,
    // a acknowledgePurchase, close endConnection; w, u, k, h and g are the pieces of queryPurchasesAsync
    // that R8 inlined into the app (log a result, the answer handler, the executor, the result when
    // the query cannot start, submit with a timeout).
    public void f(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public boolean c() {
        return isReady();
    }

    public void e(j params, i_2 listener) {
        queryProductDetailsAsync(params.params, (result, list) -> listener.a(new ArrayList<>(list)));
    }

    public BillingResult d(Activity activity, d_2 params) {
        List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        for (Object item : params.e) {
            c_2 p = (c_2) item;
            list.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(p.a).setOfferToken(p.b).build());
        }
        return launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build());
    }

    public void a(TokenParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.getToken()).build(), listener);
    }

    public void close() {
        endConnection();
    }

    /**
     * Logs nothing: the result is dropped.
     */
    public void w(int reason, int operation, BillingResult result) {}

    public Handler u() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Work submitted here runs on the calling thread, so in g its future is done before the
     * timeout is posted and onTimeout does not run; Play Billing submits to its own background
     * threads.
     */
    public ExecutorService k() {
        return MoreExecutors.newDirectExecutorService();
    }

    public BillingResult h() {
        return BillingResult.of(6, "An internal error occurred.");
    }

    public static Future<?> g(Callable<?> callable, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        try {
            Future<?> future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready; call startConnection.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Context context;

        private Builder() {}

        /** R8's form (a_2(context)); b is the pending-purchases params, c the listener, a() the testing-override check. */
        public Builder(Context context) {
            this.context = context;
        }

        public PendingPurchasesParams getB() {
            return pendingPurchasesParams;
        }

        public void setB(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
        }

        public PurchasesUpdatedListener getC() {
            return listener;
        }

        public void setC(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        public boolean a() {
            try {
                Bundle metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                return metaData != null && metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting");
            } catch (Exception e) {
                return false;
            }
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {}
    }
}
