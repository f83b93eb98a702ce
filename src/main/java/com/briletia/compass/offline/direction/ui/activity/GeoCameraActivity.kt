/*
 * Runs a camera screen that stamps the device's location onto photos. CameraPreview shows the
 * CameraX feed from one LifecycleCameraController. GeoCameraScreen layers LocationInfoOverlay on
 * top of it and handles pinch zoom, the torch, switching between back and front cameras, and
 * capture. A capture turns the camera frame into a bitmap, snapshots the overlay card through
 * CaptureController, draws the card onto a copy of the photo and shows the result in a dialog.
 * Location goes through launchLocationUpdates: the permission and settings launchers, a
 * LaunchedEffect and a retry button all call it, and the flags it sets drive the settings prompt
 * and the fallback dialog.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.graphics.AnimatedImageVector
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.rememberAnimatedVectorPainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import capture.CaptureController
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.compass.offline.direction.R
import com.briletia.compass.offline.direction.capturable.capturable
import dialog.LocationSettingsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.LocationSettings
import model.LocationViewModel
import permission.rememberPermissionHandler
import provider.rememberLocationViewModel
import util.CameraStateObserver
import util.CapturedImageDialog
import util.isLocationPermissionGranted

/**
 * Hosts the screen. Everything is built in onCreate through setContent, and the camera controller
 * and location state are created inside the composition rather than held as fields.
 */
class GeoCameraActivity : ComponentActivity() {

    /**
     * Resolves to the activity itself on first use, so context() hands out the activity and not
     * the application context.
     */
    private val appContext: Context by lazy { this }

    /**
     * Edge-to-edge with transparent dark-style bars is set up before super.onCreate, so content
     * draws behind both bars and the control row below pads for the navigation bar itself. An
     * analytics event is logged on every creation, including recreation after a configuration
     * change.
     */
    override fun onCreate(bundle: Bundle?) {
        val statusBarColor = Color.Transparent.toArgb()
        val statusBarStyle = SystemBarStyle.dark(statusBarColor)
        val navigationBarColor = Color.Transparent.toArgb()
        enableEdgeToEdge(statusBarStyle, SystemBarStyle.dark(navigationBarColor))
        super.onCreate(bundle)

        FirebaseAnalytics.getInstance(context()).logEvent("GeoTag_Camera_Btn_Clk", Bundle())
        setContent {
            GeoCameraScreen()
        }
    }

