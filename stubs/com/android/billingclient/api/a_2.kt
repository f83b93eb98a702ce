// Stand-in for Play Billing: BillingClient.Builder under its R8 name (members b, c, a() on the real-named stand-in).
package com.android.billingclient.api

typealias a_2 = BillingClient.Builder
