/*
 * Builds and runs the compass screen, along with its ad, update and consent handling. onCreate
 * sets edge-to-edge bar styles, installs a process-wide crash handler and passes MainScreenContent
 * to f_2.a. MainContent gathers the view models, saveable flags, activity-result launchers,
 * dialogs and effects, then feeds them all into one MainScreenBody. Several handlers share the
 * same MutableState flags, among them checkInternet, locationSettingsRequested and
 * showPermissionDialog, and so does the location request job started by launchLocationRequest.
 * onConfigurationChanged, onResume and onDestroy manage the banner, native and interstitial ad
 * singletons, and the first onResume after onCreate runs the app-update and consent checks.
 */
package com.briletia.compass.offline.direction.ui.activity

import C0.P1_2
import C0.X1_2
import C4.A_2
import C4.J_2
import F1.t_2
import N0.e_2
import Y0.H_2
import Y0.p_2
import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.NativeAdManager
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.datastore.preferences.protobuf.j0_2
import app.ui.ActivityCallback
import app.ui.DismissAction
import app.ui.InternetSettingsCallbacks
import app.ui.SuccessCallback
import callbacks.DialogCallback
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.compass.offline.direction.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dialogs.AdDialog
import dialogs.ExitDialog
import dialogs.NoFlashDialog
import dialogs.NoInternetDialog
import dialogs.NoSensorDialog
import e.f_2
import e.k_2
import g0.C_2
import g0.Y_2
import g0.t0_2
import helpers.LocationChecker
import helpers.ResumeTask
import kotlinx.coroutines.CoroutineScope
import restart.ComposableRestart
import screen.ExitConfirmAction
import screen.LifecycleCallback
import screen.LocationEffect
import screen.LocationRequestJob
import screen.LocationResultHandler
import screen.MainScreenBody
import screen.MainScreenContent
import screen.ModifierRestart
import screen.PermissionRequestHandler
import screen.PermissionResultCallback
import screen.PermissionResultHandler
import screen.SaveableFlagInit
import screen.StateDismiss
import theme.appFontFamily
import util.ConsentCompleteCallback
import util.ConsentManager
import util.CrashHandler
import viewmodel.FlashlightViewModel
import viewmodel.LocationViewModel
import viewmodel.PermissionViewModel
import z.c_2
import z2.a_2

