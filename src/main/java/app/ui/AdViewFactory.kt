/*
 * Supplies an AndroidView's view from a State holding one shared AdView. invoke unhooks that
 * AdView from any current parent and returns the same instance rather than building a new one.
 */
package app.ui

import androidx.compose.runtime.State
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView

/**
 * The AndroidView factory of the banner slot: ScreenCallbacks kind 1, (ScreenCallbacks hands on to
 * this).
 */
class AdViewFactory(private val target: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
            // arg must be a Context and target a State whose value is an AdView, or these casts
            // throw ClassCastException.
            val context = arg as android.content.Context
            val adViewState = target as State<*>
            // Detach the shared ad view from its previous parent before it is attached again
            if ((adViewState.value as AdView).parent != null) {
                val parent = (adViewState.value as AdView).parent as ViewGroup
                parent.removeView(adViewState.value as View)
            }
            // The same AdView instance is returned on every call, so it must have no parent before
            // the caller attaches it.
            return adViewState.value as AdView
    }
}
