// Stand-in for Play Billing: the BillingClientImpl subclass chosen when billing overrides testing is enabled; the stand-in has one client.
package com.android.billingclient.api

typealias v_2 = BillingClient
