/*
 * Lays out the settings body as a column with three parts: an optional remove-ads header, a
 * scrolling stack of three cards, and a closing step. That closing step either calls the ad prompt
 * or tells the view model that no dialog is shown. The constructor parameter named adCallback
 * holds the Context, and PremiumStatus, the header, all three cards and the prompt each receive it
 * as their context. The shared MutableState and Ref objects go into the cards unchanged, so the
 * cards write the very states the host reads. Apart from the premium test, the layout itself reads
 * only isAdReady on each composition.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Handler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ads.BannerAdController
import app.ads.RemoveAdsHeader
import app.ads2.AdLoadCallback
import app.core.PremiumStatus
import androidx.compose.ui.text.font.FontFamily
import app.dialog.DialogViewModel
import app.prompt.AdPromptDialog
import kotlin.jvm.internal.Ref

/**
 * Content for the Scaffold body. It takes the Scaffold's inner padding and hands the stored state
 * on to the ad header and the three settings cards.
 */
class SettingsLayout(
    private val adCallback: Context,
    private val isAdReady: MutableState<Boolean>,
    private val activity: Activity,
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
) : @Composable (PaddingValues) -> Unit {
    /**
     * The children appear in composition order: the header first, then the scrolling column, then
     * the prompt step. The outer column does not scroll, so anything placed before or after the
     * inner column stays still while the cards scroll. isAdReady is a MutableState read on every
     * composition, so when it becomes true the next composition takes the else branch.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The inner padding keeps this content clear of the Scaffold's top bar.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Premium users never see the banner header. The check runs on each composition, so
            // the header goes away as soon as PremiumStatus reports premium.
            if (!PremiumStatus.isPremium(adCallback)) {
                // The header is always laid out left-to-right
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                    content = RemoveAdsHeader(activity, billingRef, billingListener, adCallback)
                )
            }

            // The three cards are in their own scrolling column, so the banner header above stays
            // fixed while the settings scroll.
            Column(
                modifier = n0.m0_2.t(Modifier)
                    .background(colorResource(R.color.page_background), RectangleShape)
                    .verticalScroll(rememberScrollState())
            ) {
                // All three cards share the same 16 dp padding, 8 dp elevation and container
                // colour. Only their content lambdas differ.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.card_background)),
                    content = { InfoCardContent(
                        titleFont,
                        adCallback,
                        userManualPage,
                        Color(iconTint),
                        bodyFont,
                        calibrationPage
                    )(this) }
                )
                // The first card's content is a lambda that builds InfoCardContent and applies it
                // to the card's ColumnScope. This card instead passes the SettingsCardContent
                // object itself as the slot, so that object must work as a ColumnScope composable.
                // This card and the first both get the tint as Color(iconTint), which reads the
                // Long as packed ARGB; for example, 0xFFFFFFFF gives opaque white. AboutCard below
                // gets the raw Long instead.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.card_background)),
                    content = SettingsCardContent(
                        titleFont,
                        adCallback,
                        activity,
                        storageProgress,
                        Color(iconTint),
                        bodyFont,
                        storageMessage
                    )
                )
                // This card receives the ConsentFormTask (as consentTask) together with the
                // Handler and state it works with.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.card_background)),
                    content = AboutCard(
                        titleFont,
                        adCallback,
                        activity,
                        iconTint,
                        bodyFont,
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
            }

            // The prompt shows only when no ad is ready, the banner controller is enabled, and the
            // window is not in multi-window mode. isInMultiWindowMode needs API 24 (N), so the SDK
            // check must come first to short-circuit on older devices.
            if (!isAdReady.value && BannerAdController.enabled && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !activity.isInMultiWindowMode)) {
                // Two traces with no ad ready and the controller enabled. On API 23 the SDK test
                // is true, so isInMultiWindowMode is never called and the prompt call runs. On API
                // 30 in split screen the last test is false, so the else branch runs. In
                // compositions that call the prompt, setDialogShown(false) is skipped, so the view
                // model keeps the value it last had.
                AdPromptDialog(null, adCallback, activity)
            } else {
                // This runs on every composition that skips the prompt, so the view model is told
                // each time that the dialog is not shown.
                dialogViewModel.setDialogShown(false)
            }
        }
    }

}
