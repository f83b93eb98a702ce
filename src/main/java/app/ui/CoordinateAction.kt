/*
 * A click action that animates the GoogleMap held in target's MutableState to the latitude in
 * first and the longitude in second. The state values are read at each click, so the camera goes
 * to the coordinates current at that moment; action is not read.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * MapLocationAction's action 0 (the map screen's recentre button): moves the camera to the
 * coordinate states. MapLocationAction builds with the like-us action; this part builds without it.
 */
class CoordinateAction(
    val target: Any?,
    val action: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {
    override fun invoke() {
        // target must be a MutableState and first and second must be States, or these casts throw
        // ClassCastException.
        val googleMap = target as MutableState<*>
        val lat = first as State<*>
        val lng = second as State<*>
        // The state holds null until a map is set, and then the camera does not move.
        val map = googleMap.value as GoogleMap?
        if (map != null) {
            // Both coordinate states must hold Numbers, or the cast throws; zoom is fixed
            // at 15.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng((lat.value as Number).toDouble(), (lng.value as Number).toDouble()), 15.0f)))
        }
    }
}
