// Minimal stand-in for the Google Play Billing Library (com.android.billingclient:billing),
// written for this project because no registry here serves it. It talks to no store.
package com.android.billingclient.api;

/**
 * Receives the result of {@link BillingClient#acknowledgePurchase}.
 */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
