package util

import android.content.Context
import permission.LocationPermissionChecker

/** Fine or coarse location is held (GeoCameraActivity's name for LocationPermissionChecker's check). */
fun isLocationPermissionGranted(context: Context): Boolean = LocationPermissionChecker.hasLocationPermission(context)
