/*
 * Serves as one callback object for several Android result and UI hooks, with kind choosing the
 * branch and what arg, mainArg and extraArg must be. Kind 0 receives an AppUpdateInfo and keeps
 * three preference values: the highest offered code, the latest prompted code and a launch count.
 * Those values decide whether AppUpdateCustomActivity opens or the Play update flow starts. Kinds
 * 1 to 3 react to permission results in one of three ways: they store a LocationDeny, CameraDeny
 * or StorageDeny flag, hand a GeoCameraActivity Intent to a launcher, or raise a Compose flag or
 * dialog. Kind 4 registers sensors, kind 5 sets view content, and any other kind builds and
 * returns a preview view bound to a controller and lifecycle owner.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.briletia.compass.offline.direction.ui.activity.AppUpdateCustomActivity
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.briletia.compass.offline.direction.ui.activity.GeoCameraActivity
import app.core.PreferenceStore
import app.core.PromptState
import app.core.ShareLocationViewModel
import app.core.SensorViewModel
import app.dialog.DialogViewModel
import permission.LocationPermissionChecker
import androidx.compose.runtime.MutableState
import u1.j0_2

/**
 * Each branch casts its inputs on entry, so passing arguments that do not match the kind throws
 * ClassCastException before any preference is written.
 */
