package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The compass screen's permission-request state (build B's F.p_2.K view model): which button asked (1 = location,
 * 2 = map, 3 = camera), the permission its denied dialog names, and whether that dialog shows. Only the members the
 * compass screen's actions use.
 */
class CameraPermissionViewModel : ViewModel() {
    val denied = MutableStateFlow(0)
    val deniedPermission = MutableStateFlow("")
    val showDeniedDialog = MutableStateFlow(false)

    fun setDeniedPermission(permission: String) {
        deniedPermission.value = permission
    }

    fun setShowDeniedDialog(show: Boolean) {
        showDeniedDialog.value = show
    }
}
