package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocationViewModel
import com.briletia.compass.offline.direction.R

/**
 * The three cards of the "My Location" page (ToolsContent variant 1, under RatingContent's my_location_title bar):
 * the latitude, the longitude and the address of the location the screen's LocationViewModel holds, each a label
 * and its value (formatted as the coordinates page formats them; empty until a location is known).
 */
object ToolsCardContent {
    val cardTop: (Any?, Any?, Any?) -> Any? = card(R.string.card_latitude) { context, address ->
        address?.let { LocationViewModel.formatCoordinate(context, it.latitude) }
    }
    val cardMiddle: (Any?, Any?, Any?) -> Any? = card(R.string.card_longitude) { context, address ->
        address?.let { LocationViewModel.formatCoordinateCopy(context, it.longitude) }
    }
    val cardBottom: (Any?, Any?, Any?) -> Any? = card(R.string.card_address) { _, address -> address?.getAddressLine(0) }

    private fun card(label: Int, value: (android.content.Context, android.location.Address?) -> String?): (Any?, Any?, Any?) -> Any? =
        { _, composer, _ ->
            composed(composer) {
                val address = viewModel<LocationViewModel>().location.collectAsState().value
                Text(stringResource(label))
                Text(value(LocalContext.current, address) ?: "")
            }
        }
}
