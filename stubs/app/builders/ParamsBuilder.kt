// Stand-in for Play Billing's builders R8 merged under the invented name ParamsBuilder(kind, flag): kind 6
// QueryProductDetailsParams.Product.Builder (primary product id, secondary type), kind 5
// BillingFlowParams.ProductDetailsParams.Builder (primary product details, secondary offer token).
package app.builders

import com.android.billingclient.api.QueryProductDetailsParams

class ParamsBuilder(val kind: Int, val flag: Boolean) {
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Builds a Product whatever kind is; kind and flag go unread.
     */
    fun build(): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder().setProductId(primary as String?).setProductType(secondary as String?).build()
}
