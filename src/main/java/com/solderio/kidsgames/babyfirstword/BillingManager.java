/*
 * Connects to Google Play Billing as soon as it is built, with itself as the listener for purchase
 * updates. Once setup succeeds, it runs two independent async queries: product details, which are
 * copied into the public list on the UI thread, and earlier in-app purchases. Restored purchases
 * and new ones from launchBillingFlow both go through handlePurchase. That method writes the
 * stored choice and posts the button change to the UI thread. A failed setup or a lost connection
 * is only logged, so after a failed setup the product list stays empty.
 */
package com.solderio.kidsgames.babyfirstword;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ad-removal purchase. On connecting to the store it loads the product into mskuDetailsList
 * and restores an earlier purchase; a purchase, new or restored, is stored (so
 * SharedPreference.getBuyChoise is above 0) and hides the menu's remove-ads button.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";

    /** The store's product id of the ad removal. */
    public static final String ITEM_SKU_ADREMOVAL = "remove_ads";

    /** The purchasable products, filled once the store answers; never null. */
    public List<SkuDetails> mskuDetailsList = new ArrayList<>();

    /**
     * Supplies the context for the client and launchBillingFlow, runs posted UI work, and receives
     * hideInappButtons.
     */
    private final MainActivity activity;
    private final BillingClient billingClient;

    public BillingManager(MainActivity activity) {
        this.activity = activity;
        // Pending purchases are enabled so they are delivered at all; handlePurchase then skips
        // them until their state is PURCHASED.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The connection starts inside the constructor, so the setup callback and both queries can
        // arrive after the constructor has returned.
        startConnection();
    }

    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Both queries are asynchronous and independent, so their order here does not
                // decide which answer comes first.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                    queryPurchases();
                } else {
                    Log.d(TAG, "Billing setup failed: " + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "Billing service disconnected");
            }
        });
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(ITEM_SKU_ADREMOVAL))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult,
                    final List<SkuDetails> skuDetailsList) {
                // On an error or a null list it returns early and leaves whatever the list held
                // before untouched.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                        || skuDetailsList == null) {
                    Log.d(TAG, "Product query failed: " + billingResult.getDebugMessage());
                    return;
                }
                // The copy is posted to the UI thread so that the public list is only changed
                // there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing before adding replaces the contents, so a repeated query does
                        // not leave the product in the list twice.
                        mskuDetailsList.clear();
                        mskuDetailsList.addAll(skuDetailsList);
                    }
                });
            }
        });
    }

    /** Asks the store for purchases made earlier, to restore the ad removal. */
    private void queryPurchases() {
        // Feeds earlier purchases into the same handlePurchase as new ones, so a purchase made
        // before restores the stored choice.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult,
                            List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && purchases != null) {
                            // Every returned purchase is passed on, and handlePurchase filters out
                            // other products and pending states.
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the store's purchase sheet for the product.
     */
    public void initiatePurchaseFlow(SkuDetails skuDetails) {
        // skuDetails is expected to come from mskuDetailsList, which is filled only after a
        // successful product query.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, flowParams);
        // A non-OK code here means the sheet never opened; the result of an opened sheet arrives
        // later in onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Purchase flow not started: " + result.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // An OK code with a null list does not enter this branch and falls through to the last
        // one, where it is logged as a failure.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Purchase cancelled by the user");
        } else {
            Log.d(TAG, "Purchase failed: " + billingResult.getDebugMessage());
        }
    }

    /**
     * A completed purchase of the ad removal is stored and the button hidden; a pending one waits
     * until it completes.
     */
    private void handlePurchase(Purchase purchase) {
        // Both checks must pass: the state must be PURCHASED and the product list must contain
        // remove_ads. For example, a PENDING purchase of remove_ads returns here unchanged.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                || !purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)) {
            return;
        }
        // The stored 1 makes getBuyChoise above 0, which MyAdmob checks before loading or showing
        // an interstitial.
        SharedPreference.saveBuyChoise(activity, 1);
        // The callbacks that reach here are not run on the UI thread by this class, so the view
        // change is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideInappButtons(true);
            }
        });
    }
}
