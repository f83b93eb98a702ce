/*
 * Builds the header as a lambda: a full-width row of two buttons whose clicks are
 * BillingSetupActions with the same arguments but kinds 0 and 1. The price label is read from
 * preferences each time the button content composes.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ads2.AdLoadCallback
import app.settings.BillingSetupAction
import kotlin.jvm.internal.Ref

/**
 * The settings body's remove-ads header (SettingsLayout hands it BillingSetupAction's arguments): the price
 * button buys remove-ads (BillingSetupAction kind 0), the restore button restores past purchases (kind 1). A
 * function giving the content, since the caller hands it to CompositionLocalProvider as its content. The price is
 * the stored product price (PURCHASEVALUE, "$2.99" until the product details arrive), as ButtonLabelContent shows it.
 */
fun RemoveAdsHeader(
    activity: Activity,
    billingManager: Ref.ObjectRef<Any?>,
    listener: AdLoadCallback,
    context: Context,
): @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth()) {
        Button(onClick = BillingSetupAction(activity, billingManager, listener, context, 0)) {
            val store = app.core.PreferenceStore.instance
            // Must run before preferences is read, because the !! throws if it is still null.
            store.ensureLoaded(context)
            // The elvis only covers the nullable return type; both paths fall back to the same
            // default.
            Text(store.preferences!!.getString("PURCHASEVALUE", "\$2.99") ?: "\$2.99")
        }
        Button(onClick = BillingSetupAction(activity, billingManager, listener, context, 1)) {
            // The label comes from the app's R class, named in full.
            Text(stringResource(com.briletia.compass.offline.direction.R.string.restore_purchase))
        }
    }
}
