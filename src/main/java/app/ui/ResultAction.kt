/*
 * A click handler that branches on the Boolean in storagePermission. When true, it asks the
 * GoogleMap in googleMap for a snapshot delivered to a SnapshotCallback over activity and
 * locationViewModel. When false, it reads the stored StorageDeny flag through PreferenceStore. A
 * true flag opens the deny dialog through denyPermissionViewModel; anything else launches the
 * storagePermissions request for WRITE_EXTERNAL_STORAGE.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.core.DenyPermissionViewModel
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.map.SnapshotCallback
import com.google.android.gms.maps.GoogleMap

/**
 * ConsentAction's action 0 (the map screen's check button): with the storage permission it
 * snapshots the map into SnapshotCallback, otherwise it shows the deny dialog or asks for the
 * permission. ConsentAction builds with the consent flow of action 1; this part builds without it.
 */
class ResultAction(
    val googleMap: MutableState<*>,
    val context: Context,
    val denyPermissionViewModel: DenyPermissionViewModel,
    val storagePermissions: ActivityResultLauncher<String>,
    val storagePermission: MutableState<*>,
    val activity: Activity,
    val locationViewModel: LocationViewModel
) : () -> Unit {
    override fun invoke() {
        // PreferenceStore is a Kotlin object, so this local names the one shared store.
        val preferenceStore = PreferenceStore
        // The permission state must hold a Boolean, or the cast throws.
        if (storagePermission.value as Boolean) {
            // Snapshot failures are printed and swallowed, so the click never throws from
            // here.
            try {
                // With permission granted but no map set, the click does nothing.
                if (googleMap.value != null) {
                    // A value that is not a GoogleMap makes this cast throw, and the catch below
                    // absorbs it.
                    val map = googleMap.value as GoogleMap?
                    if (map != null) {
                        map.snapshot(SnapshotCallback(7, activity, locationViewModel))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // init must run before preferences is read; the !! below throws if preferences
            // is still null.
            preferenceStore.init(context)
            var storageDenied = false
            // A missing "StorageDeny" key counts as not denied.
            if (preferenceStore.preferences!!.contains("StorageDeny")) {
                // The false default is not reached here, since the key was just checked to exist.
                // Only a stored true leads to the deny dialog.
                storageDenied = preferenceStore.preferences!!.getBoolean("StorageDeny", false)
            }
            // Once denied, the deny dialog is shown instead of asking again.
            if (storageDenied) {
                denyPermissionViewModel.setPermissionType("STORAGE")
                denyPermissionViewModel.setShowDialog(true)
            } else {
                // The user's answer arrives at the launcher's registered callback, not here, so
                // this click ends before the user responds.
                storagePermissions.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }
}
