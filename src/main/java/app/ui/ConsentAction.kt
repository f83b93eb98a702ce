/*
 * Puts two unrelated screen actions behind one Function0: the private constructor stores
 * everything in eight shared slots, and each public constructor fixes the action number and what
 * each slot holds. Action 0 forwards its arguments to ResultAction and runs it. Action 1 logs a
 * click and passes the AppSupport checks. It then stores a ConsentManager in the caller's shared
 * reference and either requests a consent update, shows the privacy options form or shows the
 * local PrivacyDialog. invoke always returns Unit.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.ads2.ConsentManager
import app.ads2.ConsentInfoUpdateListener
import app.consent.ConsentCallback
import app.core.DenyPermissionViewModel
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.map.SnapshotCallback
import app.settings.ConsentFormDismissListener
import app.settings.ConsentFormTask
import app.settings.PrivacyDialog
import app.support.AppSupport
import com.google.android.gms.maps.GoogleMap
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

// Action 0 saves a map snapshot, action 1 opens the ad consent flow.
class ConsentAction private constructor(
    val action: Int,
    val mapOrProgressState: MutableState<Any?>,
    val context: Context,
    val viewModelOrRetryCount: Any?,
    val launcherOrHandler: Any?,
    val permissionStateOrManagerRef: Any?,
    val activity: Activity,
    val viewModelOrRunnable: Any?
) : Function0<Any?> {
    /**
     * Builds action 0; slots pair up by position, so googleMap lands in mapOrProgressState and
     * locationViewModel in viewModelOrRunnable.
     */
    constructor(
        googleMap: MutableState<Any?>,
        context: Context,
        denyPermissionViewModel: DenyPermissionViewModel,
        storagePermissions: ActivityResultLauncher<String>,
        storagePermission: MutableState<Any?>,
        activity: Activity,
        locationViewModel: LocationViewModel
    ) : this(0, googleMap, context, denyPermissionViewModel, storagePermissions, storagePermission, activity, locationViewModel)

    /**
     * Builds action 1; the ConsentFormTask must also be a Runnable, because invoke casts it to one
     * before posting it on the handler.
     */
    constructor(
        context: Context,
        activity: Activity,
        googleConsentManager: Ref.ObjectRef<Any?>,
        reloadCountOnErrorOfConsentForm: Ref.IntRef,
        consentProgressHandler: Handler,
        consentProgressRunnable: ConsentFormTask,
        showProgress: MutableState<Boolean>
    ) : this(1, showProgress as MutableState<Any?>, context, reloadCountOnErrorOfConsentForm, consentProgressHandler, googleConsentManager, activity, consentProgressRunnable)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (action) {
            // The snapshot action lives in ResultAction, which builds without the consent flow.
            0 -> {
                ResultAction(mapOrProgressState, context, viewModelOrRetryCount as DenyPermissionViewModel, launcherOrHandler as ActivityResultLauncher<String>, permissionStateOrManagerRef as MutableState<*>, activity, viewModelOrRunnable as LocationViewModel)()
            }
            else -> {
                // These casts mirror the argument order of the action 1 constructor and throw
                // ClassCastException for slots filled any other way.
                val googleConsentManager = permissionStateOrManagerRef as Ref.ObjectRef<ConsentManager?>
                val reloadCount = viewModelOrRetryCount as Ref.IntRef
                val handler = launcherOrHandler as Handler
                val runnable = viewModelOrRunnable as Runnable
                val showProgress = mapOrProgressState as MutableState<Boolean>
                FirebaseAnalytics.getInstance(context).logEvent("Setting_PersonalizedAdExperience_Clk", Bundle())
                // Nothing happens when postOnceDelayed(800L) returns false; when it is true, a
                // missing internet capability shows an alert dialog instead.
                if (AppSupport.postOnceDelayed(800L)) {
                    if (AppSupport.hasInternetCapability(activity)) {
                        val consentManager = ConsentManager.getInstance(context)
                        // Written into the shared reference so the caller sees the same manager
                        // after this call.
                        googleConsentManager.element = consentManager
                        // UNKNOWN means the UMP SDK has no consent state yet, so an update is
                        // requested; both listeners share one ConsentCallback and differ only by
                        // their last argument, 0 for success and 1 for failure.
                        if (consentManager.consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                            val manager = googleConsentManager.element!!
                            val callback = ConsentCallback(8)
                            val parameters = ConsentManager.buildConsentRequestParameters()
                            val onSuccess = ConsentInfoUpdateListener(manager, callback, 0)
                            val onFailure = ConsentInfoUpdateListener(manager, callback, 1)
                            manager.consentInformation.requestConsentInfoUpdate(activity, parameters, onSuccess, onFailure)
                            // Shows progress, sets the shared counter to 5 and schedules the
                            // runnable 2000 ms later; the dismiss listener on the other branch
                            // gets these same objects.
                            showProgress.value = true
                            reloadCount.element = 5
                            handler.postDelayed(runnable, 2000L)
                        } else {
                            if (googleConsentManager.element!!.isPrivacyOptionsRequired()) {
                                UserMessagingPlatform.showPrivacyOptionsForm(
                                    activity,
                                    ConsentFormDismissListener(reloadCount, handler, runnable as ConsentFormTask, context, showProgress, 0)
                                )
                            } else {
                                // With no privacy options required, progress is cleared and the
                                // in-app PrivacyDialog is shown, its window animation set before
                                // show.
                                showProgress.value = false
                                FirebaseAnalytics.getInstance(context).logEvent("Setting_PersonalizedAdExperience_Clk", Bundle())
                                val privacyDialog: Dialog = PrivacyDialog(context)
                                privacyDialog.getWindow()?.getAttributes()?.windowAnimations = R.style.MyDialogAnimation
                                privacyDialog.show()
                            }
                        }
                    } else {
                        AppSupport.showAlertDialog(context)
                    }
                }
            }
        }
        return Unit
    }
}
