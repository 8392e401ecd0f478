// Stand-in for Google Play Billing's product details query.
package com.android.billingclient.api;

import java.util.List;

/**
 * Keeps the product id list as given; the value passed to setType is dropped, so every query is
 * treated alike.
 */
public class SkuDetailsParams {
    private final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skus;
    }

    public static final class Builder {
        private List<String> skus;

        public Builder setSkusList(List<String> skus) {
            this.skus = skus;
            return this;
        }

        /** The stand-in store sells in-app products only. */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus);
        }
    }
}
