/*
 * Stacks a scrolling block of three value cards above two buttons and an optional banner, all
 * inside one column painted with the theme background. Every input is a state the caller holds,
 * and reading latitudeState, longitudeState or addressState during composition subscribes the page
 * to it, so any change recomposes the whole page. Card clicks go to per-card actions built afresh
 * on each composition. The share button gets every state, and the map button gets only the
 * coordinates.
 */
package app.settings

import ads.BannerAdController
import android.app.Activity
import android.content.Context
import android.location.Address
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.DialogActions
import app.ui.MapLocationAction
import app.banner.BannerAd
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.theme.LocalAppColors
import app.ui.ValueCard

/**
 * Renders the coordinates page from the given states; the cards and both buttons read and write
 * these same states.
 */
class CoordinatesPanel(
    val context: Context,
    val latitudeState: MutableState<Double>,
    val formatter: LocationViewModel,
    val longitudeState: MutableState<Double>,
    val addressState: MutableState<Address?>,
    val activity: Activity
) {
    /**
     * Every panel instance refers to the same PreferenceStore.
     */
    val preferences = PreferenceStore
    /**
     * Invoking the panel like a function composes it: callers build a panel, then call it with the
     * Scaffold's inner padding, as in CoordinatesPanel(...)(paddings).
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding comes first, then fill and background, so the background covers only the area
        // inside innerPadding and not the space under the bars.
        Column(
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(LocalAppColors.current.background, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scrollable block with the three value cards
            Column(
                Modifier
                    .imePadding()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 20 dp spacer precedes each card, so the first card starts 20 dp below the top
                // of the scroll area.
                Spacer20()
                // A value of exactly 100.0 shows an empty card rather than a formatted value;
                // index 0 ties this card's action to latitudeState.
                ValueCard(
                    if (latitudeState.value == 100.0) ""
                    else LocationViewModel.formatCoordinate(
                        context, latitudeState.value
                    ),
                    { ComponentContent.latitudeCard() },
                    LocationCopyAction(context, latitudeState, formatter, 0)
                )
                Spacer20()
                // Same pattern as the first card, with 200.0 as the value that shows empty text
                // and index 1.
                ValueCard(
                    if (longitudeState.value == 200.0) ""
                    else LocationViewModel.formatCoordinateCopy(context, longitudeState.value),
                    { ComponentContent.longitudeCard() },
                    LocationCopyAction(context, longitudeState, formatter, 1)
                )
                Spacer20()
                ValueCard(
                    addressState.value?.getAddressLine(0) ?: "",
                    { ComponentContent.addressCard() },
                    DialogActions(3, context, addressState)
                )
            }
            // Everything from here down sits outside the scrolling block, directly in the outer
            // column.
            Spacer20()
            // The submit action gets all three states, so it sees the two values and the address
            // together.
            Button(
                LocationShareAction(context, latitudeState, formatter, longitudeState, addressState),
                Modifier.fillMaxWidth(0.75f),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.button_background))
            ) {
                ComponentContent.shareLocationButton()
            }
            // A 10 dp gap separates the two buttons, half the 20 dp used elsewhere on the page.
            // Both buttons take three quarters of the width, a 25 dp rounded shape and the
            // button_background colour; only their click actions and labels differ.
            Spacer(Modifier.height(10.dp))
            // This action gets only the two numeric states, not the address.
            Button(
                { MapLocationAction(latitudeState, longitudeState, context)() },
                Modifier.fillMaxWidth(0.75f),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.button_background))
            ) {
                ComponentContent.viewOnMapButton()
            }
            Spacer20()
            // The banner appears only when ads are not removed and the controller is enabled; the
            // preference is read again on every recomposition.
            if(!preferences.getRemoveAdsAll(context)) {
                if(BannerAdController.enabled) {
                    Row(
                        Modifier.fillMaxWidth(1.0f),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // The banner gets the panel's context and activity and a plain Modifier.
                        // The Row around it supplies the full width and vertical centring.
                        BannerAd.Banner(Modifier, context, activity)
                    }
                }
            }
        }
    }

    /**
     * The shared 20 dp vertical gap used above each card and around the button pair and banner.
     */
    @Composable
    private fun Spacer20() {
        Spacer(Modifier.height(20.dp))
    }
}