    @Composable
    private fun CameraPreview(controller: LifecycleCameraController, modifier: Modifier) {
        val lifecycleOwner = LocalLifecycleOwner.current
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    this.controller = controller
                    controller.bindToLifecycle(lifecycleOwner)
                }
            },
            modifier = modifier,
        )
    }

    /**
     * Builds the whole screen and owns its state. The camera controller is remembered, so one
     * instance serves the preview, zoom, torch, capture and back handling. Only the two location
     * flags use rememberSaveable and survive recreation; zoom, camera choice and photos reset with
     * the composition.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun GeoCameraScreen() {
        val coroutineScope = rememberCoroutineScope()
        // One instance is shared by the capturable modifier on the overlay box and by captureAsync
        // in the capture callback, which is how the snapshot finds the card.
        val captureController = remember { CaptureController() }
        val permissionHandler = rememberPermissionHandler()
        val locationViewModel = rememberLocationViewModel()
        val locationEnabled = locationViewModel.locationEnabled.collectAsState()
        val showLocationDialog = rememberSaveable { mutableStateOf(false) }
        val requestLocationSettings = rememberSaveable { mutableStateOf(false) }
        // Enables image capture, which takePicture in the shutter button depends on.
        val cameraController = remember {
            LifecycleCameraController(context()).apply {
                setEnabledUseCases(CameraController.IMAGE_CAPTURE)
            }
        }
        // Pinch-to-zoom state: finger distance at the last event and the current zoom ratio
        val startDistance = remember { mutableFloatStateOf(0f) }
        val zoomRatio = remember { mutableFloatStateOf(1f) }
        // Starts from the selector the new controller holds and is flipped by the switch button;
        // the selector itself is then reassigned from this flag.
        val isBackCamera = remember {
            mutableStateOf(cameraController.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
        }
        // Follows isBackCamera and decides whether the flash button is enabled and drawn white or
        // dark grey.
        val isBackCameraShown = remember { mutableStateOf(isBackCamera.value) }
        val flashIcon = remember { mutableIntStateOf(R.drawable.ic_camera_flash) }
        // flashIcon is copied back from this value when the camera is switched and in the
        // CameraStateObserver block. The flash button's icon reads flashIcon on the back camera
        // and this value otherwise.
        val savedFlashIcon = remember { mutableIntStateOf(R.drawable.ic_camera_flash) }
        // The icon's lit (end) or unlit (start) state, following the torch.
        val flashOn = remember { mutableStateOf(false) }
        // The finished photo with the card drawn on, read by the preview dialog. cameraPhoto holds
        // the raw frame before the card is added.
        val capturedBitmap = remember { mutableStateOf<Bitmap?>(null) }
        val cameraPhoto = remember { mutableStateOf<Bitmap?>(null) }
        // True from the shutter press until the merge finishes or capture fails. While true, the
        // flash and switch buttons are disabled and the shutter icon is swapped for a spinner.
        val isCapturing = remember { mutableStateOf(false) }

        // Whatever the user answered, the location flow is rerun, so a newly granted permission
        // leads straight to the settings check.
        val permissionLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                launchLocationUpdates(
                    coroutineScope, locationViewModel, this, locationEnabled, requestLocationSettings, showLocationDialog
                )
            }
        val locationSettingsLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                // The flag goes back to false before the rerun so that a later true is a change of
                // key and the LaunchedEffect below fires again.
                requestLocationSettings.value = false
                launchLocationUpdates(
                    coroutineScope, locationViewModel, this, locationEnabled, requestLocationSettings, showLocationDialog
                )
            }
        // Ask the user to turn on location services when requested and they are still off: once each
        // time the flag is set, after composition, not at every recomposition
        LaunchedEffect(requestLocationSettings.value) {
            if (requestLocationSettings.value && !LocationSettings.isEnabled(context())) {
                val request = locationViewModel.resolutionRequest
                if (request != null) {
                    locationSettingsLauncher.launch(request)
                }
            }
        }
        // Shown by launchLocationUpdates when location is off and no resolution request exists;
        // dismissing it only clears the flag.
        if (showLocationDialog.value) {
            LocationSettingsDialog(null) {
                showLocationDialog.value = false
            }
        }
        val showImagePreview = remember { mutableStateOf(false) }
        // The dialog closes by clearing the flag; capturedBitmap keeps the last photo until the
        // next capture replaces it.
        if (showImagePreview.value) {
            val bitmap = capturedBitmap.value!!
            CapturedImageDialog(bitmap) {
                showImagePreview.value = false
            }
        }
        // The block puts the remembered camera choice, zoom ratio and flash icon back onto the
        // controller, so the controller matches the Compose state whenever the observer calls it.
        CameraStateObserver(null) {
            cameraController.cameraSelector =
                if (isBackCamera.value) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            isBackCameraShown.value = isBackCamera.value
            cameraController.setZoomRatio(zoomRatio.floatValue)
            flashIcon.intValue = savedFlashIcon.intValue
        }
        // Runs on first composition and again each time locationEnabled changes, so turning
        // location on starts a fetch without any button press.
        LaunchedEffect(locationEnabled.value) {
            launchLocationUpdates(
                coroutineScope, locationViewModel, this@GeoCameraActivity, locationEnabled, requestLocationSettings, showLocationDialog
            )
        }
        // Back unbinds the camera first, so it is released as the activity finishes.
        BackHandler {
            cameraController.unbind()
            finish()
        }
        Box(modifier = Modifier) {
            Column(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .pointerInteropFilter { event ->
                            if (event.pointerCount > 1) {
                                when (event.actionMasked) {
                                    MotionEvent.ACTION_POINTER_DOWN -> startDistance.floatValue = pointerSpacing(event)
                                    MotionEvent.ACTION_MOVE -> {
                                        val distance = pointerSpacing(event)
                                        if (startDistance.floatValue > 0f) {
                                            zoomRatio.floatValue *= distance / startDistance.floatValue
                                            cameraController.setZoomRatio(zoomRatio.floatValue)
                                            startDistance.floatValue = distance
                                        }
                                    }
                                }
                            }
                            true
                        },
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The preview sits under the overlay box. Only that sibling box carries
                    // capturable, so the snapshot holds the card and not the camera image.
                    CameraPreview(cameraController, Modifier.fillMaxSize())
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .capturable(captureController),
                        contentAlignment = Alignment.Center
                    ) {
                        LocationInfoOverlay(Modifier.fillMaxSize())
                    }
                }
                // The content runs edge-to-edge, so the row pads itself by the navigation bar
                // height to keep the buttons above it.
                val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                // The control row takes 15% of the column's height; the weighted camera area above
                // it fills the remainder.
                Row(
                    modifier = Modifier
                        .padding(bottom = bottomPadding)
                        .fillMaxHeight(0.15f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Acts only on the back camera. The current torch state is read and inverted,
                    // so repeated taps toggle it. Any value other than ON, including no value yet,
                    // counts as off.
                    IconButton(
                        onClick = {
                            if (isBackCamera.value) {
                                val torchOn = cameraController.torchState.value == TorchState.ON
                                cameraController.enableTorch(!torchOn)
                                // The icon follows the state asked for: the torch state changes once the camera has applied it.
                                flashOn.value = !torchOn
                                savedFlashIcon.intValue = flashIcon.intValue
                            }
                        },
                        modifier = Modifier.border(
                            2.dp, if (isBackCameraShown.value) Color.White else Color.DarkGray, CircleShape
                        ),
                        enabled = isBackCameraShown.value && !isCapturing.value
                    ) {
                        // The animated vector plays toward its end frame when flashOn turns true
                        // and back when it turns false.
                        Icon(
                            painter = rememberAnimatedVectorPainter(
                                AnimatedImageVector.animatedVectorResource(
                                    if (isBackCamera.value) flashIcon.intValue else savedFlashIcon.intValue
                                ),
                                flashOn.value
                            ),
                            contentDescription = null,
                            tint = if (isBackCameraShown.value) Color.White else Color.DarkGray
                        )
                    }
                    Box(
                        modifier = Modifier.border(2.dp, Color.White, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The callback runs on the main executor, so its state writes happen on
                        // the main thread. The ImageProxy is closed right after conversion to free
                        // its buffer for the camera.
                        FloatingActionButton(
                            onClick = {
                                isCapturing.value = true
                                cameraController.takePicture(
                                    ContextCompat.getMainExecutor(this@GeoCameraActivity),
                                    object : ImageCapture.OnImageCapturedCallback() {
                                        override fun onCaptureSuccess(image: ImageProxy) {
                                            cameraPhoto.value = image.toBitmap()
                                            image.close()
                                            coroutineScope.launch {
                                                // captureController records the box marked with
                                                // capturable; that overlay is scaled to the photo's
                                                // height (keeping its aspect ratio) and drawn
                                                // centred onto a mutable copy of cameraPhoto, since
                                                // Canvas only draws into a mutable bitmap. The result
                                                // is assigned before showImagePreview becomes true,
                                                // which is what lets the dialog unwrap it with !!.
                                                val overlay = captureController.captureAsync().await().asAndroidBitmap()
                                                val photo = cameraPhoto.value!!.copy(Bitmap.Config.ARGB_8888, true)
                                                // The width keeps the overlay's aspect ratio using
                                                // integer division. A 3000×4000 photo and a
                                                // 1080×1500 overlay give a width of 4000 × 1080 /
                                                // 1500 = 2880 and a height of 4000. The overlay is
                                                // then drawn at x = (3000 − 2880) / 2 = 60.
                                                val scaled = Bitmap.createScaledBitmap(
                                                    overlay, photo.height * overlay.width / overlay.height, photo.height, false
                                                )
                                                Canvas(photo).drawBitmap(scaled, (photo.width - scaled.width) / 2f, 0f, null)
                                                capturedBitmap.value = photo
                                                isCapturing.value = false
                                                showImagePreview.value = true
                                            }
                                        }

                                        // On failure no photo or dialog appears; the buttons are
                                        // simply unlocked again.
                                        override fun onError(exception: ImageCaptureException) {
                                            isCapturing.value = false
                                        }
                                    }
                                )
                            },
                            modifier = Modifier.padding(5.dp),
                            shape = FloatingActionButtonDefaults.shape,
                            containerColor = Color.White
                        ) {
                            if (isCapturing.value) {
                                CircularProgressIndicator(color = Color.Black)
                            } else {
                                Icon(
                                    painter = painterResource(id = R.drawable.camera_clk_ico),
                                    contentDescription = "Camera Free",
                                    tint = Color.Black
                                )
                            }
                        }
                    }
                    // Flips between the default front and back selectors and resets the zoom state
                    // to 1, so the next pinch scales from 1x. The button is disabled while a
                    // capture is in progress.
                    IconButton(
                        onClick = {
                            cameraController.cameraSelector =
                                if (isBackCamera.value) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                            isBackCamera.value = !isBackCamera.value
                            isBackCameraShown.value = isBackCamera.value
                            zoomRatio.floatValue = 1f
                            flashIcon.intValue = savedFlashIcon.intValue
                        },
                        modifier = Modifier.border(2.dp, Color.White, CircleShape),
                        enabled = !isCapturing.value
                    ) {
                        Icon(Icons.Default.Refresh, contentDescription = null, tint = Color.White)
                    }
                }
            }
            // The permission check is a plain call, read again each time this composable
            // recomposes. The button asks for location permission, and the launcher above reruns
            // the location flow with the result.
            if (!isLocationPermissionGranted(context())) {
                IconButton(
                    onClick = {
                        permissionHandler.requestLocationPermission(permissionLauncher, this@GeoCameraActivity)
                    },
                    modifier = Modifier
                        .padding(10.dp)
                        .background(Color.Black.copy(alpha = 0.75f), CircleShape)
                ) {
                    Icon(Icons.Default.LocationOn, contentDescription = null, tint = Color.White)
                }
            }
            // Shown when permission is granted but location is off; a tap reruns the full settings
            // check.
            if (isLocationPermissionGranted(context()) && !locationEnabled.value) {
                IconButton(
                    onClick = {
                        launchLocationUpdates(
                            coroutineScope, locationViewModel, this@GeoCameraActivity, locationEnabled,
                            requestLocationSettings, showLocationDialog
                        )
                    },
                    modifier = Modifier
                        .padding(10.dp)
                        .background(Color.Black.copy(alpha = 0.75f), CircleShape)
                ) {
                    Icon(Icons.Default.Place, contentDescription = null, tint = Color.White)
                }
            }
        }
    }

    /**
     * Draws the card that is stamped on photos: the app icon and name, the address once a locality
     * is known, and latitude and longitude side by side. It collects its own view model's flows,
     * so the text updates as new values are emitted.
     */
    @Composable
    private fun LocationInfoOverlay(modifier: Modifier) {
        val context = LocalContext.current
        Box(
            modifier = modifier, contentAlignment = Alignment.BottomCenter
        ) {
            val locationViewModel = rememberLocationViewModel()
            val latitude = locationViewModel.latitude.collectAsState()
            val longitude = locationViewModel.longitude.collectAsState()
            val address = locationViewModel.location.collectAsState()
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .background(Color.Black.copy(alpha = 0.75f), RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Turns the launcher icon into a bitmap at its intrinsic size on each
                        // recomposition of this row. A BitmapDrawable's bitmap is reused when it
                        // already has that size and scaled otherwise. Any other drawable is drawn
                        // into a new ARGB bitmap, which needs a positive intrinsic width and
                        // height.
                        val icon: Drawable = context.packageManager.getApplicationIcon(context.packageName)
                        val width = icon.intrinsicWidth
                        val height = icon.intrinsicHeight
                        val bitmap: Bitmap = if (icon is BitmapDrawable) {
                            if (icon.bitmap == null) {
                                throw IllegalArgumentException("bitmap is null")
                            }
                            if (width == icon.bitmap.width && height == icon.bitmap.height) icon.bitmap else Bitmap.createScaledBitmap(icon.bitmap, width, height, true)
                        } else {
                            val left = icon.bounds.left
                            val top = icon.bounds.top
                            val right = icon.bounds.right
                            val bottom = icon.bounds.bottom
                            val iconBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // The drawable draws into its bounds, so they are set to the bitmap's
                            // size for the draw and restored afterwards, leaving the drawable's
                            // bounds as they were.
                            icon.setBounds(0, 0, width, height)
                            icon.draw(Canvas(iconBitmap))
                            icon.setBounds(left, top, right, bottom)
                            iconBitmap
                        }

                        Image(
                            bitmap.asImageBitmap(), "Icon", Modifier.size(20.dp)
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = stringResource(R.string.app_name),
                            fontSize = 15.sp,
                            color = Color.White
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    // The address lines appear only once a locality is known; until then the card
                    // shows just the name and coordinates.
                    if (address.value?.locality != null) {
                        Text(
                            text = "${address.value?.locality}, ${address.value?.adminArea}, ${address.value?.countryName}",
                            fontSize = 15.sp,
                            color = Color.White
                        )
                        Spacer(Modifier.height(5.dp))
                        Text(
                            text = address.value?.getAddressLine(0) ?: "",
                            fontSize = 12.sp,
                            color = Color.White,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                    Spacer(Modifier.height(5.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Both coordinate texts take equal weight, so each gets half the row and
                        // is centred in it.
                        Text(
                            text = "${stringResource(R.string.lat)}: ${latitude.value}",
                            modifier = Modifier.weight(1f),
                            fontSize = 12.sp,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = "${stringResource(R.string.long_lbl)}: ${longitude.value}",
                            modifier = Modifier.weight(1f),
                            fontSize = 12.sp,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The one place that decides what to do about location; the flags it sets feed the
         * settings LaunchedEffect and the fallback dialog in GeoCameraScreen. It reads
         * locationEnabled through the State object rather than a copied value, so the check after
         * the delay sees any update made meanwhile.
         */
        private fun launchLocationUpdates(
            scope: CoroutineScope,
            viewModel: LocationViewModel,
            activity: GeoCameraActivity,
            locationEnabled: State<Boolean>,
            requestLocationSettings: MutableState<Boolean>,
            showLocationDialog: MutableState<Boolean>
        ) {
            // There are three outcomes. Location is fetched when enabled. Otherwise the system
            // settings prompt is used when a resolution request exists, and failing that the app's
            // own dialog is shown. The coroutine belongs to the composition scope, so it is
            // cancelled when the screen leaves composition. The location settings are checked first and
            // their answer read 250 ms later, so a permission granted on this screen reaches the fix.
            scope.launch {
                viewModel.requestLocationSettings(activity, activity)
                delay(250L)
                if (locationEnabled.value) {
                    viewModel.fetchLocation(activity)
                } else if (viewModel.resolutionRequest != null) {
                    // Setting this starts the LaunchedEffect that opens the system prompt. If the
                    // flag is already true the key does not change, which is why the settings
                    // launcher clears it first.
                    requestLocationSettings.value = true
                } else {
                    showLocationDialog.value = true
                }
            }
        }

        /**
         * Distance between the first two pointers of a touch event.
         */
        private fun pointerSpacing(event: MotionEvent): Float {
            // Uses pointer indices 0 and 1, so callers must pass events with at least two
            // pointers. For example, points at (0, 0) and (30, 40) are 50 apart.
            val deltaX = event.getX(0) - event.getX(1)
            val deltaY = event.getY(0) - event.getY(1)
            return Math.sqrt((deltaY * deltaY + deltaX * deltaX).toDouble()).toFloat()
        }
    }

    /**
     * Every context lookup in this class goes through here and gets the activity itself.
     */
    private fun context(): Context = appContext
}
