/*
 * Bundles several click handlers into one callable object. Each secondary constructor fixes a kind
 * code and stores its arguments in four untyped slots. invoke casts those slots back according to
 * that code before it acts. The handlers cover a back-press exit, a screen-lock toggle, the
 * settings button, opening the camera or asking for its permissions, the flashlight, saving a
 * coordinate option and a camera torch toggle. They do this by writing Compose state owned by the
 * caller, launching activity-result launchers, writing preferences and logging analytics events.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.core.CameraPermissionViewModel
import permission.LocationPermissionChecker
import app.core.PreferenceStore
import app.core.TorchViewModel
import app.core.flashOffIcon
import app.support.updateLaunchCounter
import app.util.flashOnIcon
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.compass.offline.direction.R
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Constructors, not callers, decide which value lands in firstArg, contextArg, secondArg and
 * thirdArg, and that order often differs from the parameter order. invoke must read each kind with
 * the same mapping, or the cast fails with a ClassCastException when the handler runs.
 */
class ClickActions private constructor(
    val kind: Int,
    val firstArg: Any?,
    val contextArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : () -> Unit {

    constructor(
        settingIconRotated: MutableState<Boolean>,
        context: Context,
        flashlightViewModel: TorchViewModel,
        settingDialog: MutableState<Boolean>
    ) : this(2, settingIconRotated, context, flashlightViewModel, settingDialog)

    /**
     * Kind 5 stores the PreferenceStore object itself in secondArg, so invoke reads preferences
     * through that slot.
     */
    constructor(
        selectedOption: MutableState<Int>,
        context: Context,
        setShowDialog: (Boolean) -> Unit
    ) : this(5, selectedOption, context, PreferenceStore, setShowDialog)

    /**
     * Kind 3 puts the activity launcher in firstArg and the view model in secondArg, swapped from
     * the parameter list.
     */
    constructor(
        denyPermissionViewModel: CameraPermissionViewModel,
        context: Context,
        cameraPermissions: ActivityResultLauncher<Array<String>>,
        startActivityLauncher: ActivityResultLauncher<Intent>
    ) : this(3, startActivityLauncher, context, denyPermissionViewModel, cameraPermissions)

    constructor(
        flashlightViewModel: TorchViewModel,
        flashEnabled: MutableState<Boolean>,
        context: Context,
        flashAlertDialog: MutableState<Boolean>
    ) : this(4, flashAlertDialog, context, flashlightViewModel, flashEnabled)

    constructor(
        cameraController: LifecycleCameraController,
        cameraSelectorDefaultBack: MutableState<Boolean>,
        backFlashIcon: MutableState<ImageVector>,
        frontFlashIcon: MutableState<ImageVector>
    ) : this(6, cameraSelectorDefaultBack, cameraController, backFlashIcon, frontFlashIcon)

    // Used for kind 0 (back press) and kind 1 (screen lock toggle)
    constructor(
        context: Context,
        captured: Serializable,
        extra: Any?,
        state: MutableState<Boolean>,
        kind: Int
    ) : this(kind, state, context, captured, extra)

    /**
     * Dispatches on kind, and each branch recasts the slots for its own handler. Any code not
     * matched by 0 to 5 falls to the else branch, including the 6 set by the camera-controller
     * constructor.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = contextArg as Context
                val backButtonDoublePress = secondArg as Ref.BooleanRef
                val activity = thirdArg as Activity
                @Suppress("UNCHECKED_CAST")
                val exitDialog = firstArg as MutableState<Boolean>
                // The double-press path runs only when getRemoveAdsAll returns true for this
                // context; otherwise the press just opens the exit dialog.
                var isDebugPressed = false
                if (app.core.PreferenceStore.getRemoveAdsAll(context)) {
                    isDebugPressed = true
                }
                if (isDebugPressed) {
                    // A second press while the shared flag is still true finishes the task. For
                    // example, a press at 0 s sets the flag and a press at 1.5 s finishes, while a
                    // press at 2.5 s only sets the flag again.
                    if (backButtonDoublePress.element) {
                        activity.finishAndRemoveTask()
                    }
                    backButtonDoublePress.element = true
                    Toast.makeText(context, context.getString(R.string.press_again_text), Toast.LENGTH_SHORT).show()
                    // Clears the flag on the main thread 2000 ms later, which sets the window a
                    // second press must fall in.
                    Handler(Looper.getMainLooper()).postDelayed({
                        backButtonDoublePress.element = false
                    }, 2000L)
                } else {
                    exitDialog.value = true
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val lockEnabled = firstArg as MutableState<Boolean>
                val context = contextArg as Context
                val unlockedToast = secondArg as String
                val lockedToast = thirdArg as String
                // The state is flipped first and the branch tests the new value. A false-to-true
                // click shows the secondArg string, and a true-to-false click shows the thirdArg
                // string.
                lockEnabled.value = !lockEnabled.value
                if (lockEnabled.value) {
                    Toast.makeText(context, unlockedToast, Toast.LENGTH_SHORT).show()
                } else {
                    // Only the change to false counts a launch and logs the analytics event.
                    updateLaunchCounter(context)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    firebaseAnalytics.logEvent("ScreenLock_Btn_Clk", Bundle())
                    Toast.makeText(context, lockedToast, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val settingIconRotated = firstArg as MutableState<Boolean>
                val context = contextArg as Context
                val flashlightViewModel = secondArg as TorchViewModel
                @Suppress("UNCHECKED_CAST")
                val settingDialog = thirdArg as MutableState<Boolean>
                // The rotation flag flips synchronously on the click. The settings action runs
                // afterwards, in a new main-dispatcher coroutine started for each click.
                settingIconRotated.value = !settingIconRotated.value
                CoroutineScope(Dispatchers.Main).launch {
                    SettingsClickAnalyticsAction(context, flashlightViewModel, settingDialog).perform()
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val startActivityLauncher = firstArg as ActivityResultLauncher<Intent>
                val context = contextArg as Context
                val denyPermissionViewModel = secondArg as CameraPermissionViewModel
                @Suppress("UNCHECKED_CAST")
                val cameraPermissions = thirdArg as ActivityResultLauncher<Array<String>>

                // Set to 3 on every click, before either branch, so it changes even when the
                // camera opens directly.
                denyPermissionViewModel.denied.value = 3
                // When the camera check passes, the camera activity opens through the result
                // launcher, so its result goes to that launcher's callback.
                if (LocationPermissionChecker.hasCamera(context)) {
                    val intent = Intent(context, Class.forName("com.briletia.compass.offline.direction.ui.activity.GeoCameraActivity"))
                    startActivityLauncher.launch(intent)
                } else {
                    PreferenceStore.ensurePreferences(context)
                    // A missing CameraDeny key and a stored false both yield false, so only a
                    // stored true takes the denial path.
                    val cameraDeny = if (PreferenceStore.preferences!!.contains("CameraDeny")) PreferenceStore.preferences!!.getBoolean("CameraDeny", false) else false

                    // A stored denial shows the denied-permission dialog for CAMERA instead of
                    // asking the system again.
                    if (cameraDeny) {
                        denyPermissionViewModel.setDeniedPermission("CAMERA")
                        denyPermissionViewModel.setShowDeniedDialog(true)
                    } else {
                        // Camera is always requested. Location and storage are added only when
                        // missing and no location denial is stored. With nothing granted or denied,
                        // four permissions are requested.
                        val permissions = mutableListOf<String>()
                        permissions.add(Manifest.permission.CAMERA)
                        if (!LocationPermissionChecker.hasLocation(context) && !PreferenceStore.getLocationDeny(context)) {
                            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }
                        if (!LocationPermissionChecker.hasStorage(context) && !PreferenceStore.getLocationDeny(context)) {
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        // The array keeps the order it was built in, with CAMERA always first;
                        // results go to the callback registered with this launcher.
                        cameraPermissions.launch(permissions.toTypedArray())
                    }
                }
            }
            4 -> {
                val flashlightViewModel = secondArg as TorchViewModel
                @Suppress("UNCHECKED_CAST")
                val flashEnabled = thirdArg as MutableState<Boolean>
                val context = contextArg as Context
                @Suppress("UNCHECKED_CAST")
                val flashAlertDialog = firstArg as MutableState<Boolean>
                // With hasFlash false, the click only raises the alert dialog and leaves the torch
                // untouched.
                if (flashlightViewModel.hasFlash) {
                    flashlightViewModel.setTorch(!flashEnabled.value)
                    // The event is logged only when flashEnabled reads true after setTorch
                    // returns.
                    if (flashEnabled.value) {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                        firebaseAnalytics.logEvent("Flash_Btn_Clk", Bundle())
                    }
                } else {
                    flashAlertDialog.value = true
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedOption = firstArg as MutableState<Int>
                val preferenceStore = secondArg as PreferenceStore
                val context = contextArg as Context
                @Suppress("UNCHECKED_CAST")
                val setShowDialog = thirdArg as (Boolean) -> Unit

                // The option is read from state before the write. apply queues the write
                // asynchronously, so the dialog closes without waiting on storage.
                val option = selectedOption.value
                preferenceStore.ensurePreferences(context)
                val editor = preferenceStore.preferences!!.edit()
                editor.putInt("LocationCoordinateOption", option)
                editor.apply()
                updateLaunchCounter(context)
                setShowDialog(false)
            }
            else -> {
                val cameraController = contextArg as LifecycleCameraController
                @Suppress("UNCHECKED_CAST")
                val cameraSelectorDefaultBack = firstArg as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val backFlashIcon = secondArg as MutableState<ImageVector>
                @Suppress("UNCHECKED_CAST")
                val frontFlashIcon = thirdArg as MutableState<ImageVector>

                // Toggle the torch and update the icon of the active lens. The icon follows the state asked for,
                // as the torch state changes only once the camera has applied it.
                val turnOn = cameraController.torchState.value == TorchState.OFF
                cameraController.enableTorch(turnOn)
                // cameraSelectorDefaultBack picks which lens icon changes, and the other lens
                // keeps its current icon.
                if (cameraSelectorDefaultBack.value) {
                    backFlashIcon.value = if (turnOn) flashOnIcon() else flashOffIcon()
                } else {
                    frontFlashIcon.value = if (turnOn) flashOnIcon() else flashOffIcon()
                }
            }
        }
    }
}
