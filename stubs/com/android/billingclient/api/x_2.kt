// Stand-in for Play Billing: the Consumer BillingFlowParams.Builder.build() runs over the ProductDetailsParams (none may be null).
package com.android.billingclient.api

class x_2 : java.util.function.Consumer<Any?> { override fun accept(t: Any?) { requireNotNull(t) { "ProductDetailsParams cannot be null." } } }
