/*
 * Composes the settings dialog screen as a full-size Box that holds a Scaffold and an optional
 * loading overlay. The top bar is ScreenTopBar in mode 1, and it is the only part that receives
 * setShowDialog. Every other held value goes to SettingsLayout as the Scaffold body. The
 * MutableState and Ref objects are passed on as the same instances, so a card that writes one of
 * them, such as consentProgress, changes what this host reads. consentProgress is the only state
 * this class reads itself, and it alone decides whether LoadingIndicator is drawn.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ads2.AdLoadCallback
import androidx.compose.ui.text.font.FontFamily
import app.dialog.DialogViewModel
import app.loading.LoadingIndicator
import kotlin.jvm.internal.Ref

/**
 * Holds the screen's state and passes it to ScreenTopBar and SettingsLayout. The arguments
 * below are passed by position, so their order must match SettingsLayout's constructor.
 */
class SettingsDialogHost(
    private val activity: Activity,
    private val setShowDialog: j4.c_2,
    private val context: Context,
    private val isAdReady: MutableState<Boolean>,
    private val dialogViewModel: DialogViewModel,
    private val billingRef: Ref.ObjectRef<Any?>,
    private val billingListener: AdLoadCallback,
    private val titleFont: FontFamily,
    private val userManualPage: MutableState<Boolean>,
    private val iconTint: Long,
    private val bodyFont: FontFamily,
    private val calibrationPage: MutableState<Boolean>,
    private val storageProgress: MutableState<Boolean>,
    private val storageMessage: MutableState<String?>,
    private val moreAppsPage: MutableState<Boolean>,
    private val consentManagerRef: Ref.ObjectRef<Any?>,
    private val retryCount: Ref.IntRef,
    private val handler: Handler,
    private val consentTask: ConsentFormTask,
    private val consentProgress: MutableState<Boolean>,
    private val legalPage: MutableState<Boolean>,
    private val packageInfo: PackageInfo
) : @Composable () -> Unit {
    /**
     * Reading consentProgress.value inside invoke ties this composition to that state. Setting it
     * to true or false therefore re-runs invoke, which adds or removes the overlay. The top bar
     * and body objects are constructed afresh every time invoke runs.
     */
    @Composable
    override fun invoke() {
        // The Box lets the loading indicator be drawn over the whole Scaffold, top bar included.
        Box(modifier = Modifier.fillMaxSize()) {
            // The Scaffold supplies the inner padding that SettingsLayout applies to its root
            // column.
            Scaffold(
                topBar = ScreenTopBar(activity, setShowDialog, 1),
                content = SettingsLayout(
                    context,
                    isAdReady,
                    activity,
                    dialogViewModel,
                    billingRef,
                    billingListener,
                    titleFont,
                    userManualPage,
                    iconTint,
                    bodyFont,
                    calibrationPage,
                    storageProgress,
                    storageMessage,
                    moreAppsPage,
                    consentManagerRef,
                    retryCount,
                    handler,
                    consentTask,
                    consentProgress,
                    legalPage,
                    packageInfo
                )
            )
            // This is declared after the Scaffold, so it draws on top of it. consentProgress is
            // the same state SettingsLayout receives.
            if (consentProgress.value) {
                // The indicator takes no arguments, so it shows only that consent work is in
                // progress. It goes away on the first composition after consentProgress returns to
                // false.
                LoadingIndicator()
            }
        }
    }

}
