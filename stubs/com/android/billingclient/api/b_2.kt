// Stand-in for Play Billing: BillingClient (BillingClientImpl) under its R8 name (members on the real-named stand-in).
package com.android.billingclient.api

typealias b_2 = BillingClient
