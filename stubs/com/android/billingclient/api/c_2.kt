// Stand-in for Play Billing: BillingFlowParams.ProductDetailsParams as R8 left it, built from its builder's fields
// (a the product details, b the offer token).
package com.android.billingclient.api

class c_2(builder: app.builders.ParamsBuilder) {
    @JvmField val a: ProductDetails = builder.primary as ProductDetails
    @JvmField val b: String? = builder.secondary as String?
}
