// Stand-in for Play Billing: ProductDetails of a one-time product, priced plainly at USD 0.99.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimeOffer = new OneTimePurchaseOfferDetails();

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** R8's names (h_2): a() the one-time offer, h the subscription offers (none), d() the product's package name (none). */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public Object getH() {
        return null;
    }

    public String d() {
        return "";
    }

    public static final class OneTimePurchaseOfferDetails {
        OneTimePurchaseOfferDetails() {}

        /** R8's names: a formatted price, b currency code, c offer token (the stand-in's offers carry none). */
        public String getA() {
            return getFormattedPrice();
        }

        public String getB() {
            return getPriceCurrencyCode();
        }

        public String getC() {
            return null;
        }

        public String getFormattedPrice() {
            // This is a fixed price: every product reads $0.99 in USD, while Play returns the
            // price set for the product in the user's store.
            return "$0.99";
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
