/*
 * Composes the compass screen's body from MainActivity's thirty-two values, as a (composer,
 * changed) function. invoke runs two composable blocks in order. The first gathers view models and
 * collected flows, shows the settings dialog and the permission-denied flow, and draws
 * MainContent. The second draws the share panel over it while that panel's flag is set. The
 * star-projected states are cast to concrete types only at the PermissionGrantHandler and
 * MainContent calls, so a state of the wrong type fails there. invoke returns the first block's
 * result.
 */
package screen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel
import app.core.ShareLocationViewModel
import app.core.TorchViewModel
import app.dialog.DialogViewModel
import app.task.ShowSettingsDialog
import app.ui.ComposableContent
import app.ui.FlagSetters
import app.ui.MainContent
import app.ui.PermissionGrantHandler
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.ui.activity.DenyPermissionActivity
import dialogs.PermissionDeniedDialog
import kotlinx.coroutines.CoroutineScope

/**
 * The compass screen's body as MainActivity builds it (its 32 values, in its order), composed as
 * app.ui.MainContent. MainActivity's values go where they are the same thing; the rest are obtained as
 * CompassHelpers.CompassScreenContent obtains them (strings by id, remembered states, view models).
 */
@Suppress("UNCHECKED_CAST")
class MainScreenBody(
    val settingsState: State<*>,
    val permissionState: State<*>,
    val activity: Activity,
    val permissionViewModel: Any?,
    val view: View,
    val compassPaused: MutableState<*>,
    val adViewModel: Any?,
    val sensorViewModel: Any?,
    val coroutineScope: CoroutineScope,
    val locationViewModel: LocationViewModel,
    val isLocationEnabled: State<*>,
    val checkInternet: MutableState<Boolean>,
    val sensorState: State<*>,
    val permissionSettingsLauncher: e.k_2<*, *>,
    val permissionLauncher: e.k_2<*, *>,
    val locationSettingsRequested: MutableState<*>,
    val showPermissionDialog: MutableState<*>,
    val permissionRequestLauncher: e.k_2<*, *>,
    val multiPermissionLauncher: e.k_2<*, *>,
    val rotateFull: MutableState<*>,
    val flashlightViewModel: TorchViewModel,
    val permissionRetryLauncher: e.k_2<*, *>,
    val permissionLauncherAlt: e.k_2<*, *>,
    val multiPermissionLauncherAlt: e.k_2<*, *>,
    val isFlashOn: State<*>,
    val showSensorDialog: MutableState<*>,
    val compassIconPainter: Painter,
    val locationIconPainter: Painter,
    val animatedRotation: State<*>,
    val locationText: State<*>,
    val addressText: State<*>,
    val flashIconPainter: Painter,
) : (Any?, Any?) -> Any? {

    /**
     * The changed flags go only to the first block; the second block is composed without them.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Everything inside runs during composition, so remember and collectAsState keep their
        // values across recompositions of this block.
        val content = composed(composer) {
            // The banner view model: MainActivity's permission view model is the one whose StartActivityForResult
            // callback marks the return (its PermissionResultCallback, as ScreenCallbacks kind 0).
            val dialogViewModel = permissionViewModel as? DialogViewModel ?: viewModel<DialogViewModel>()
            // Collected as Compose state, so MainContent recomposes when a return from a page is
            // recorded in the view model.
            val reloadBannerAd = dialogViewModel.settingsReturned.collectAsState()
            val cameraPermissionViewModel = viewModel<CameraPermissionViewModel>()
            // This one collected state feeds both PermissionGrantHandler and MainContent, so the
            // two always read the same value.
            val requestChoice = cameraPermissionViewModel.denied.collectAsState()
            // The second block calls the same injection function again instead of sharing this
            // local.
            val shareLocationViewModel = injection.shareLocationViewModel()
            // Remembered, so it survives recomposition but starts false again when this block
            // re-enters composition.
            val settingsDialog = remember { mutableStateOf(false) }
            // The settings dialog while the gear's flag is set, as the compass screen shows it
            // (CompassHelpers.ShowSettingsDialog with FlagSetters kind 1, which its dismiss and back clear).
            if (settingsDialog.value) {
                ShowSettingsDialog(FlagSetters(settingsDialog, 1), ComposerBridge.wrap(currentComposer), 6)
            }
            // Latitude and longitude are collected as separate states and reach MainContent as
            // MutableState<Double> casts.
            val latitude = locationViewModel.latitude.collectAsState()
            val longitude = locationViewModel.longitude.collectAsState()
            // While the deny view model's flag is set, the permission-denied page opens through MainActivity's
            // permissionRequestLauncher, whose return (PermissionRequestHandler, as PermissionGrantHandler) runs the
            // location request once location is granted; CompassScreenContent shows PermissionDeniedDialog with
            // PermissionGrantHandler at this place. The page lists location, media and notifications only, so a
            // camera refusal keeps the dialog, whose settings page returns to MainActivity's PermissionResultHandler
            // launcher.
            val deniedPermission = cameraPermissionViewModel.permissionType.collectAsState()
            // The denied flag splits on the permission type. Anything but CAMERA sends the user to
            // DenyPermissionActivity, while CAMERA keeps the in-screen dialog. While the flag is
            // false, neither branch runs.
            if (permissionState.value as Boolean && deniedPermission.value != "CAMERA") {
                // Keyed on Unit, so the page launches once while this branch stays composed. The
                // camera view model's dialog flag is cleared before the intent is launched.
                LaunchedEffect(Unit) {
                    cameraPermissionViewModel.setShowDialog(false)
                    permissionRequestLauncher.a(Intent(activity, DenyPermissionActivity::class.java))
                }
            } else if (permissionState.value as Boolean) {
                // The GPS error text is resolved here with stringResource, so the handler receives
                // a plain string rather than a resource id.
                PermissionDeniedDialog(
                    PermissionGrantHandler(
                        cameraPermissionViewModel, activity, requestChoice as MutableState<*>, coroutineScope,
                        locationViewModel, activity, checkInternet, isLocationEnabled as MutableState<*>,
                        shareLocationViewModel, permissionLauncherAlt as e.i_2, stringResource(R.string.gps_error_text),
                        locationSettingsRequested as MutableState<Boolean>, showPermissionDialog as MutableState<Boolean>
                    ),
                    permissionLauncher, currentComposer, 0
                )
            }
            // Drawn after the dialogs in the same block. The lock, unlock and GPS error strings
            // are looked up by resource id on every composition.
            MainContent(
                activity, activity, reloadBannerAd as MutableState<Boolean>, dialogViewModel,
                stringResource(R.string.toast_compass_locked), compassPaused as MutableState<Boolean>, stringResource(R.string.toast_compass_unlocked),
                rotateFull as MutableState<Boolean>, flashlightViewModel, compassIconPainter, cameraPermissionViewModel,
                coroutineScope, locationViewModel, isLocationEnabled as MutableState<Boolean>,
                requestChoice as MutableState<Boolean>, shareLocationViewModel, permissionLauncherAlt as e.i_2,
                stringResource(R.string.gps_error_text), multiPermissionLauncher as e.i_2, checkInternet,
                locationSettingsRequested as MutableState<Boolean>, showPermissionDialog as MutableState<Boolean>,
                locationIconPainter, locationText as MutableState<String>, settingsDialog,
                animatedRotation as State<Float>, latitude as MutableState<Double>, longitude as MutableState<Double>,
                multiPermissionLauncherAlt as e.i_2, isFlashOn as MutableState<Boolean>,
                showSensorDialog as MutableState<Boolean>, flashIconPainter
            )
        }
        // ComposerBridge.wrap adapts the raw composer for the composed content, and the content's
        // return value becomes invoke's result.
        val result = content(ComposerBridge.wrap(composer), changed)
        // The share panel over the screen while the share view model's flag is set, as
        // CompassHelpers.CompassScreen shows it after the screen's content (ComposableContent kind 0).
        composed(composer) {
            val shareLocationViewModel = injection.shareLocationViewModel()
            // The same fallback as in the first block, so both blocks resolve the dialog view
            // model in the same way.
            val dialogViewModel = permissionViewModel as? DialogViewModel ?: viewModel<DialogViewModel>()
            val panelVisible = shareLocationViewModel.shareLocationState.collectAsState()
            // Read on each recomposition of this block; while the value is false, nothing is drawn
            // over the screen.
            if (panelVisible.value) {
                // ComposableContent kind 0 is built and then called at once with Unit, Unit and 0
                // changed flags.
                ComposableContent(0, shareLocationViewModel, dialogViewModel)(Unit, Unit, 0)
            }
        }
        return result
    }
}
