package app.banners

import ads.AdComposables
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier

/**
 * The header card of the tools pages (app.settings.ToolsContent variants 0 and 3: a card at the top of the page,
 * shown while ads are not removed): the native ad card, AdComposables.showStartupPromo, called with the page's
 * explicit composer.
 */
fun HeaderBanner(modifier: Modifier?, context: Context, activity: Activity, composer: Any?, changed: Int) =
    composed(composer) { AdComposables.showStartupPromo(modifier ?: Modifier, context, activity) }
