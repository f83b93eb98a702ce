// Stand-in for Play Billing: QueryProductDetailsParams and its Builder, both spelled j by the code: j() is the
// builder (a(list) sets the product list, kept in a), j(builder) the params built from it.
package com.android.billingclient.api

class j() {
    @JvmField var a: List<QueryProductDetailsParams.Product>? = null
    @JvmField var params: QueryProductDetailsParams? = null

    fun a(list: List<QueryProductDetailsParams.Product>) { a = list }

    constructor(builder: j) : this() { params = QueryProductDetailsParams.newBuilder().setProductList(builder.a).build() }
}
