/*
 * Maps one argument to a result by action number: 1 and 2 build a NativeAdView or ComposeView from
 * a Context, 0 and 3 only check the argument's type and return Unit, and 4 negates an Int while
 * others return it unchanged.
 */
package app.ui

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.NativeAdView

// Small one-argument callbacks: view factories, back handling and number mapping.
class ViewFactory(val action: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            value as OnBackPressedCallback
            Unit
        }
        1 -> {
            val context = value as Context
            NativeAdView(context)
        }
        2 -> {
            val context = value as Context
            ComposeView(context)
        }
        3 -> {
            value as String
            Unit
        }
        4 -> {
            -(value as Int)
        }
        else -> {
            value as Int
        }
    }
}
