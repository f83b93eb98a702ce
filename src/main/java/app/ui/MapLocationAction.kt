package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.settings.HappyClickRecorder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// What target, first and second hold depends on the action number.
class MapLocationAction(
    val target: Any?,
    val action: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    /**
     * Builds action 2, with the context as target and the two states as coordinates.
     */
    constructor(lat: MutableState<Any?>, lng: MutableState<Any?>, context: Context) : this(context, 2, lat, lng)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (action) {
            // Action 0 lives in CoordinateAction, which builds without the rest.
            0 -> {
                CoordinateAction(target, action, first, second)()
            }
            1 -> {
                val context = target as Context
                val activity = first as Activity
                val setShowDialog = second as (Boolean) -> Unit
                FirebaseAnalytics.getInstance(context).logEvent("LikeUs_Happy_Btn_Clk", Bundle())
                // The coroutine runs on the main thread in a fresh scope that this class does not
                // keep.
                // Mended: HappyClickRecorder is a suspend runner (run), not a coroutine block.
                CoroutineScope(Dispatchers.Main).launch { HappyClickRecorder(context, activity, setShowDialog).run() }
            }
            else -> {
                val lat = first as State<*>
                val lng = second as State<*>
                val context = target as Context
                // Coordinates go in through their string form, e.g. 12.5 and 77.6 give
                // "q=12.5,77.6".
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.co.in/maps?q=${lat.value},${lng.value}")))
            }
        }
        return Unit
    }
}
