/*
 * Builds a plain-text message from the current latitude, longitude and first address line, then
 * opens the system share chooser with it. The class is itself a no-argument function, so it can
 * serve as a click callback, and each call reads the shared MutableState values afresh.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.location.Address
import com.briletia.compass.offline.direction.R
import app.core.LocationViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.compose.runtime.MutableState

class LocationShareAction(
    val context: Context,
    latitude: MutableState<Double>,
    val locationViewModel: LocationViewModel,
    longitude: MutableState<Double>,
    address: MutableState<Address?>
) : () -> Unit {
    val latitude: MutableState<Double> = latitude
    val longitude: MutableState<Double> = longitude
    val address: MutableState<Address?> = address

    override fun invoke() {
        // 100.0 and 200.0 stand for a latitude or longitude that is not set
        val latText = if (latitude.value == 100.0) "" else LocationViewModel.formatCoordinate(context, latitude.value)
        val lonText = if (longitude.value == 200.0) "" else LocationViewModel.formatCoordinateCopy(context, longitude.value)
        // A null address, or one with no first line, leaves the Address field empty.
        val addrText = address.value?.getAddressLine(0) ?: ""
        // This Crashlytics breadcrumb is attached to any later crash report.
        FirebaseCrashlytics.getInstance().log("locationinfo_share")
        val packageName = context.packageName
        val message = "Latitude: $latText\nLongitude: $lonText\nAddress: $addrText\n Digital Compass: Map & GPS \nhttps://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The chooser lets the user pick a target app on each share.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.select_app)))
    }
}
