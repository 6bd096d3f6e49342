// Minimal stand-in for the Google Play Billing Library (com.android.billingclient:billing),
// written for this project because no registry here serves it. It talks to no store.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A purchase of one product.
 */
public class Purchase {

    /** The states a purchase can be in. */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String sku;
    private final String skuType;
    private final int purchaseState;

    Purchase(String sku, String skuType, int purchaseState) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseState = purchaseState;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    String getSkuType() {
        return skuType;
    }

    @Override
    public String toString() {
        return "Purchase{sku=" + sku + ", purchaseState=" + purchaseState + "}";
    }
}
