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
import app.density.SettingsProvider
import app.dialog.DialogViewModel
import app.loading.LoadingIndicator
import kotlin.jvm.internal.Ref

/**
 * Holds the screen's state and passes it to ScreenTopBar and ConsentScreenLayout. The unnamed
 * arguments below are passed by position, so their order must match ConsentScreenLayout's
 * constructor.
 */
class ConsentScreenHost(
    private val parentAdView: Activity,
    private val dialogState: j4.c_2,
    private val consentPrefsReset: Context,
    private val autoRefreshEnabled: MutableState<Boolean>,
    private val saveAdPrefs: DialogViewModel,
    private val removeAdsEnabled: Ref.ObjectRef<Any?>,
    private val isProValue: AdLoadCallback,
    private val showRewardDialog: SettingsProvider,
    private val billingClientHolder: MutableState<Boolean>,
    private val numberOfInitializationAttempts: Long,
    private val initializationStartTime: SettingsProvider,
    private val isCooldownInitialized: MutableState<Boolean>,
    private val billingProductId: MutableState<Boolean>,
    private val billingPurchaseToken: MutableState<String?>,
    private val resultState: MutableState<Boolean>,
    private val isRestoreRequested: Ref.ObjectRef<Any?>,
    private val isRestoreDescendingOrder: Ref.IntRef,
    private val restoreCount: Handler,
    private val showRestartOption: ConsentFormTask,
    private val adCacheInitialized: MutableState<Boolean>,
    private val isRestored: MutableState<Boolean>,
    private val uri: PackageInfo
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Box lets the loading indicator be drawn over the whole Scaffold, top bar included.
        Box(modifier = Modifier.fillMaxSize()) {
            // The Scaffold supplies the inner padding that ConsentScreenLayout applies to its root
            // column.
            Scaffold(
                topBar = ScreenTopBar(parentAdView, dialogState, 1),
                content = ConsentScreenLayout(
                    consentPrefsReset,
                    autoRefreshEnabled,
                    parentAdView,
                    saveAdPrefs,
                    removeAdsEnabled,
                    isProValue,
                    showRewardDialog,
                    billingClientHolder,
                    numberOfInitializationAttempts,
                    initializationStartTime,
                    lastRefreshState = isCooldownInitialized,
                    isProUser = billingProductId,
                    isSubscribed = billingPurchaseToken,
                    showFullscreenAd = resultState,
                    billing = isRestoreRequested,
                    reviewAdContainer = isRestoreDescendingOrder,
                    showNotification = restoreCount,
                    showNetworkError = showRestartOption,
                    consentDone = adCacheInitialized,
                    resetConsent = isRestored,
                    isRestorePending = uri
                )
            )
            // This is declared after the Scaffold, so it draws on top of it. adCacheInitialized is
            // the same state ConsentScreenLayout receives as consentDone.
            if (adCacheInitialized.value) {
                LoadingIndicator()
            }
        }
    }

}
