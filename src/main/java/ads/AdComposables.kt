/*
 * Draws the startup promo screen and the promo card for one of the app's own promoted apps.
 * showStartupPromo composes only when ads are not removed and the alternate native loader is
 * enabled. It collects that loader's three flows as Compose state, schedules a NativeAdLoadTask
 * and renders AdScreenContent with the same state. The mutable sizing fields below are shared:
 * showStartupPromo enlarges them when the landscape layout resource is true, and showPromoCard
 * reads them for its layout.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.PreferenceStore
import app.nativeads.NativeAdLoadTask
import app.settings.AdScreenContent
import androidx.compose.ui.unit.sp
import app.ui.ComposableContent
import app.ui.NativeAdViewFactory
import com.google.android.gms.ads.nativead.NativeAd

object AdComposables {

    @Composable
    fun showStartupPromo(
        modifier: Modifier = Modifier,
        context: Context,
        mainActivity: Activity
    ) {
        val preferenceData = PreferenceStore.instance

        // When getRemoveAdsAll returns true the whole body is skipped, so nothing composes and no
        // load task is scheduled.
        if (preferenceData.getRemoveAdsAll(context).not())
        {
            if (NativeAdLoaderAlt.enabled) {
                // The loader is created on first use and stored in NativeAdLoaderAlt.instance, so
                // later compositions reuse the same instance and its flows.
                val nativeAdLoader = NativeAdLoaderAlt.instance
                    ?: NativeAdLoaderAlt().also {
                        NativeAdLoaderAlt.instance = it
                    }
                // collectAsState subscribes to each flow while this composable stays in
                // composition, and a new emission recomposes the readers of that state.
                val adCounter = nativeAdLoader.adCountFlow.collectAsState()
                val nativeAd = nativeAdLoader.nativeAdFlow.collectAsState()
                val isMuted = nativeAdLoader.mutedFlow.collectAsState()

                // A true value of the landscape_native_ad_layout boolean resource selects the
                // larger card sizes below.
                val largeCard = context.resources.getBoolean(
                    (R.bool.landscape_native_ad_layout).toInt()
                )

                // These writes change the object-wide fields, which last for the process, and
                // nothing here writes the defaults back, so showPromoCard keeps the large sizes
                // afterwards. Example: padding goes from 8 to 12, so the text column spacing
                // (padding - 4) goes from 4 dp to 8 dp.
                if (largeCard) {
                    bodySize = 18.sp
                    padding = 12f
                    titleSize = 20.sp
                    cardHeight = 62f
                    buttonSize = 24.sp
                }

                // The load task runs 1500 ms later on the main thread. It is posted once when the card
                // enters composition, and again only when one of the six keys changes.
                LaunchedEffect(nativeAd, isMuted, adCounter, context, nativeAdLoader, mainActivity) {
                    // The task gets the State holders themselves rather than their current values,
                    // plus kind 2. collectAsState returns the same holder across recompositions,
                    // so a new emission alone does not change the effect keys or post the task
                    // again.
                    Handler(Looper.getMainLooper())
                        .postDelayed(
                            NativeAdLoadTask(
                                nativeAd,
                                isMuted,
                                adCounter,
                                context,
                                nativeAdLoader,
                                mainActivity,
                                2
                            ), 1500L
                        )
                }

                // Forces left-to-right layout for the ad screen whatever the locale's direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // AdScreenContent returns a composable function, which is invoked here with
                    // the current composer and 0 as its changed flags.
                    AdScreenContent(
                        U0.o_2.of(modifier),
                        nativeAd,
                        isMuted,
                        context,
                        mainActivity
                    )(ComposerBridge.wrap(currentComposer), 0)
                }
            }
        }
    }

    /**
     * Card spacing in dp. showPromoCard also uses padding - 4 for the text column, so values below
     * 4 give a negative spacing.
     */
    var padding = 8f
    /**
     * Side length in dp of the square app icon on the promo card.
     */
    var cardHeight = 55f
    /**
     * Title and description sizes read by showPromoCard; the large layout raises each by 2 sp.
     */
    var titleSize = 18.sp
    var bodySize = 16.sp
    var buttonSize = 22.sp


    // The native ad binder is ScreenCallbacks kind 2 (NativeAdViewFactory), an AndroidView factory over the ad.
    @Composable
    fun showNativeAd(ad: NativeAd) {
        AndroidView({ NativeAdViewFactory(ad)(it) as View })
    }


    @Composable
    fun showPromoCard(
        context: Context,
        activity: Activity,
        v: LocalAppData
    ) {
        // The whole card is clickable with PromoCardClick kind 3, while the button uses kind 4, so
        // the two taps stay distinguishable.
        Column(
            Modifier
                .fillMaxWidth(1f)
                .clickable(
                    onClick = PromoCardClick(activity, v, 3)
                ),
            Arrangement.spacedBy(padding.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is a cardHeight-by-cardHeight square (55 dp, or 62 dp in the large
                // layout), and adName is its accessibility description.
                Image(
                    painterResource(v.appIcon),
                    contentDescription = v.adName,
                    Modifier.size(cardHeight.dp)
                )

                // Fills the width left in the row after the icon, and its start padding keeps the
                // text clear of the icon.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(start = padding.dp),
                    verticalArrangement = Arrangement.spacedBy((padding - 4).dp)
                ) {
                    // Font padding is turned off on both texts so they take no extra space above
                    // and below the glyphs.
                    Text(
                        stringResource(v.appName),
                        color = Color.Black,
                        fontSize = titleSize,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    // A long description is cut at three lines and ends with an ellipsis.
                    Text(
                        stringResource(v.appDescription),
                        color = Color.DarkGray,
                        fontSize = bodySize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }

            // The button keeps a fixed 48 dp height whatever the sizing fields hold. Its label
            // comes from ComposableContent kind 1, invoked with this RowScope, Unit and 0.
            Button(
                onClick = PromoCardClick(activity, v, 4),
                Modifier
                    .fillMaxWidth(1f)
                    .height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorPrimary),
                    contentColor = Color.White
                ),
                content = { ComposableContent(1, context, v)(this, Unit, 0) }
            )
        }
    }
}
