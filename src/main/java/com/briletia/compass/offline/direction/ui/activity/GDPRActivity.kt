/*
 * Shows a consent screen with two icon-and-caption panels side by side between a pair of vertical
 * lines, under a double horizontal line, with an accept button at the bottom. Pressing the button
 * goes through acceptOnboarding, which writes an accepted flag and a launch count through
 * AppPreferences, then opens MainActivity and finishes this activity. Back only finishes, so
 * leaving that way records nothing. The window is drawn edge to edge behind transparent system
 * bars, and a Crashlytics key records which screen was last created.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleStartEffect

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.compass.offline.direction.R

import theme.appFontFamily

import utils.AppPreferences

class GDPRActivity : AppCompatActivity() {


    private val context: Context by lazy { this }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The dark bar style keeps light system icons, which suits the white content drawn behind
        // the transparent bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(
               Color.Transparent.toArgb()
           ),
            navigationBarStyle = SystemBarStyle.dark(
                Color.Transparent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        // MapActivity writes the same key, so crash reports show whichever of these screens was
        // created last.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "GDPRActivity")
        setContent {
            GdprContent()
        }

    }

    @Composable
    private fun GdprContent() {
        // Finishing here skips acceptOnboarding, so no preference is written and consent stays
        // unrecorded.
        BackHandler {
            finish()
        }

        LifecycleStartEffect(null) {
            onStopOrDispose { }
        }

        Surface(color = Color.Transparent) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Divider lines
                DividerLines(Modifier.fillMaxWidth())

                // weight(1f) gives this row all the height left after the dividers and the button.
                // Inside it, both panels take weight 1f, so they split the width left after the
                // fixed-width BottomBars equally. For example, 360 dp of width minus 3 dp of bars
                // leaves 178.5 dp per panel.
                Row(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    GdprInfoItem(Modifier.weight(1f), R.drawable.ic_privacy, R.string.gdpr_text)
                    BottomBars(Modifier.fillMaxHeight())
                    GdprInfoItem(Modifier.weight(1f), R.drawable.ic_location, R.string.gdpr_text_second)
                }

                // This button is the only path on this screen that stores consent and moves on to
                // MainActivity.
                Button(onClick = { acceptOnboarding(this@GDPRActivity) }) {
                    Text(text = stringResource(R.string.accept))
                }
            }
        }


    }



    // Icon with its caption below, both taken from the given resources
    @Composable
    private fun GdprInfoItem(modifier: Modifier, iconRes: Int, textRes: Int) {
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // The caption string doubles as the content description, so the icon and its text
            // expose the same words.
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = stringResource(textRes),
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )

            // Captions longer than two lines are cut off, so the panel keeps a fixed shape.
            Text(
                text = stringResource(textRes),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }




    @Composable
    private fun DividerLines(modifier: Modifier) {
        Column(
            modifier = modifier
        ){
            // Two 1.5 dp lines, dark above light, stack into one 3 dp two-tone line across the
            // full width.
            HorizontalDivider(thickness = 1.5.dp, color = Color(0xFF0D1D42), modifier =Modifier.fillMaxWidth(1f))
            HorizontalDivider(thickness = 1.5.dp, color = Color(0xFF4F6DAF), modifier = Modifier.fillMaxWidth(1f))
        }

    }


    @Composable
    private fun BottomBars(modifier: Modifier) {

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each line is 45% of the row's height and centred vertically. The light-then-dark
            // order mirrors the horizontal pair.
            VerticalDivider(thickness = 1.5.dp, color = Color(0xFF4F6DAF), modifier =Modifier.fillMaxHeight(0.45f))
            VerticalDivider(thickness = 1.5.dp, color = Color(0xFF0D1D42), modifier = Modifier.fillMaxHeight(0.45f))
        }
    }




    companion object Acceptance{

        /**
         * Both values go through the editor's apply(), which commits to memory at once and writes
         * to disk asynchronously. LAUNCH_CNT is set to 1 rather than incremented, so accepting
         * again resets the count. If pref is still null after initialize, the !! throws before
         * anything is written or started. Finishing after startActivity removes this screen, so
         * back from MainActivity does not return to it.
         */
        fun acceptOnboarding(activity: GDPRActivity) {
            with(AppPreferences) {
                initialize(activity.context)
                pref!!.edit().apply {
                    putBoolean("OnBoardingAccepted", true)
                }.apply()
                initialize(activity.context)
                pref!!.edit().apply {
                    putInt("LAUNCH_CNT", 1)
                }.apply()
            }
            activity.startActivity(Intent(activity.context, MainActivity::class.java))
            activity.finish()
        }


    }



}
