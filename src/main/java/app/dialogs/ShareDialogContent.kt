/*
 * Composes the share panel. It collects the share view model's latitude, longitude and address
 * flows as Compose states, installs a back handler, and draws CoordinatesPanel over those states
 * with zero padding. Each new value on the flows recomposes the panel, so a fresh fix redraws the
 * cards.
 */
package app.dialogs

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.settings.CoordinatesPanel

/**
 * The share panel content (ComposableContent kind 0 calls it with the panel's action): the location page the
 * settings compose (ScaffoldContent's body, CoordinatesPanel) over the share view
 * model's latitude, longitude and address. Back dismisses the panel through its action (ActivityCallback kind 2) with
 * false.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ShareDialogContent(onShareAction: (Any?) -> Any?) {
    val context = LocalContext.current
    val shareLocationViewModel = injection.shareLocationViewModel()
    val latitude = shareLocationViewModel.latitude.collectAsState()
    val longitude = shareLocationViewModel.longitude.collectAsState()
    val address = shareLocationViewModel.addressResult.collectAsState()
    BackHandler { onShareAction(false) }
    // The collected states are cast to MutableState to fit CoordinatesPanel's parameters, and the
    // unchecked-cast suppression on this function covers those casts. The context is also cast to
    // Activity, so this must compose inside an Activity.
    CoordinatesPanel(
        context, latitude as MutableState<Double>, shareLocationViewModel.locationViewModel,
        longitude as MutableState<Double>, address as MutableState<android.location.Address?>, context as Activity
    )(PaddingValues())
}
