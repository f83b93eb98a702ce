/*
 * Runs one of eight map screen actions on a single shared state whose value type depends on the
 * action: a GoogleMap for 1 to 3, a flag for 0 and 4, and a selection number 1, 2 or 3 for the
 * rest. A null map makes 1 to 3 do nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

// Map screen controls; the state holds either the map or a flag/selection value.
class MapControlAction(
    val state: MutableState<Any?>,
    val action: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                state.value = true
            }
            1 -> {
                val map = state.value as GoogleMap?
                if (map != null) {
                    // Toggles between GoogleMap's normal (1) and satellite (2) types; any other
                    // type, such as hybrid (4), goes to 1.
                    map.setMapType(if (map.getMapType() == 1) 2 else 1)
                }
            }
            2 -> {
                (state.value as GoogleMap?)?.animateCamera(CameraUpdateFactory.zoomIn())
            }
            3 -> {
                (state.value as GoogleMap?)?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            4 -> {
                state.value = true
            }
            5 -> {
                state.value = 1
            }
            6 -> {
                state.value = 2
            }
            else -> {
                state.value = 3
            }
        }
        return Unit
    }
}
