/*
 * Shows the device's current position as a compass image and a latitude/longitude pair, and lets
 * the user copy that pair to the clipboard or send it through the system share sheet.
 * ScreenContent collects compassImage, latitude, longitude and addressResult from the view model
 * that shareLocationViewModel() returns, and recomposes when any of them changes. On first
 * composition it asks the view model for a location, but only while addressResult is still null.
 * The copy action and the share action both use the coordinate string built in the same
 * composition, so the copied and shared text match what the screen shows. onConfigurationChanged
 * works on state held by AdsManager.instance, not by this screen.
 */
package com.briletia.compass.offline.direction.ui.activity

import ads.AdsManager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast

import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.compass.offline.direction.R

import injection.shareLocationViewModel

import java.util.Locale

import theme.LocalThemeColors
import theme.fontFamily

class ShareLocationActivity : AppCompatActivity() {

    /**
     * The lazy resolves to the activity itself, so `context` is the activity; `startActivity` on
     * it stays inside this task.
     */
    private val contextLazy = lazy { this }
    val context: Context by contextLazy

    /**
     * Replaces the primary clip on the system clipboard with a plain-text clip named by `label`,
     * then shows a short toast. It uses the Context it is given, not the `context` field.
     */
    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        // "Copied" confirmation message
        Toast.makeText(context, context.getString(R.string_a.location_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Nothing happens when AdsManager.instance is null. For example, a rotation from 411 to 891 dp
     * stores 891 and clears the banner. A second change that arrives with 891 again finds equal
     * widths and leaves the banner alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val width = newConfig.screenWidthDp
        val adsManager = AdsManager.instance
        // The banner is sized for the screen width, so drop it when the width changes
        if (adsManager != null && adsManager.screenWidthDp != width) {
            adsManager.screenWidthDp = width
            val bannerAdView = adsManager.bannerAdView
            // The view is destroyed first and the state set to null after, so the state keeps no
            // reference to a destroyed view.
            bannerAdView.value?.destroy()
            bannerAdView.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val color = Color.Transparent
        // The same transparent colour goes to both the light and dark slots of each bar, so the
        // content draws behind the status and navigation bars. The top bar uses statusBarsPadding
        // to keep its heading out from under the status bar.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(color.toArgb(), color.toArgb()),
            navigationBarStyle = SystemBarStyle.auto(color.toArgb(), color.toArgb())
        )
        super.onCreate(savedInstanceState)
        // Tags later crash reports with this screen's name.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ShareLocationActivity")
        setContent {
            ScreenContent()
        }
    }

    @Composable
    fun ScreenContent() {
        val viewModel = shareLocationViewModel()
        val compassImage by viewModel.compassImage.collectAsState()
        val longitude by viewModel.longitude.collectAsState()
        val latitude by viewModel.latitude.collectAsState()
        val addressResult by viewModel.addressResult.collectAsState()

        // A back press finishes only this activity.
        BackHandler {
            finish()
        }

        // The key is the constant null, so the block runs once when the screen enters composition
        // and not on each recomposition. addressResult is read once, at that moment.
        DisposableEffect(null) {
            if (addressResult == null) {
                viewModel.requestLocation(this@ShareLocationActivity)
            }
            onDispose { }
        }

        Scaffold(
            topBar = {
                Text(
                    text = stringResource(id = R.string.screen_share_current_location_heading),
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(16.dp),
                    textAlign = TextAlign.Center,
                    fontFamily = fontFamily,
                    fontSize = 16.sp
                )
            }
        ) { paddingValues ->
            val coordinates = String.format(
                Locale.getDefault(),
                "%.6f°, %.6f°",
                latitude,
                longitude
            )
            // The coordinates use six decimals in the default locale. Latitude 48.8584 and
            // longitude 2.2945 give "48.858400°, 2.294500°" in an English locale. A locale with a
            // decimal comma gives "48,858400°, 2,294500°", and that same text is what gets copied
            // and shared.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // While compassImage is null, the compass_0 drawable is shown. With no content
                // description, screen readers skip the image.
                Image(
                    painter = compassImage ?: painterResource(id = R.drawable.compass_0),
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                )

                // Coordinates Section with Copy Button
                InfoRow(value = coordinates, icon = {
                    Icon(painter = painterResource(id = R.drawable.short_pasteboard), contentDescription = null)
                }, onClick = {
                    copyToClipboard(
                        context,
                        "Coordinates",
                        coordinates
                    )
                })

                // The share intent carries the coordinate string as plain text. createChooser
                // shows the app picker on every tap, even if the user has picked a default share
                // target.
                ActionButton(
                    text = stringResource(id = R.string.screen_share_current_location),
                    onClick = {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, coordinates)
                        }
                        context.startActivity(
                            Intent.createChooser(
                                shareIntent, context.getString(R.string.screen_share_current_location)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * The field is disabled and read-only with a no-op onValueChange, so the user cannot edit the
     * value. For that reason only the disabled colours are set. The `icon` slot is drawn as the
     * field's label, and `onClick` goes only to the trailing button.
     */
    @Composable
    fun InfoRow(
        value: String,
        icon: @Composable () -> Unit,
        onClick: () -> Unit,
    ) {
        // Theme colours are read from the composition local each time this composes, so a theme
        // change recolours the field.
        val themeColors = LocalThemeColors.current
        // Read-only, disabled field that shows the value with a copy action
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            enabled = false,
            readOnly = true,
            textStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            ),
            label = icon,
            trailingIcon = {
                IconButton(onClick = onClick) {
                    // This button is the row's only click target. It is where the copy callback
                    // from ScreenContent runs.
                    Icon(
                        painter = painterResource(id = R.drawable.short_pasteboard),
                        contentDescription = null
                    )
                }
            },
            shape = RoundedCornerShape(15),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = themeColors.fieldText,
                disabledContainerColor = themeColors.fieldBackground,
                disabledBorderColor = themeColors.fieldBorder,
                disabledTrailingIconColor = themeColors.fieldText,
                disabledLabelColor = themeColors.fieldText
            )
        )
    }

    /**
     * Draws a button 48 dp tall at three quarters of the available width, with the theme's title
     * colour as its background and white text. With zero content padding, the text is sized only
     * by the button's own bounds.
     */
    @Composable
    fun ActionButton(
        text: String,
        onClick: () -> Unit,
    ) {
        val themeColors = LocalThemeColors.current
        Button(
            onClick = onClick,
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(0.75f),
            colors = ButtonDefaults.buttonColors(
                containerColor = themeColors.titleText,
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = text,
            )
        }
    }

}
