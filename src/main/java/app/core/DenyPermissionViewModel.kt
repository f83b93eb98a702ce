/*
 * Holds three MutableStateFlows. Every setter writes one of them, and the alias properties and
 * fields return the same flow objects, so a write under any name is seen by readers of all the
 * others.
 */
package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's permission-denied dialog state, under the three sets of names its callers use: the dialog flag
 * (setShowDialog = updatePermissionState = setShowDeniedDialog = setDenied, read as permissionState), the permission
 * the dialog is about (setPermissionType = setDeniedPermission = setPermissionSource: "LOCATION", "CAMERA" or
 * "STORAGE") and the request choice a click recorded (denialClicks = denied: 1 centre, 2 map, 3 camera).
 */
class DenyPermissionViewModel : ViewModel() {
    val permissionState = MutableStateFlow(false)
    /**
     * Null until a permission type is set.
     */
    val permissionType = MutableStateFlow<String?>(null)
    /**
     * 0, the start value, means no request choice has been recorded.
     */
    val denialClicks = MutableStateFlow(0)
    val denied: MutableStateFlow<Int> get() = denialClicks
    // The main screen reads the request choice under this name
    val sensorState: MutableStateFlow<Int> get() = denialClicks

    /**
     * Writing the same value again does not notify collectors, as StateFlow drops equal values.
     */
    fun setShowDialog(show: Boolean) {
        permissionState.value = show
    }

    fun updatePermissionState(show: Boolean) = setShowDialog(show)
    fun setShowDeniedDialog(show: Boolean) = setShowDialog(show)
    fun setDenied(show: Boolean) = setShowDialog(show)

    fun setPermissionType(type: String) {
        permissionType.value = type
    }

    fun setDeniedPermission(type: String) = setPermissionType(type)
    fun setPermissionSource(type: String) = setPermissionType(type)

    // DenyPermissionActivity's names: the permission the screen is about, and the dialog flag
    @JvmField val requestHandler: MutableStateFlow<String?> = permissionType
    @JvmField val resultHandler: MutableStateFlow<Boolean> = permissionState
}

/** The camera screens' name for the same view model. */
typealias CameraPermissionViewModel = DenyPermissionViewModel
