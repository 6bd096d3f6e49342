// Minimal stand-in for the Google Play Billing Library (com.android.billingclient:billing),
// written for this project because no registry here serves it. It talks to no store.
package com.android.billingclient.api;

import java.util.List;

/**
 * Receives the result of {@link BillingClient#querySkuDetailsAsync}.
 */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
