// Stand-in for build B's banner composable app.ads.BannerAdView (missing from the recovery): a plain banner node,
// as the ads SDK stand-in gives a plain view.
package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiElement

@Composable
fun BannerAdView(modifier: Modifier?, context: Context, activity: Activity) =
    UiElement("BannerAd", modifier ?: Modifier, { })
