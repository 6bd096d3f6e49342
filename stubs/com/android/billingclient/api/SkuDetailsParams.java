// Minimal stand-in for the Google Play Billing Library (com.android.billingclient:billing),
// written for this project because no registry here serves it. It talks to no store.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Which products to describe, and of which type.
 */
public class SkuDetailsParams {

    private final List<String> skusList;
    private final String skuType;

    private SkuDetailsParams(List<String> skusList, String skuType) {
        this.skusList = skusList;
        this.skuType = skuType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return skusList;
    }

    String getSkuType() {
        return skuType;
    }

    public static class Builder {

        private List<String> skusList;
        private String skuType;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (skuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            if (skusList == null) {
                throw new IllegalArgumentException("SKU list must be set");
            }
            return new SkuDetailsParams(skusList, skuType);
        }
    }
}
