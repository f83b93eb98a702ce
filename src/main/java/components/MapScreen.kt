/*
 * Collects the map view model's flows into State objects and hands them, with the deny view model
 * and the storage launcher, to MapScreenContent, which reads and writes them. showMap, refresh and
 * storagePermission are remembered here and passed down, so the content's buttons change them and
 * the effects below react. The location request runs once on entry; later the refresh flag drives
 * new fetches, and storage goes through its own launcher, the deny dialog and the return from the
 * settings page.
 */
package components

import android.Manifest
import android.app.Activity
import android.location.Address
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel
import app.ui.ActivityCallback
import app.ui.LocalMapCenterPin
import app.ui.MapScreenContent
import app.ui.PermissionEffectLambda
import dialogs.PermissionDeniedDialog
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import permission.LocationPermissionChecker
import theme.AppColors
import viewmodel.MapViewModel

/**
 * The map screen: MapScreenContent (the map, the compass overlay and the buttons) on the
 * map view model's state. The map's look (colors, type, zoom, properties, settings) is fixed inside
 * MapScreenContent; the compass overlay is [compassDial]. The location permission is requested when
 * the screen opens; the check button asks for the storage permission through its own launcher, answered by the
 * storage handler (ActivityCallback 3), and after a refusal shows the deny dialog; [permissionLauncher]'s answer
 * goes to the location handler.
 */
@Composable
fun MapScreen(
    colors: AppColors,
    isGuidedDirection: Boolean,
    mapType: MapType,
    zoomLevel: Float,
    googleMapState: MutableState<GoogleMap?>,
    currentLocation: Address?,
    mapViewModel: MapViewModel,
    locationViewModel: LocationViewModel,
    permissionLauncher: ActivityResultLauncher<String>,
    permissionsLauncher: ActivityResultLauncher<Array<String>>,
    isAppearanceLight: (Boolean) -> Unit,
    mapProperties: MapProperties,
    mapUiSettings: MapUiSettings,
    onSnapshot: () -> Unit,
    compassDial: @Composable (Modifier) -> Unit
) {
    val context = LocalContext.current
    // The composition's context must itself be an Activity or this cast fails.
    val activity = context as Activity
    val loading = mapViewModel.isLoading.collectAsState()
    // Nothing hides the map here; MapScreenContent finishes the activity if this turns false.
    val showMap = remember { mutableStateOf(true) }
    // Latitude and longitude of the last fix (100.0 and 200.0 until the first one)
    val latitude = mapViewModel.location.latitude.collectAsState()
    val longitude = mapViewModel.location.longitude.collectAsState()
    val title = mapViewModel.location.address.collectAsState()
    // Typed Any? and compared with == true below, so only the Boolean true starts a fetch; false
    // is the idle value.
    val refresh = remember { mutableStateOf<Any?>(false) }
    // Checked once at first composition; remember keeps that result, so the launcher and settings
    // callbacks must update it.
    val storagePermission = remember { mutableStateOf<Any?>(LocationPermissionChecker.hasStorage(context)) }
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the deny flag
    // outlives recomposition.
    val denyPermissionViewModel: CameraPermissionViewModel = viewModel()
    // Each answer builds a new ActivityCallback of kind 3 around the storage state and hands it
    // the granted flag.
    val storageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        ActivityCallback(3, context, storagePermission)(it)
    }
    // While the deny view model's flag is set (a press after a stored refusal), the deny dialog; its dismiss
    // clears the flag. Back from the settings page its button opens, the settings-returned check for the map
    // (choice 2) closes it once storage is held, and the storage state is read again.
    val setShowDialog = { shown: Any? -> denyPermissionViewModel.setShowDialog(shown as Boolean) }
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // These states are new on every result, not remembered.
        PermissionEffectLambda(mutableStateOf(2), context, setShowDialog, mutableStateOf("STORAGE"), mutableStateOf(true), 2)(it)
        // Read again because the user may have changed storage access on the settings page.
        storagePermission.value = LocationPermissionChecker.hasStorage(context)
    }
    // Reading the collected value here recomposes this screen when the flag changes, adding or
    // removing the dialog.
    if (denyPermissionViewModel.permissionState.collectAsState().value) {
        PermissionDeniedDialog(setShowDialog, settingsLauncher, currentComposer, 0)
    }

    // Any granted location permission counts (the result goes to MapViewModel.onPermissionResult).
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the request runs once per entry into composition, not on
        // recomposition.
        permissionsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    // The refresh button sets the flag; the location is fetched again and the flag cleared.
    LaunchedEffect(refresh.value) {
        // The effect also restarts when the key flips back to false, and this guard makes that run
        // do nothing: a press sets true, the fetch runs and writes false, and the restarted effect
        // finds false.
        if (refresh.value == true) {
            mapViewModel.fetchLocation(activity, mapViewModel.permissionState.value)
            refresh.value = false
        }
    }

    // compassDial reaches the content through LocalMapCenterPin rather than as an argument.
    CompositionLocalProvider(LocalMapCenterPin provides compassDial) {
        MapScreenContent(
            loading, activity, showMap, latitude, longitude, googleMapState, context, refresh, title,
            mapViewModel.location, denyPermissionViewModel, storageLauncher, storagePermission
        )()
    }
}
