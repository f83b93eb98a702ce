// Stand-in for Play Billing: BillingResult under its R8 name (a = the response code).
package com.android.billingclient.api

typealias e_2 = BillingResult
