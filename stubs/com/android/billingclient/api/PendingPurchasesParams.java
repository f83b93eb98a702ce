// Stand-in for Play Billing: PendingPurchasesParams.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    final boolean oneTimeProducts;

    private PendingPurchasesParams(boolean oneTimeProducts) {
        this.oneTimeProducts = oneTimeProducts;
    }

    /** R8's form (app.state.SharedState(kind)): built as newBuilder().enableOneTimeProducts().build(). */
    public PendingPurchasesParams(int kind) {
        // kind is ignored, so these params always enable one-time products.
        this(true);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;

        private Builder() {}

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(oneTimeProducts);
        }
    }
}
