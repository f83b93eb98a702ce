/*
 * Hosts the map screen. It collects map state from MapViewModel, drives location permission and
 * location-services requests, and shows either a progress indicator or a snapshot preview above
 * the map. Permission results go from the launchers to onPermissionResult. A true permissionState
 * sets showLocationSettings and fetches the location; the settings launcher then fetches again on
 * success or shows the permission dialog otherwise. Snapshots flow from MapScreen's onSnapshot
 * through captureMapSnapshot and GoogleMap.snapshot into onSnapshotReady, and come back through
 * the snapshot state to be saved and previewed. Compass sensing runs only while the activity is
 * resumed, and the share view model stays attached for the composition's lifetime.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.gms.maps.GoogleMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.compass.offline.direction.R

import components.LocationPermissionDialog
import components.MapScreen
import components.SnapshotPreviewDialog

import kotlinx.coroutines.launch

import theme.LocalAppColors

import utils.AppPreferences
import utils.BitmapUtils

import viewmodel.CompassViewModel
import viewmodel.LocationViewModel
import viewmodel.MapViewModel
import viewmodel.ShareViewModel

class MapActivity : AppCompatActivity() {

    private val context: Context by lazy { this}


    override fun onCreate(savedInstanceState: Bundle?) {


        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(
                Color.Transparent.toArgb()
        ),
            navigationBarStyle = SystemBarStyle.dark(
                Color.Transparent.toArgb()
        )
        )
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "MapActivity")
        setContent {
            // isLight true makes the status bar icons dark, so MapScreen can match them to a light
            // or dark map.
            MapContent(isAppearanceLight = { isLight ->
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
            })
        }

    }


   @Composable
    private fun MapContent(isAppearanceLight: (Boolean) -> Unit){
       val colors = LocalAppColors.current
       val scope = rememberCoroutineScope()
       // viewModel() here is scoped to the activity. AnimatedCompassOverlay's own viewModel() call
       // therefore gets the same CompassViewModel that startListening is called on below.
       val shareViewModel: ShareViewModel = viewModel()
       val compassViewModel: CompassViewModel = viewModel()
       val mapViewModel: MapViewModel = viewModel()
       val locationViewModel: LocationViewModel = viewModel()

       val mapProperties by mapViewModel.mapProperties.collectAsState()
       val mapUiSettings by mapViewModel.mapUiSettings.collectAsState()
       val currentLocation by mapViewModel.currentLocation.collectAsState()
       val mapType by mapViewModel.mapType.collectAsState()
       val zoomLevel by mapViewModel.zoomLevel.collectAsState()
       val snapshot by mapViewModel.snapshot.collectAsState()
       val isGuidedDirection by mapViewModel.isGuidedDirection.collectAsState()
       val isLoading by mapViewModel.isLoading.collectAsState()
       val permissionState by mapViewModel.permissionState.collectAsState()

       // These flags survive recreation through rememberSaveable. googleMapState only uses
       // remember, so after recreation it is null until a map is stored in it again, and
       // permission results then pass null.
       var isLocationRequested by rememberSaveable { mutableStateOf(false) }
       var showLocationSettings by rememberSaveable { mutableStateOf(false) }
       var showPermissionDialog by rememberSaveable { mutableStateOf(false) }
       val googleMapState = remember { mutableStateOf<GoogleMap?>(null) }

       val locationSettingsLauncher = rememberLauncherForActivityResult(
           ActivityResultContracts.StartIntentSenderForResult()
       ) { result ->
           showLocationSettings = false
           // Only RESULT_OK, meaning location was turned on, leads to a fetch. A cancel or any
           // other code shows the permission dialog instead.
           if (result.resultCode == Activity.RESULT_OK) {
               isLocationRequested = true
               scope.launch { mapViewModel.fetchLocation(this@MapActivity, permissionState) }
           } else {
               showPermissionDialog = true
           }
       }

       // This counts as granted if at least one requested permission was given. For example,
       // {fine=false, coarse=true} gives true.
       val permissionsLauncher = rememberLauncherForActivityResult(
           ActivityResultContracts.RequestMultiplePermissions()
       ) { permissions ->
           mapViewModel.onPermissionResult(this@MapActivity, permissions.values.any { it }, googleMapState.value)
       }

       val permissionLauncher = rememberLauncherForActivityResult(
           ActivityResultContracts.RequestPermission()
       ) { granted ->
           mapViewModel.onPermissionResult(this@MapActivity, granted, googleMapState.value)
       }

       // Ask to turn on location services while they are off: once each time the flag is set or a
       // new settings request is read, not at every recomposition
       LaunchedEffect(showLocationSettings, mapViewModel.locationSettingsRequest) {
           if (showLocationSettings && !AppPreferences.isLocationEnabled(context)) {
               // With no settings request available, nothing is launched and showLocationSettings
               // stays true, so this check repeats once a later recomposition reads a request.
               val request = mapViewModel.locationSettingsRequest
               if (request != null) {
                   locationSettingsLauncher.launch(request)
               }
           }
       }

       if (showPermissionDialog) {
           LocationPermissionDialog(onDismiss = { showPermissionDialog = false })
       }

       if (isLoading) {
           CircularProgressIndicator(
               modifier = Modifier.size(150.dp),
               color = colors.primaryColor,
               trackColor = colors.secondaryColor
           )
       } else if (snapshot != null) {
           // Keying on snapshot saves each new bitmap once instead of on every recomposition. A
           // null uri means the save gave nothing, so neither the share step nor the preview runs.
           val uri = remember(snapshot) { BitmapUtils.saveBitmap(context, snapshot!!, true) }
           if (uri != null) {
               // Keyed on uri, so onImageReady runs once per saved image.
               LaunchedEffect(uri) { shareViewModel.onImageReady(context) }
               SnapshotPreviewDialog(snapshot!!, uri, onDismiss = { mapViewModel.clearSnapshot() })
           }
       } else {
           mapViewModel.mutableSnapshot.value = null
       }

       // Attached once when this composable enters composition and detached when it leaves.
       DisposableEffect(Unit) {
           shareViewModel.attach(this@MapActivity)
           onDispose { shareViewModel.detach() }
       }

       // Sensor listening starts at each resume and stops at pause or disposal, so it never runs
       // while the screen is in the background.
       LifecycleResumeEffect(Unit) {
           compassViewModel.startListening(this@MapActivity)
           onPauseOrDispose { compassViewModel.stopListening() }
       }

       // This runs on first composition and again on every permissionState change. When permission
       // is granted, it closes any dialog, marks the request, arms the settings check and fetches.
       // When it is denied, the dialog appears only if a request was made earlier, so a first
       // start without permission stays quiet.
       LaunchedEffect(permissionState) {
           if (permissionState) {
               showPermissionDialog = false
               isLocationRequested = true
               showLocationSettings = true
               scope.launch { mapViewModel.fetchLocation(this@MapActivity, permissionState) }
           } else if (isLocationRequested) {
               showPermissionDialog = true
           }
       }

       BackHandler {
           finish()
       }

       Surface(color = Color.Transparent) {
           MapScreen(
               colors = colors,
               isGuidedDirection = isGuidedDirection,
               mapType = mapType,
               zoomLevel = zoomLevel,
               googleMapState = googleMapState,
               currentLocation = currentLocation,
               mapViewModel = mapViewModel,
               locationViewModel = locationViewModel,
               permissionLauncher = permissionLauncher,
               permissionsLauncher = permissionsLauncher,
               isAppearanceLight = isAppearanceLight,
               mapProperties = mapProperties,
               mapUiSettings = mapUiSettings,
               onSnapshot = { captureMapSnapshot(this@MapActivity, mapViewModel, googleMapState) },
               compassDial = { modifier -> AnimatedCompassOverlay(modifier) }
           )
       }
    }


    companion object Capture {
        /**
         * GoogleMap.snapshot delivers the bitmap later on its callback, so this returns before
         * onSnapshotReady runs. With no map stored yet, nothing happens, and an exception thrown
         * here is only printed.
         */
        fun captureMapSnapshot(activity : MapActivity,
                               mapViewModel: MapViewModel,
                               googleMapState : MutableState<GoogleMap?>) {

            try {
                if (googleMapState.value != null) {
                    val googleMap = googleMapState.value
                    if (googleMap != null) {
                        googleMap.snapshot { bitmap ->
                            mapViewModel.onSnapshotReady(activity, bitmap)
                        }
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // Compass dial rotated by the current azimuth
    @Composable
    fun AnimatedCompassOverlay(modifier: Modifier) {
        val compassViewModel: CompassViewModel = viewModel()
        // rotationZ takes degrees, so an azimuth of 90 turns the dial a quarter turn. Each new
        // azimuth value redraws it.
        val azimuth by compassViewModel.azimuth.collectAsState()

        Image(
            painter = painterResource(R.drawable.compass_dial),
            contentDescription = "Compass Dial",
            modifier = modifier.graphicsLayer(rotationZ = azimuth)
        )
    }

}
