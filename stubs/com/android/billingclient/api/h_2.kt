// Stand-in for Play Billing: ProductDetails under its R8 name (a() the one-time offer, h, d()).
package com.android.billingclient.api

typealias h_2 = ProductDetails
