/*
 * Wraps the multiple-permissions launch so screens ask for location the same way.
 */
package permission

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Asks for location access; the result goes to the launcher's own callback. */
class PermissionHandler {
    /**
     * The launcher takes an array, so it must be registered for multiple permissions. Its own
     * callback receives each permission name with its result.
     */
    fun requestLocationPermission(launcher: ActivityResultLauncher<Array<String>>, activity: Activity) {
        // Fine and coarse are requested together; the user may grant only coarse.
        launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }
}

/**
 * remember keeps one handler per composition position across recompositions.
 */
@Composable
fun rememberPermissionHandler(): PermissionHandler = remember { PermissionHandler() }
