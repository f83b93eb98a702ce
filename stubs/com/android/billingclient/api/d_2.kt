// Stand-in for Play Billing: BillingFlowParams as R8 left it, its fields set as Builder.build() sets them
// (e the ProductDetailsParams list; the others are the old-purchase and update fields).
package com.android.billingclient.api

class d_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Any? = null
    @JvmField var e: List<*>? = null
    @JvmField var f: java.util.ArrayList<Any?>? = null
    @JvmField var g: Boolean = false
}
