/*
 * Copies price and currency strings from product details into shared preferences, and reacts to a
 * completed task by showing a toast and clearing a stored flag.
 */
package app.ads2

import app.core.PreferenceStore
import app.state.SharedState

import android.content.Context
import android.widget.Toast

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.util.ArrayList

class PurchaseHistoryListener(
    val context: Context
) : com.android.billingclient.api.i_2, OnCompleteListener<Any?> {

    /**
     * Products without offer details are skipped. With several products, each write overwrites the
     * last, so the final qualifying product's values remain.
     */
    override fun a(list: ArrayList<*>) {
        if (!list.isEmpty()) {
            for (item in list) {
                val details = item as com.android.billingclient.api.h_2
                if (details.a() != null) {
                    val store = PreferenceStore.instance
                    val offerDetails = details.a()!!
                    store.ensureLoaded(context)
                    val preferences = store.preferences!!
                    val editor = preferences.edit()!!
                    // Values a and b of the first offer details are stored under "PURCHASEVALUE"
                    // and "CURRENCY_VALUE". Each is written with its own edit and apply.
                    editor.putString("PURCHASEVALUE", offerDetails.a)
                    editor.apply()
                    val currencyValue = details.a()!!.b
                    store.ensureLoaded(context)
                    val currencyPreferences = store.preferences!!
                    val currencyEditor = currencyPreferences.edit()
                    currencyEditor.putString("CURRENCY_VALUE", currencyValue)
                    currencyEditor.apply()
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        Toast.makeText(context, "OnComplete", Toast.LENGTH_LONG).show()
        // saveFlag(context, false) runs whether the task succeeded or failed, since the task
        // result is never read.
        PreferenceStore.instance.saveFlag(context, false)
    }
}
