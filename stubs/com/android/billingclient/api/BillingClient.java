// Minimal stand-in for the Google Play Billing Library (com.android.billingclient:billing),
// written for this project because no registry here serves it. It talks to no store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connection to the store. The stand-in store knows every product it is asked about and sells
 * nothing: a purchase flow is recorded and then reported as cancelled by the user, and the list of
 * owned purchases starts empty. Only {@link #completePurchaseForTest(String)}, which the app never
 * calls, makes a purchase. Results are delivered on the main looper, as the real library does.
 */
public class BillingClient {

    private static final String TAG = "BillingClient";

    /** Response codes of {@link BillingResult#getResponseCode()}. */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Product types. */
    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static WeakReference<BillingClient> connectedClient = new WeakReference<>(null);
    private static volatile String lastLaunchedSku;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final List<Purchase> ownedPurchases = new ArrayList<>();
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final BillingClientStateListener listener) {
        connected = true;
        connectedClient = new WeakReference<>(this);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Setup always succeeds here and onBillingServiceDisconnected is never called; the
                // real library can report a failed setup or a lost connection.
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params,
            final SkuDetailsResponseListener listener) {
        final BillingResult billingResult;
        final List<SkuDetails> details;
        if (!connected) {
            billingResult = result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
            details = null;
        } else {
            billingResult = result(BillingResponseCode.OK, "");
            details = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(sku, params.getSkuType()));
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(billingResult, details);
            }
        });
    }

    /**
     * Records the product as the last one launched, then reports, on the main looper, that the
     * user closed the purchase sheet without buying.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        lastLaunchedSku = params.getSkuDetails().getSku();
        Log.d(TAG, "Purchase flow launched for " + lastLaunchedSku);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "Purchase cancelled"), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        final BillingResult billingResult;
        final List<Purchase> purchases = new ArrayList<>();
        if (!connected) {
            billingResult = result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        } else {
            billingResult = result(BillingResponseCode.OK, "");
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getSkuType().equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(billingResult, purchases);
            }
        });
    }

    /** The product of the last purchase flow launched in this process, or null. */
    public static String getLastLaunchedSku() {
        return lastLaunchedSku;
    }

    /**
     * For tests only (the app never calls it): the user buys the product through the most recently
     * connected client. The purchase joins that client's owned purchases and its
     * PurchasesUpdatedListener hears it at once, on the calling thread.
     *
     * @throws IllegalStateException if no client is connected
     */
    public static void completePurchaseForTest(String sku) {
        BillingClient client = connectedClient.get();
        if (client == null || !client.connected) {
            throw new IllegalStateException("No BillingClient is connected");
        }
        Purchase purchase = new Purchase(sku, SkuType.INAPP, Purchase.PurchaseState.PURCHASED);
        client.ownedPurchases.add(purchase);
        client.purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * This builds in every case, unlike the real library, which throws
         * IllegalArgumentException when no listener is set or enablePendingPurchases was not
         * called.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
