/*
 * Shows no dialog of its own: it composes BannerAd.Banner directly, substituting a plain Modifier
 * when none is given. Checking the gates is left to the caller, since nothing here tests them.
 */
package app.prompt

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.BannerAd

/**
 * The settings body's bottom ad: shown under the same gates as CoordinatesPanel's banner (BannerAdController.enabled,
 * not multi-window) and with the same shape (modifier, context, activity), so it hands on to the banner.
 */
@Composable
fun AdPromptDialog(modifier: Modifier?, context: Context, activity: Activity) {
    BannerAd.Banner(modifier ?: Modifier, context, activity)
}