/**
 * Keeps the only per-instance state in checkUpdateOnResume and the two lazy holders; the adShowing
 * and adDismissed flags live in the companion and so are shared by every instance of this class.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The lazy block returns this activity, so appContext is the activity itself, not the
     * application context; onResume passes applicationContext explicitly where it needs that
     * instead.
     */
    val appContextHolder: Lazy<Context> = lazy { this }

    val appContext: Context
        get() = appContextHolder.value

    /**
     * Like appContextHolder, resolves to this same activity; AdDialog receives it through
     * hostActivity.
     */
    val hostActivityHolder: Lazy<Activity> = lazy { this }

    val hostActivity: Activity
        get() = hostActivityHolder.value

    /**
     * Set in onCreate and cleared at the end of every onResume, so the update and consent checks
     * run only on the first resume after a create. For example, create, resume (checks run),
     * pause, resume (checks skipped).
     */
    @JvmField
    var checkUpdateOnResume = false

    companion object {
        /**
         * onResume sets this to false each time, after the update and consent block.
         */
        @JvmField
        var adShowing = false

        @JvmField
        var adDismissed = false

        /**
         * Picks a feedback constant from the running SDK and adjusts it for older API levels, then
         * plays it on the given view. A constant that ends up as -1 makes the method return
         * without calling performHapticFeedback.
         */
        @JvmStatic
        fun performHapticFeedback(view: View) {
            val sdk = Build.VERSION.SDK_INT
            // The start value depends only on the running SDK: CLOCK_TICK below 34, SEGMENT_FREQUENT_TICK from 34 up.
            var feedbackConstant = if (sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) HapticFeedbackConstants.CLOCK_TICK
                else HapticFeedbackConstants.SEGMENT_FREQUENT_TICK
            // Map newer feedback constants to ones supported on older API levels
            if (sdk < Build.VERSION_CODES.R) {
                // Below API 30, GESTURE_START and CONFIRM both become VIRTUAL_KEY, GESTURE_END
                // becomes CONTEXT_CLICK, REJECT becomes LONG_PRESS, and any other constant is
                // kept.
                if (feedbackConstant != HapticFeedbackConstants.GESTURE_START) {
                    if (feedbackConstant == HapticFeedbackConstants.GESTURE_END) {
                        feedbackConstant = HapticFeedbackConstants.CONTEXT_CLICK
                    } else if (feedbackConstant != HapticFeedbackConstants.CONFIRM) {
                        if (feedbackConstant == HapticFeedbackConstants.REJECT) {
                            feedbackConstant = HapticFeedbackConstants.LONG_PRESS
                        }
                    } else {
                        feedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY
                    }
                } else {
                    feedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY
                }
            }
            // Below 27 the release and text-handle constants turn into -1, which means no feedback is played at
            // all.
            if (sdk < Build.VERSION_CODES.O_MR1 && (feedbackConstant == HapticFeedbackConstants.KEYBOARD_RELEASE ||
                    feedbackConstant == HapticFeedbackConstants.VIRTUAL_KEY_RELEASE ||
                    feedbackConstant == HapticFeedbackConstants.TEXT_HANDLE_MOVE)) {
                feedbackConstant = -1
            }
            // -1 is only a local marker set just above, so it is checked before the view is
            // called.
            if (feedbackConstant == -1) {
                return
            }
            view.performHapticFeedback(feedbackConstant)
        }

        /**
         * Builds a LocationRequestJob from every argument plus a trailing null, then hands it to
         * A_2.u together with the scope, null and 3. The states and launchers are passed through
         * as they are, so the job works on the same MutableState objects that MainContent created.
         */
        @JvmStatic
        fun launchLocationRequest(
            scope: CoroutineScope,
            locationViewModel: LocationViewModel,
            activity: MainActivity,
            locationState: State<*>,
            requestState: MutableState<*>,
            statusState: State<*>,
            permissionLauncher: k_2<*, *>,
            permissionViewModel: PermissionViewModel,
            settingsLauncher: k_2<*, *>,
            dialogState: MutableState<*>,
            flagState: MutableState<*>
        ) {
            A_2.u(
                scope, null,
                LocationRequestJob(
                    locationViewModel, activity, locationState, requestState, statusState, permissionLauncher,
                    permissionViewModel, settingsLauncher, dialogState, flagState, null
                ),
                3
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts only when the banner manager exists and its stored width differs from the new one.
        // A rotation that changes the width from 411 to 914 dp rebuilds the banner, while a change
        // that keeps the width leaves it as is.
        val screenWidthDp = newConfig.screenWidthDp
        val bannerAdManager = BannerAdManager.instance
        if (bannerAdManager != null && bannerAdManager.screenWidthDp != screenWidthDp) {
            // The width is stored before the old view is destroyed, so a second call with the same
            // width skips this block.
            bannerAdManager.screenWidthDp = screenWidthDp
            val adViewFlow = bannerAdManager.adView
            // The cast accepts null, so a holder that has no view yet only gets null passed to f.
            val adView = adViewFlow.value as AdView?
            adView?.destroy()
            adViewFlow.f(null)
        }
    }

    /**
     * The bar styles are set up before super.onCreate. Both bars use the same value, p_2.j_2 run
     * through H_2.x, for both the light and the dark argument of SystemBarStyle.auto.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val transparent = p_2.j_2
        val statusBarScrim = H_2.x(transparent)
        val statusBarStyle = SystemBarStyle.auto(statusBarScrim, statusBarScrim)
        val navigationBarScrim = H_2.x(transparent)
        enableEdgeToEdge(statusBarStyle, SystemBarStyle.auto(navigationBarScrim, navigationBarScrim))
        super.onCreate(savedInstanceState)
        // Arms the one-time update and consent check that the next onResume performs.
        checkUpdateOnResume = true
        // Replaces any earlier default handler for every thread in the process, not only this
        // activity's thread.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        // Log a custom key to Crashlytics
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "MainActivity")
        val content = MainScreenContent(this, 1)
        f_2.a(this, e_2(-409874608, content, true))
    }

    /**
     * Destroys the banner and native managers and sets their instances to null. It resets the
     * interstitial flags, so needsReload and showAllowed are true and the next activity starts
     * from a fresh ad state.
     */
    override fun onDestroy() {
        super.onDestroy()
        BannerAdManager.instance?.destroy()
        BannerAdManager.instance = null
        NativeAdManager.instance?.destroy()
        NativeAdManager.instance = null
        InterstitialAdManager.needsReload = true
        InterstitialAdManager.showAllowed = true
        // The pending load flag and the cached ad are cleared on the old instance before the
        // static reference is dropped.
        InterstitialAdManager.instance?.apply {
            isLoading = false
            loadedAd = null
        }
        InterstitialAdManager.instance = null
    }

    /**
     * Starts ResumeTask through A_2.u on A_2.c(J_2.b), resumes the banner view if there is one,
     * and then runs the one-time checks when checkUpdateOnResume is set.
     */
    override fun onResume() {
        super.onResume()
        A_2.u(A_2.c(J_2.b), null, ResumeTask(this, null), 3)

        BannerAdManager.instance?.apply {
            // A failure while reading or resuming the banner view is only printed, so the update
            // and consent checks below still run.
            try {
                val view = adView.value as AdView?
                view?.resume()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (checkUpdateOnResume) {
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            // The update check goes through ActivityCallback with the code 0 and this manager,
            // wrapped in SuccessCallback(11, …), so nothing runs if the update-info task fails.
            val updateCallback = ActivityCallback(0, this, appUpdateManager)
            appUpdateInfo.addOnSuccessListener(SuccessCallback(11, updateCallback))
            val consentManager = ConsentManager.getInstance(this)
            val consentInformation = consentManager.consentInformation
            // Only status values other than 0 and 2 turn analytics collection on at once. For 0 or
            // 2, requestConsent is called with a ConsentCompleteCallback and collection is left
            // unchanged here. For example, status 1 enables collection, and status 2 asks for
            // consent.
            if (consentInformation.consentStatus != 0 && consentInformation.consentStatus != 2) {
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
            } else {
                consentManager.requestConsent(this, ConsentCompleteCallback(this, 7))
            }
        }
        checkUpdateOnResume = false
        adShowing = false
    }

    /**
     * Draws R.drawable.compass_dial with the description "Compass Dial". It passes the value of
     * the compass view model's dialRotation into a_2.b along with the caller's modifier, so each
     * change of dialRotation gives a new value there.
     */
    fun CompassDial(modifier: Modifier, parentComposer: androidx.compose.runtime.l_2, changed: Int) {
        val composer = parentComposer as o_2
        composer.V(1265611077)
        // The changed flags are used as the caller passed them, with no check on the modifier
        // here. When the low two bits equal 2 (for example changed = 6, 6 and 3 = 2) and
        // composer.x() is true, N is called instead of drawing.
        if ((changed and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            val rotation = androidx.compose.runtime.c_2.k(D.p_2.C(composer).dialRotation, composer)
            a.a_2.c(
                a_2.L(R.drawable.compass_dial, composer, 6), "Compass Dial",
                androidx.compose.ui.graphics.a_2.b(
                    modifier, 0.0f, 0.0f, rotation.value, null,
                    false, 130815
                ), null, null, 0.0f, composer, 48, 120
            )
        }
        // Re-run this function when its scope is recomposed
        val restartScope = composer.r()
        // Stores a ModifierRestart with the same modifier and flags and the code 0. TitleText
        // stores the same type with 1, and that last argument is the only difference between the
        // two.
        if (restartScope != null) {
            restartScope.d = ModifierRestart(this, modifier, changed, 0)
        }
    }

    /**
     * Shows the compass view model's headingText at size 30 in appFontFamily, using the colour
     * p_2.f and the weight t_2.o.
     */
    fun TitleText(modifier: Modifier, parentComposer: androidx.compose.runtime.l_2, changed: Int) {
        val composer = parentComposer as o_2
        composer.V(1441316817)
        // Folds in whether g reports the modifier as changed: 4 if it does, 2 if not. With changed
        // = 0 and an unchanged modifier, dirty = 2 and the skip path is possible; with a changed
        // modifier, dirty = 4, 4 and 3 = 0, and the text is always drawn.
        val dirty = changed or (if (composer.g(modifier)) 4 else 2)
        if ((dirty and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            val text = androidx.compose.runtime.c_2.k(D.p_2.C(composer).headingText, composer).value
            val fontSize = U4.l_2.G(30)
            val color = p_2.f
            val fontFamily = appFontFamily
            // The flag argument moves dirty's bits left by 3 and keeps only 0x70. For dirty = 4
            // that gives 0x20, so 0xd861a0 is passed.
            X1_2.b(
                text, modifier, color, fontSize, t_2.o, fontFamily, 0L, null, M1.k_2(3), 0L, 0, false, 0, 0, null,
                composer, ((dirty shl 3) and 0x70) or 0xd86180, 0, 260904
            )
        }
        val restartScope = composer.r()
        if (restartScope != null) {
            restartScope.d = ModifierRestart(this, modifier, changed, 1)
        }
    }

    /**
     * Builds the whole main screen state on each pass. It fetches or creates the view models,
     * saveable flags, result launchers and effect callbacks, shows any dialog whose flag is set,
     * and passes everything into one MainScreenBody.
     */
    @Suppress("UNCHECKED_CAST")
    fun MainContent(parentComposer: androidx.compose.runtime.l_2, changed: Int) {
        val composer = parentComposer as o_2
        composer.V(-656011737)
        // Adds 4 when i(this) is true and 2 otherwise before the same low-bit skip test that
        // CompassDial uses.
        if (((changed or (if (composer.i(this)) 4 else 2)) and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            val view = composer.k(LocalView) as View
            val empty = androidx.compose.runtime.k_2.a
            // Each value read from H is compared by identity with the empty marker, and only then
            // is a new object built and passed to e0. Every block below keeps this pattern, so the
            // objects survive later passes.
            var rememberedScope = composer.H()
            if (rememberedScope === empty) {
                rememberedScope = androidx.compose.runtime.c_2.l(composer)
                composer.e0(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val permissionViewModel = j0_2.A(composer)
            val adViewModel = c_2.z(composer)
            val compassViewModel = D.p_2.C(composer)
            val locationViewModel = a_2.E(composer)

            // Activity-scoped flashlight view model, created once and shared
            composer.T(1527799228)
            // The flashlight view model sits in a static field. It is created only the first time
            // this runs in the process and then reused by later passes and by later activity
            // instances.
            if (FlashlightViewModel.instance == null) {
                val owner = O2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that are androidx.lifecycle.k_2 supply their own creation extras; any
                // other owner gets N2.a_2.b.
                val extras = if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else N2.a_2.b
                FlashlightViewModel.instance =
                    U4.d_2.Z(FlashlightViewModel::class, owner, extras, composer) as FlashlightViewModel
            }
            val flashlightViewModel = FlashlightViewModel.instance as FlashlightViewModel
            // Every T call in this method is followed by a matching p(false), even on paths where
            // its block adds nothing. A new branch must keep that pairing.
            composer.p(false)

            val settingsViewModel = i1.c_2.M(composer)
            val sensorViewModel = t4.a_2.F(composer)
            val permissionState = androidx.compose.runtime.c_2.k(permissionViewModel.permissionState, composer)
            val showInfoDialog = androidx.compose.runtime.c_2.k(compassViewModel.showInfoDialog, composer)
            val isLocationEnabled = androidx.compose.runtime.c_2.k(locationViewModel.isLocationEnabled, composer)
            val locationText = androidx.compose.runtime.c_2.k(locationViewModel.locationText, composer)
            val addressText = androidx.compose.runtime.c_2.k(locationViewModel.addressText, composer)
            val isFlashOn = androidx.compose.runtime.c_2.k(flashlightViewModel.isFlashOn, composer)
            val settingsState = androidx.compose.runtime.c_2.k(settingsViewModel.settingsState, composer)
            val sensorState = androidx.compose.runtime.c_2.k(sensorViewModel.sensorState, composer)
            // The internet flag, read once as the screen is built (networkState): the location requests
            // check it, and the no-internet alert's dismiss sets it back to true so that the next request checks again.
            var rememberedInternet = composer.H()
            if (rememberedInternet === empty) {
                rememberedInternet = androidx.compose.runtime.c_2.v(app.core.PreferenceStore.isConnected(this))
                composer.e0(rememberedInternet)
            }
            val checkInternet = rememberedInternet as MutableState<Boolean>

            composer.T(1853768901)
            // Each flag below gets its own SaveableFlagInit with a different code, created once
            // and stored, so E.j.D receives the same initializer object each pass. The flag values
            // are later read as Boolean.
            var locationRequestedInit = composer.H()
            if (locationRequestedInit === empty) {
                locationRequestedInit = SaveableFlagInit(3)
                composer.e0(locationRequestedInit)
            }
            composer.p(false)
            val locationRequested = E.j.D(
                arrayOf<Any>(), null, null, locationRequestedInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            composer.T(1853771015)
            var compassPausedInit = composer.H()
            if (compassPausedInit === empty) {
                compassPausedInit = SaveableFlagInit(27)
                composer.e0(compassPausedInit)
            }
            composer.p(false)
            val compassPaused = E.j.D(
                arrayOf<Any>(), null, null, compassPausedInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            composer.T(1853773192)
            var showExitDialogInit = composer.H()
            if (showExitDialogInit === empty) {
                showExitDialogInit = SaveableFlagInit(28)
                composer.e0(showExitDialogInit)
            }
            composer.p(false)
            val showExitDialog = E.j.D(
                arrayOf<Any>(), null, null, showExitDialogInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            composer.T(1853775496)
            var settingsRequestedInit = composer.H()
            if (settingsRequestedInit === empty) {
                settingsRequestedInit = SaveableFlagInit(29)
                composer.e0(settingsRequestedInit)
            }
            composer.p(false)
            val locationSettingsRequested = E.j.D(
                arrayOf<Any>(), null, null, settingsRequestedInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            composer.T(1853777864)
            var showSensorDialogInit = composer.H()
            if (showSensorDialogInit === empty) {
                showSensorDialogInit = SaveableFlagInit(0)
                composer.e0(showSensorDialogInit)
            }
            composer.p(false)
            val showSensorDialog = E.j.D(
                arrayOf<Any>(), null, null, showSensorDialogInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            composer.T(1853780328)
            var showPermissionDialogInit = composer.H()
            if (showPermissionDialogInit === empty) {
                showPermissionDialogInit = SaveableFlagInit(1)
                composer.e0(showPermissionDialogInit)
            }
            composer.p(false)
            val showPermissionDialog = E.j.D(
                arrayOf<Any>(), null, null, showPermissionDialogInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            composer.T(1853782760)
            var rotateFullInit = composer.H()
            if (rotateFullInit === empty) {
                rotateFullInit = SaveableFlagInit(2)
                composer.e0(rotateFullInit)
            }
            composer.p(false)
            val rotateFull = E.j.D(
                arrayOf<Any>(), null, null, rotateFullInit as () -> Any?, composer, 3072, 6
            ) as MutableState<*>

            /* ---------- radial animation ---------- */
            val targetRotation = if (rotateFull.value as Boolean) 360.0f else 0.0f
            var animationSpec: C_2<Float> = g0.e_2.m(1500, null, 6) as C_2<Float>
            // The spec from g0.e_2.m is swapped for a stored g0.e_2.l spec only when it is the
            // very same object as g0.h_2.a_3. That stored spec is rebuilt when d(0.01f) reports a
            // change or nothing has been stored yet.
            if (animationSpec === g0.h_2.a_3) {
                composer.T(1125558999)
                val thresholdChanged = composer.d(0.01f)
                var springSpec = composer.H()
                if (thresholdChanged || springSpec === empty) {
                    springSpec = g0.e_2.l(0.0f, 0.0f, 0.01f, 3)
                    composer.e0(springSpec)
                }
                animationSpec = springSpec as Y_2<Float>
                composer.p(false)
            } else {
                composer.T(1125668925)
                composer.p(false)
            }
            val animatedRotation = g0.h_2.b(targetRotation, t0_2.a, animationSpec, 0.01f, "", composer, 24576, 0)

            // The lock icon takes the inverse of compassPaused, while the location and flash icons
            // take their states directly. A paused compass therefore passes false.
            val compassIconPainter = a_2.Q(D.p_2.i(composer, R.drawable.avd_lock), !(compassPaused.value as Boolean), composer)
            val locationIconPainter = a_2.Q(D.p_2.i(composer, R.drawable.avd_location), isLocationEnabled.value, composer)
            val flashIconPainter = a_2.Q(D.p_2.i(composer, R.drawable.avd_flash), isFlashOn.value, composer)

            /* ---------- activity result launchers ---------- */
            val permissionContract = ActivityResultContracts.StartActivityForResult()
            composer.T(1853817872)
            // Uses `or` rather than `||`, so both checks run each pass even when the first reports
            // a change. The same holds for every key list below.
            val permissionChanged = composer.i(permissionViewModel) or composer.i(this)
            var permissionCallback = composer.H()
            if (permissionChanged || permissionCallback === empty) {
                // The first and third launchers share PermissionResultHandler and differ only in
                // the code, 0 or 1. The second and fourth share PermissionResultCallback in the
                // same way.
                permissionCallback = PermissionResultHandler(permissionViewModel, this, 0)
                composer.e0(permissionCallback)
            }
            composer.p(false)
            val permissionLauncher = j0_2.E(permissionContract, permissionCallback as (Any?) -> Unit, composer)

            val permissionAltContract = ActivityResultContracts.StartActivityForResult()
            composer.T(1853829467)
            val permissionAltChanged = composer.i(permissionViewModel)
            var permissionAltCallback = composer.H()
            if (permissionAltChanged || permissionAltCallback === empty) {
                permissionAltCallback = PermissionResultCallback(permissionViewModel, 0)
                composer.e0(permissionAltCallback)
            }
            composer.p(false)
            val permissionLauncherAlt = j0_2.E(permissionAltContract, permissionAltCallback as (Any?) -> Unit, composer)

            val permissionRetryContract = ActivityResultContracts.StartActivityForResult()
            composer.T(1853838576)
            val permissionRetryChanged = composer.i(permissionViewModel) or composer.i(this)
            var permissionRetryCallback = composer.H()
            if (permissionRetryChanged || permissionRetryCallback === empty) {
                permissionRetryCallback = PermissionResultHandler(permissionViewModel, this, 1)
                composer.e0(permissionRetryCallback)
            }
            composer.p(false)
            val permissionRetryLauncher =
                j0_2.E(permissionRetryContract, permissionRetryCallback as (Any?) -> Unit, composer)

            val permissionSettingsContract = ActivityResultContracts.StartActivityForResult()
            composer.T(1853850395)
            val permissionSettingsChanged = composer.i(permissionViewModel)
            var permissionSettingsCallback = composer.H()
            if (permissionSettingsChanged || permissionSettingsCallback === empty) {
                permissionSettingsCallback = PermissionResultCallback(permissionViewModel, 1)
                composer.e0(permissionSettingsCallback)
            }
            composer.p(false)
            val permissionSettingsLauncher =
                j0_2.E(permissionSettingsContract, permissionSettingsCallback as (Any?) -> Unit, composer)

            // Takes an IntentSender request, the kind the settings prompt effect below passes as
            // resolutionRequest.
            val resolutionContract = ActivityResultContracts.StartIntentSenderForResult()
            composer.T(1853920412)
            val resolutionChanged = composer.g(locationSettingsRequested) or composer.i(coroutineScope) or
                composer.i(locationViewModel) or composer.i(this) or composer.g(isLocationEnabled) or
                composer.g(checkInternet) or composer.g(sensorState) or composer.i(permissionSettingsLauncher) or
                composer.i(permissionViewModel) or composer.i(permissionLauncher) or composer.g(showPermissionDialog)
            var resolutionCallback = composer.H()
            if (resolutionChanged || resolutionCallback === empty) {
                // The same eleven values go to LocationResultHandler here and in the
                // multi-permission callback below, but locationSettingsRequested comes first here
                // and tenth there.
                resolutionCallback = LocationResultHandler(
                    locationSettingsRequested, this, coroutineScope, locationViewModel, isLocationEnabled,
                    checkInternet, sensorState, permissionSettingsLauncher, permissionViewModel, permissionLauncher,
                    showPermissionDialog
                )
                composer.e0(resolutionCallback)
            }
            composer.p(false)
            val resolutionLauncher = j0_2.E(resolutionContract, resolutionCallback as (Any?) -> Unit, composer)

            val multiPermissionContract = ActivityResultContracts.RequestMultiplePermissions()
            composer.T(1853930293)
            val multiPermissionChanged = composer.i(this) or composer.i(coroutineScope) or
                composer.i(locationViewModel) or composer.g(isLocationEnabled) or composer.g(checkInternet) or
                composer.g(sensorState) or composer.i(permissionSettingsLauncher) or composer.i(permissionViewModel) or
                composer.i(permissionLauncher) or composer.g(locationSettingsRequested) or
                composer.g(showPermissionDialog)
            var multiPermissionCallback = composer.H()
            // Rebuilt whenever any of its eleven keys changes, so the callback always closes over
            // the current launchers, states and view models.
            if (multiPermissionChanged || multiPermissionCallback === empty) {
                multiPermissionCallback = LocationResultHandler(
                    this, coroutineScope, locationViewModel, isLocationEnabled, checkInternet, sensorState,
                    permissionSettingsLauncher, permissionViewModel, permissionLauncher, locationSettingsRequested,
                    showPermissionDialog
                )
                composer.e0(multiPermissionCallback)
            }
            composer.p(false)
            val multiPermissionLauncher =
                j0_2.E(multiPermissionContract, multiPermissionCallback as (Any?) -> Unit, composer)

            val multiPermissionAltContract = ActivityResultContracts.RequestMultiplePermissions()
            composer.T(1853945257)
            val multiPermissionAltChanged = composer.i(this) or composer.i(permissionLauncherAlt)
            var multiPermissionAltCallback = composer.H()
            if (multiPermissionAltChanged || multiPermissionAltCallback === empty) {
                // The code 1 and permissionLauncherAlt are passed to ActivityCallback, the same
                // type onResume uses with 0 for the update check.
                multiPermissionAltCallback = ActivityCallback(1, this, permissionLauncherAlt)
                composer.e0(multiPermissionAltCallback)
            }
            composer.p(false)
            val multiPermissionLauncherAlt =
                j0_2.E(multiPermissionAltContract, multiPermissionAltCallback as (Any?) -> Unit, composer)

            // Ask the user to turn on location services when requested: once each time the flag is set, in an
            // effect, not at every recomposition
            val settingsPrompt: suspend (CoroutineScope) -> Unit = {
                if (locationSettingsRequested.value as Boolean && !LocationChecker.isEnabled(appContext)) {
                    val resolutionRequest = locationViewModel.resolutionRequest
                    if (resolutionRequest != null) {
                        resolutionLauncher.a(resolutionRequest)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.c_2.f(composer, locationSettingsRequested.value, settingsPrompt as (Any?, Any?) -> Any?)

            val permissionRequestContract = ActivityResultContracts.StartActivityForResult()
            composer.T(1853989416)
            val permissionRequestChanged = composer.i(permissionViewModel) or composer.i(this) or
                composer.i(coroutineScope) or composer.i(locationViewModel) or composer.g(isLocationEnabled) or
                composer.g(checkInternet) or composer.g(sensorState) or composer.i(permissionSettingsLauncher) or
                composer.i(permissionLauncher) or composer.g(locationSettingsRequested) or
                composer.g(showPermissionDialog) or composer.i(permissionLauncherAlt)
            var permissionRequestCallback = composer.H()
            if (permissionRequestChanged || permissionRequestCallback === empty) {
                // Takes the most inputs of any callback, including permissionLauncherAlt, which
                // the location result handlers above do not receive.
                permissionRequestCallback = PermissionRequestHandler(
                    permissionViewModel, this, sensorState, coroutineScope, locationViewModel, isLocationEnabled,
                    checkInternet, permissionSettingsLauncher, permissionLauncher, locationSettingsRequested,
                    showPermissionDialog, permissionLauncherAlt
                )
                composer.e0(permissionRequestCallback)
            }
            composer.p(false)
            val permissionRequestLauncher =
                j0_2.E(permissionRequestContract, permissionRequestCallback as (Any?) -> Unit, composer)

            /* ---------- dialogs ---------- */
            composer.T(1854107469)
            // The exit dialog's confirm action is ExitConfirmAction(3, …). Its dismiss and the
            // back action below both wrap showExitDialog in StateDismiss, with the codes 6 and 5.
            if (showExitDialog.value as Boolean) {
                composer.T(1854109354)
                val confirmChanged = composer.i(compassViewModel) or composer.i(this)
                var confirmAction = composer.H()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = ExitConfirmAction(3, compassViewModel, this)
                    composer.e0(confirmAction)
                }
                composer.p(false)
                composer.T(1854113287)
                val dismissChanged = composer.g(showExitDialog)
                var dismissAction = composer.H()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = StateDismiss(showExitDialog, 6)
                    composer.e0(dismissAction)
                }
                composer.p(false)
                ExitDialog(confirmAction as () -> Unit, dismissAction as () -> Unit, composer, 0)
            }
            composer.p(false)

            composer.T(1854115773)
            // The compass view model's showInfoDialog flag shows NoSensorDialog, and its dismiss
            // goes back to that view model through DialogCallback(…, 6).
            if (showInfoDialog.value) {
                composer.T(1854117230)
                val dismissChanged = composer.i(compassViewModel)
                var dismissAction = composer.H()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DialogCallback(compassViewModel, 6)
                    composer.e0(dismissAction)
                }
                composer.p(false)
                NoSensorDialog(null, dismissAction as () -> Unit, composer, 0)
            }
            composer.p(false)

            composer.T(1854119602)
            // The showSensorDialog flag shows NoFlashDialog, and its dismiss is StateDismiss on
            // that same flag with the code 3.
            if (showSensorDialog.value as Boolean) {
                composer.T(1854120997)
                val dismissChanged = composer.g(showSensorDialog)
                var dismissAction = composer.H()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = StateDismiss(showSensorDialog, 3)
                    composer.e0(dismissAction)
                }
                composer.p(false)
                NoFlashDialog(null, dismissAction as () -> Unit, composer, 0)
            }
            composer.p(false)

            composer.T(1854123099)
            if (showPermissionDialog.value as Boolean) {
                composer.T(1854124680)
                val dismissChanged = composer.g(showPermissionDialog)
                var dismissAction = composer.H()
                if (dismissChanged || dismissAction === empty) {
                    // The no-internet dismiss wraps both checkInternet and showPermissionDialog,
                    // so one dismiss acts on the internet flag and on this dialog's own flag.
                    dismissAction =
                        DismissAction(3, InternetSettingsCallbacks(checkInternet, showPermissionDialog as MutableState<Boolean>, 0))
                    composer.e0(dismissAction)
                }
                composer.p(false)
                NoInternetDialog(null, dismissAction as () -> Unit, composer, 0)
            }
            composer.p(false)

            val showAdDialog = androidx.compose.runtime.c_2.k(adViewModel.showAdDialog, composer)
            composer.T(1854129026)
            if (showAdDialog.value) {
                // AdDialog gets hostActivity, which is this same activity.
                AdDialog(hostActivity, composer, 0)
            }
            composer.p(false)

            /* ---------- effects ---------- */
            val locationEnabledKey = isLocationEnabled.value
            composer.T(1854132804)
            val effectChanged = composer.g(isLocationEnabled) or composer.i(this) or composer.g(locationRequested) or
                composer.i(locationViewModel) or composer.i(flashlightViewModel)
            var locationEffect = composer.H()
            if (effectChanged || locationEffect === empty) {
                locationEffect = LocationEffect(
                    isLocationEnabled, this, locationRequested, locationViewModel, flashlightViewModel, null
                )
                composer.e0(locationEffect)
            }
            composer.p(false)
            androidx.compose.runtime.c_2.f(composer, locationEnabledKey, locationEffect as (Any?, Any?) -> Any?)

            composer.T(1854149207)
            // Rebuilt when the compass, location, ad or flashlight view model changes identity, or
            // when either location flag changes.
            val lifecycleChanged = composer.i(compassViewModel) or composer.i(this) or composer.g(isLocationEnabled) or
                composer.g(locationRequested) or composer.i(locationViewModel) or composer.i(adViewModel) or
                composer.i(flashlightViewModel)
            var lifecycleCallback = composer.H()
            if (lifecycleChanged || lifecycleCallback === empty) {
                lifecycleCallback = LifecycleCallback(
                    compassViewModel, this, isLocationEnabled, locationRequested, locationViewModel, adViewModel,
                    flashlightViewModel
                )
                composer.e0(lifecycleCallback)
            }
            composer.p(false)
            U4.l_2.c(null, lifecycleCallback as (Any?) -> Any?, composer, 6)

            composer.T(1854170046)
            val backChanged = composer.g(showExitDialog)
            var backAction = composer.H()
            if (backChanged || backAction === empty) {
                backAction = StateDismiss(showExitDialog, 5)
                composer.e0(backAction)
            }
            composer.p(false)
            // The back action is passed with false as the first argument, and its StateDismiss
            // acts on showExitDialog.
            i1.c_2.a(false, backAction as () -> Unit, composer, 0, 1)

            /* ---------- root surface ---------- */
            P1_2.a(
                null, null, p_2.j_2, 0L, 0.0f, 0.0f,
                N0.k_2.d(
                    -1171529300,
                    MainScreenBody(
                        settingsState, permissionState, this, permissionViewModel, view, compassPaused, adViewModel,
                        sensorViewModel, coroutineScope, locationViewModel, isLocationEnabled, checkInternet,
                        sensorState, permissionSettingsLauncher, permissionLauncher, locationSettingsRequested,
                        showPermissionDialog, permissionRequestLauncher, multiPermissionLauncher, rotateFull,
                        flashlightViewModel, permissionRetryLauncher, permissionLauncherAlt, multiPermissionLauncherAlt,
                        isFlashOn, showSensorDialog, compassIconPainter, locationIconPainter, animatedRotation,
                        locationText, addressText, flashIconPainter
                    ),
                    composer
                ),
                composer, 12583296, 123
            )
        }
        val restartScope = composer.r()
        if (restartScope != null) {
            // The code 5 goes to ComposableRestart with this activity and the caller's original
            // changed flags, not the value that had 4 or 2 folded in.
            restartScope.d = ComposableRestart(this, changed, 5)
        }
    }

    /**
     * Logs the event through the activity itself as its context and attaches an empty Bundle, so
     * no parameters are sent with it.
     */
    fun logAnalyticsEvent(eventName: String) {
        FirebaseAnalytics.getInstance(appContext).logEvent(
            eventName, Bundle())
    }
}