class ActivityCallback(val kind: Int, val mainArg: Any?, val extraArg: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val appUpdateInfo = arg as AppUpdateInfo
                val activity = mainArg as MainActivity
                val appUpdateManager = extraArg as AppUpdateManager
                val preferenceStore = PreferenceStore
                // Remember the highest version code offered to this device
                if (preferenceStore.getInAppUpdateMaxVersionCodeOfDevice(activity) < appUpdateInfo.availableVersionCode()) {
                    val availableVersionCode = appUpdateInfo.availableVersionCode()
                    preferenceStore.initPreferences(activity)
                    val editor = preferenceStore.preferences!!.edit()
                    editor.putInt("InAppUpdateMaxVersionCodeOfDevice", availableVersionCode)
                    editor.apply()
                }
                // Everything after the version bookkeeping runs only while PromptState.dismissed
                // is true; when it is false, the call only updates the stored maximum.
                if (PromptState.dismissed) {
                    // When the stored maximum does not exceed 37, the else branch resets the
                    // launch count to 1, so counting restarts once a higher code is offered.
                    if (37 < preferenceStore.getInAppUpdateMaxVersionCodeOfDevice(activity)) {
                        preferenceStore.initPreferences(activity)
                        // 22 is the fallback when MinForceCustomVersionCode was never written;
                        // with that fallback, 37 < 22 is false, so the forced screen opens only
                        // when a stored value above 37 exists.
                        var minForcedVersionCode = 22
                        if (preferenceStore.preferences!!.contains("MinForceCustomVersionCode")) {
                            minForcedVersionCode = preferenceStore.preferences!!.getInt("MinForceCustomVersionCode", 22)
                        }
                        if (37 < minForcedVersionCode) {
                            // The forced path resets the count and leaves PromptState.dismissed
                            // true, so while the stored values stay the same, each later call
                            // opens AppUpdateCustomActivity again.
                            preferenceStore.setInAppUpdateLaunchCount(activity, 1)
                            activity.startActivity(
                                Intent(
                                    activity,
                                    AppUpdateCustomActivity::class.java
                                )
                            )
                        } else {
                            // Clearing the flag means the path below runs at most once until
                            // PromptState.dismissed is set true again.
                            PromptState.dismissed = false
                            if (37 < preferenceStore.getInAppUpdateLatestVersionCode(activity)) {
                                // The count stops growing at 4, and a count already at 5 stays 5,
                                // which stops further prompts for the same version.
                                if (preferenceStore.getInAppUpdateLaunchCount(activity) < 4) {
                                    preferenceStore.setInAppUpdateLaunchCount(
                                        activity,
                                        preferenceStore.getInAppUpdateLaunchCount(activity) + 1
                                    )
                                }
                            } else {
                                // A latest code at or below 37 is raised to 37 and counting
                                // restarts at 1.
                                preferenceStore.initPreferences(activity)
                                val editor = preferenceStore.preferences!!.edit()
                                editor.putInt("InAppUpdateLatestVersionCode", 37)
                                editor.apply()
                                preferenceStore.setInAppUpdateLaunchCount(activity, 1)
                            }
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && 37 < appUpdateInfo.availableVersionCode()) {
                                // A newly offered code above the stored latest replaces it and
                                // restarts the count at 1, so each new version prompts at once;
                                // for example, latest 40, count 5 and available 41 give latest 41
                                // and count 1, and the flow starts.
                                if (preferenceStore.getInAppUpdateLatestVersionCode(activity) < appUpdateInfo.availableVersionCode()) {
                                    val availableVersionCode = appUpdateInfo.availableVersionCode()
                                    preferenceStore.initPreferences(activity)
                                    val editor = preferenceStore.preferences!!.edit()
                                    editor.putInt("InAppUpdateLatestVersionCode", availableVersionCode)
                                    editor.apply()
                                    preferenceStore.setInAppUpdateLaunchCount(activity, 1)
                                }
                                // The update flow is started on the first and the fourth launch
                                if (preferenceStore.getInAppUpdateLaunchCount(activity) == 1 || preferenceStore.getInAppUpdateLaunchCount(
                                        activity
                                    ) == 4
                                ) {
                                    // Moving from 4 to 5 before starting the flow makes the
                                    // fourth-launch prompt happen once; for example, count 3
                                    // becomes 4 above, the flow starts, and the count is left at
                                    // 5.
                                    if (preferenceStore.getInAppUpdateLaunchCount(activity) == 4) {
                                        preferenceStore.setInAppUpdateLaunchCount(
                                            activity,
                                            5
                                        )
                                    }
                                    // A SendIntentException is only logged; the launch count
                                    // changes made above are kept.
                                    try {
                                        appUpdateManager.startUpdateFlowForResult(
                                            appUpdateInfo,
                                            activity,
                                            ImmediateUpdateOptions(),
                                            123
                                        )
                                    } catch (e: IntentSender.SendIntentException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        preferenceStore.setInAppUpdateLaunchCount(activity, 1)
                    }
                }
                return Unit
            }
            1 -> {
                val permissions = arg as Map<*, *>
                val context = mainArg as Context
                val startActivityLauncher = extraArg as e.i_2
                // Both checks query the current permission state through LocationPermissionChecker
                // and are independent, so a denied location does not stop the camera Intent from
                // being handed on.
                if (!LocationPermissionChecker.hasLocationPermission(context)) {
                    PreferenceStore.instance.initPreferences(context)
                    val editor = PreferenceStore.instance.preferences!!.edit()
                    editor.putBoolean("LocationDeny", true)
                    editor.apply()
                }
                // With camera granted, the GeoCameraActivity Intent goes to
                // startActivityLauncher.a; otherwise only the CameraDeny flag is stored.
                if (LocationPermissionChecker.hasCameraPermission(context)) {
                    startActivityLauncher.a(
                        Intent(
                            context,
                            GeoCameraActivity::class.java
                        )
                    )
                } else {
                    PreferenceStore.instance.initPreferences(context)
                    val editor = PreferenceStore.instance.preferences!!.edit()
                    editor.putBoolean("CameraDeny", true)
                    editor.apply()
                }
                return Unit
            }
            2 -> {
                val granted = arg as Boolean
                val shareLocationViewModel = mainArg as ShareLocationViewModel
                val dialogViewModel = extraArg as DialogViewModel
                // The dialog is made visible whatever the value of granted, which itself is only
                // passed on to shareLocationState.j.
                shareLocationViewModel.shareLocationState.j(null, granted)
                dialogViewModel.setDialogVisible(true)
                return Unit
            }
            3 -> {
                arg as Boolean
                val context = mainArg as Context
                val storagePermission = extraArg as MutableState<Boolean>
                // A denial only stores StorageDeny; a grant sets the Compose state to true so its
                // readers recompose, and this branch never sets it back to false.
                if (!LocationPermissionChecker.hasStoragePermission(context)) {
                    PreferenceStore.instance.initPreferences(context)
                    val editor = PreferenceStore.instance.preferences!!.edit()
                    editor.putBoolean("StorageDeny", true)
                    editor.apply()
                } else {
                    storagePermission.value = true
                }
                return Unit
            }
            4 -> {
                //Call the method once the lifecycle becomes `RESUMED` and cancel when the scope becomes `PAUSED`
                arg as G2.h_2
                val sensorViewModel = mainArg as SensorViewModel
                val context = extraArg as Context
                // Sensors are registered on every invocation, and a new EmptyLifecycleEffectResult is returned each
                // time.
                sensorViewModel.registerSensors(context)
                return EmptyLifecycleEffectResult()
            }
            5 -> {
                val view = arg as j0_2
                val getView = mainArg as (Any?) -> Any?
                val content = extraArg as Function2<*, *, *>
                // The content from extraArg is wrapped in AddressLockLambda with 3 and in Q0.a_2
                // and set before getView receives the view, so the receiver gets a view that
                // already has content.
                view.setContent(
                    Q0.a_2(
                        525410606,
                        AddressLockLambda(
                            content as Q0.a_2,
                            3
                        ),
                        true
                    )
                )
                getView.invoke(view)
                return Unit
            }
            else -> {
                val context = arg as Context
                val controller = mainArg as a0.d_2
                val lifecycleOwner = extraArg as LifecycleOwner
                val previewView = a0.m_2(context)
                previewView.setController(controller)
                // The main-thread check runs before the lifecycle owner is assigned and before
                // controller.o is called.
                LocationPermissionChecker.checkMainThread()
                controller.B_3 = lifecycleOwner
                controller.o(null)
                // Unlike the other kinds, which return Unit or an EmptyLifecycleEffectResult, this
                // one returns the view it created.
                return previewView
            }
        }
    }
}
