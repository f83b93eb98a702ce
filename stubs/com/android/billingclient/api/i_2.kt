// Stand-in for Play Billing: ProductDetailsResponseListener as R8 left it (a(list); the unused BillingResult dropped).
package com.android.billingclient.api

fun interface i_2 { fun a(list: java.util.ArrayList<*>) }
