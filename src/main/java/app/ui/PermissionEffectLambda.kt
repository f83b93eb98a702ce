/*
 * Packs four effect bodies into one function object. A constructor stores five captured values in
 * untyped fields plus a case index, and invoke casts those fields back to the types that case
 * needs and runs it. Case 0 prepares the flashlight state and requests location settings once.
 * Case 1 registers sensors and may start location updates. Case 2 dismisses through
 * onDismissRequest when the permissions it needs are granted, and any other index creates the
 * billing manager and returns a cleanup handle. Each field holds a different value in each case,
 * so the constructors and the casts in invoke must agree.
 */
package app.ui

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import permission.LocationPermissionChecker
import callbacks.AdLoadCallback
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.util.Log
import androidx.activity.result.ActivityResult
import app.ads2.BillingManager
import app.ads2.BillingUpdatesListener
import app.core.LocationViewModel
import app.core.SensorViewModel
import app.core.TorchViewModel
import app.settings.CleanupHandle
import app.settings.ConsentFormTask
import app.support.AppSupport
import kotlin.jvm.internal.Ref

@Suppress("UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
class PermissionEffectLambda : Function1<Any?, Any?> {
        /**
         * Cases 1 and 3 are fixed by their own constructors, and the six-argument constructor
         * takes the index as given. Any value other than 0, 1 or 2 runs the billing branch.
         * context holds a Context in cases 0 to 2 but the billing listener in case 3.
         */
        val caseIndex: Int
        val primaryArg: Any
        val context: Any
        val stateHolder: Any
        val secondaryArg: Any
        val tertiaryArg: Any

        constructor(sensorViewModel: SensorViewModel, context: Context, checkLocationSettings: MutableState<Boolean>, locationViewModel: LocationViewModel, flashlightViewModel: TorchViewModel) {
            caseIndex = 1
            primaryArg = sensorViewModel
            this.context = context
            stateHolder = checkLocationSettings
            secondaryArg = locationViewModel
            tertiaryArg = flashlightViewModel
        }

        /**
         * Cases 0 and 2 can only be reached through this constructor. For case 0, pass the
         * TorchViewModel, Context, LocationViewModel, Activity and once-flag state. For case 2,
         * pass the request-code state, Context, dismiss callback, permission-name state and
         * cancelable state.
         */
        constructor(tertiaryArg: Any, context: Context, secondaryArg: Any, primaryArg: Any, stateHolder: MutableState<Boolean>, caseIndex: Int) {
            this.caseIndex = caseIndex
            this.tertiaryArg = tertiaryArg
            this.context = context
            this.secondaryArg = secondaryArg
            this.primaryArg = primaryArg
            this.stateHolder = stateHolder
        }

        constructor(billingManager: Ref.ObjectRef<BillingManager>, activity: Activity, billingUpdatesListener: AdLoadCallback, consentProgressHandler: Handler, consentProgressRunnable: ConsentFormTask) {
            caseIndex = 3
            tertiaryArg = billingManager
            primaryArg = activity
            context = billingUpdatesListener
            secondaryArg = consentProgressHandler
            stateHolder = consentProgressRunnable
        }

        /**
         * The argument is the effect scope in cases 0, 1 and 3 and an ActivityResult in case 2.
         * Case 2 reads nothing from that result, only from its captured states.
         */
        override fun invoke(scope: Any?): Any = when (caseIndex) {
            0 -> {
                val scope = scope as LifecycleStartStopEffectScope
                val flashlightViewModel = tertiaryArg as TorchViewModel
                val ctx = context as Context
                val locationViewModel = secondaryArg as LocationViewModel
                val activity = primaryArg as Activity
                val setOnce = stateHolder as MutableState<Boolean>
                runStartEffect(scope, flashlightViewModel, ctx, locationViewModel, activity, setOnce)
            }
            1 -> {
                val scope = scope as LifecycleResumePauseEffectScope
                val sensorViewModel = primaryArg as SensorViewModel
                val ctx = context as Context
                val checkLocationSettings = stateHolder as MutableState<*>
                val locationViewModel = secondaryArg as LocationViewModel
                val flashlightViewModel = tertiaryArg as TorchViewModel
                runResumeEffect(scope, sensorViewModel, ctx, checkLocationSettings, locationViewModel, flashlightViewModel)
            }
            2 -> {
                val result = scope as ActivityResult
                val openRequestChoice = tertiaryArg as MutableState<*>
                val ctx = context as Context
                val onDismissRequest = secondaryArg as Function1<Any?, Any?>
                val openPermissionChoice = primaryArg as MutableState<*>
                val cancelable = stateHolder as MutableState<Boolean>
                checkSettingsResult(openRequestChoice, ctx, onDismissRequest, openPermissionChoice, cancelable)
            }
            else -> {
                val scope = scope as DisposableEffectScope
                val billingManager = tertiaryArg as Ref.ObjectRef<BillingManager>
                val activity = primaryArg as Activity
                val billingUpdatesListener = context as BillingUpdatesListener
                val consentProgressHandler = secondaryArg as Handler
                val consentProgressRunnable = stateHolder as Runnable
                runSettingsDialogEffect(scope, billingManager, activity, billingUpdatesListener, consentProgressHandler, consentProgressRunnable)
            }
        }

        private fun runStartEffect(scope: LifecycleStartStopEffectScope, flashlightViewModel: TorchViewModel, ctx: Context, locationViewModel: LocationViewModel, activity: Activity, setOnce: MutableState<Boolean>): StartEffectResult {
            // The flag is cleared before any work, so this body runs for the first start event
            // only, and later calls just return an empty result.
            if (setOnce.value) {
                setOnce.value = false
                var hasFlash = false
                // hasFlash ends true only if the device reports a flash and the first camera id
                // can be read. An empty id list throws, which is caught and leaves hasFlash false,
                // although cameraManager has already been stored.
                if (ctx.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH)) {
                    val cam = ctx.getSystemService(android.content.Context.CAMERA_SERVICE) as CameraManager
                    flashlightViewModel.cameraManager = cam
                    try {
                        flashlightViewModel.cameraId = cam.cameraIdList[0]
                        hasFlash = true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        hasFlash = false
                    }

                }
                flashlightViewModel.hasFlash = hasFlash
                // Location settings are requested whether or not a flash was found.
                locationViewModel.requestLocationSettings(ctx, activity)
            }
            return StartEffectResult()
        }

        private fun runResumeEffect(scope: LifecycleResumePauseEffectScope, sensorViewModel: SensorViewModel, ctx: Context, checkLocationSettings: MutableState<*>, locationViewModel: LocationViewModel, flashlightViewModel: TorchViewModel): ResumeEffectResult {
            // Sensors are registered on every call, but location updates start only when the
            // settings flag is true and the device has internet capability.
            sensorViewModel.registerSensors(ctx)
            if (checkLocationSettings.value as Boolean) {
                if (AppSupport.hasInternetCapability(ctx)) {
                    val text = ctx.getString(R.string.loading_location)
                    locationViewModel.setAddress(text)
                    locationViewModel.startLocationUpdates(ctx)
                }
            }
            return ResumeEffectResult(scope, sensorViewModel, flashlightViewModel, checkLocationSettings as MutableState<Boolean>, locationViewModel)
        }

        private fun checkSettingsResult(openRequestChoice: MutableState<*>, ctx: Context, onDismissRequest: Function1<Any?, Any?>, openPermissionChoice: MutableState<*>, cancelable: MutableState<Boolean>): Unit {
            val code = (openRequestChoice.value as Number).toInt()
            // Code 1 needs location, code 2 needs location (plus storage for STORAGE), and code 3
            // needs camera (plus storage or location for those names). onDismissRequest(false) is
            // called only when every needed permission is held, and any other code does nothing.
            if (code != 1) {
                if (code != 2) {
                    if (code == 3) {
                        // Here the name is cast as non-null, whereas under code 2 a null name
                        // falls into the empty branch. For example, STORAGE with camera granted
                        // but storage denied calls nothing and leaves cancelable unchanged.
                        when (openPermissionChoice.value as String) {
                            "CAMERA" -> {
                                if (LocationPermissionChecker.hasCameraPermission(ctx)) {
                                    onDismissRequest(false)
                                }
                            }
                            "STORAGE" -> {
                                if (LocationPermissionChecker.hasCameraPermission(ctx)) {
                                    if (LocationPermissionChecker.hasStoragePermission(ctx)) {
                                        onDismissRequest(false)
                                    }
                                } else {
                                    // A missing first permission of a pair sets cancelable to
                                    // false. A missing second one, or a missing CAMERA on its own,
                                    // leaves cancelable as it was.
                                    cancelable.value = false
                                }
                            }
                            "LOCATION" -> {
                                if (LocationPermissionChecker.hasCameraPermission(ctx)) {
                                    if (LocationPermissionChecker.hasLocationPermission(ctx)) {
                                        onDismissRequest(false)
                                    }
                                } else {
                                    cancelable.value = false
                                }
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    // Same scheme with location as the first permission: STORAGE without location
                    // sets cancelable to false, and LOCATION alone never touches it.
                    val perm = openPermissionChoice.value as String?
                    when (perm) {
                        "LOCATION" -> {
                            if (LocationPermissionChecker.hasLocationPermission(ctx)) {
                                onDismissRequest(false)
                            }
                        }
                        "STORAGE" -> {
                            if (LocationPermissionChecker.hasLocationPermission(ctx)) {
                                if (LocationPermissionChecker.hasStoragePermission(ctx)) {
                                    onDismissRequest(false)
                                }
                            } else {
                                cancelable.value = false
                            }
                        }
                        else -> {
                        }
                    }
                }
            } else {
                if (LocationPermissionChecker.hasLocationPermission(ctx)) {
                    onDismissRequest(false)
                }
            }
            return
        }

        private fun runSettingsDialogEffect(scope: DisposableEffectScope, billingManager: Ref.ObjectRef<BillingManager>, activity: Activity, billingUpdatesListener: BillingUpdatesListener, consentProgressHandler: Handler, consentProgressRunnable: Runnable): CleanupHandle {
            Log.e("Check11", "SettingDialog: DisposableEffect 0")
            // A manager is created only while the ref is empty, so repeated runs that share this
            // ref keep a single BillingManager.
            if (billingManager.element == null) {
                billingManager.element = BillingManager(activity, billingUpdatesListener)
            }
            // The runnable is cast back to ConsentFormTask, the type the case 3 constructor
            // stored, and the handle also receives the handler and the same ref.
            return CleanupHandle(consentProgressHandler, 0, consentProgressRunnable as ConsentFormTask, billingManager)
        }
    }
