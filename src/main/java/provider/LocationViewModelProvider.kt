package provider

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocationViewModel

/**
 * The activity's LocationViewModel. Its location settings are checked at each location request (as the camera
 * screen does: camera.LocationRequestAction), so that locationEnabled and resolutionRequest hold the device's answer.
 */
@Composable
fun rememberLocationViewModel(): LocationViewModel = viewModel()
