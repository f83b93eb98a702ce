/*
 * Holds one of four composable bodies, chosen by kind, with two untyped arguments that invoke
 * casts back for the chosen branch. invoke does not read its scope, composer or flags parameters.
 * The branches render share dialog content, the label of a promoted app's install button, the
 * label of an app's outlined button, and a card row with an icon and text. Both label branches
 * switch between an uninstall string and an install string depending on whether the package is
 * installed.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import ads.PromoApps
import ads.LocalAppData
import app.ads.PromoStyle
import app.settings.AppInfo
import app.core.ShareLocationViewModel
import app.dialogs.ShareDialogContent
import app.dialog.DialogViewModel
import app.packages.PackageUtils
import app.theme.LocalAppColors
import com.briletia.compass.offline.direction.R

class ComposableContent(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: Any, composer: Any, flags: Int) {
        when (kind) {
            0 -> {
                // Content of the share dialog animation
                val shareViewModel = firstArg as ShareLocationViewModel
                val dialogViewModel = secondArg as DialogViewModel
                // Keyed on both view models, so the same ActivityCallback is reused across
                // recompositions until either one changes.
                val onShareAction = remember(shareViewModel, dialogViewModel) {
                    ActivityCallback(2, shareViewModel, dialogViewModel)
                }
                ShareDialogContent(onShareAction)
            }
            1 -> {
                // Label of the promoted app's button
                val context = firstArg as Context
                val appData = secondArg as LocalAppData
                // An installed package shows the first entry of tools_uninstall. Otherwise the
                // install string is uppercased with Locale.ROOT, so the result does not depend on
                // the device locale.
                val label: String = if (PromoApps.isPackageInstalled(context, appData.adPackageName)) {
                    context.resources.getStringArray(R.array.tools_uninstall)[0]
                } else {
                    context.resources.getString(R.string.install).uppercase(Locale.ROOT)
                }
                Text(text = label, color = Color.White, fontSize = PromoStyle.installTextSize)
            }
            2 -> {
                // Label of an app's outlined button
                val context = firstArg as Context
                val appData = secondArg as AppInfo
                // Unlike the promoted-app branch, the package name is resolved from the app's
                // shortcut, and the install text keeps its case.
                val packageName = PackageUtils.resolvePackageName(appData.appShortCut)
                val label = if (PackageUtils.isPackageInstalled(context, packageName)) {
                    stringArrayResource(R.array.tools_uninstall)[0]
                } else {
                    stringResource(R.string.install)
                }
                // Medium weight at 12 sp on one ellipsized line, with font padding off so the
                // label sits tight in the button.
                Text(
                    text = label,
                    color = LocalAppColors.current.buttonTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            else -> {
                // Card row with an icon and a text
                val icon = firstArg as Painter
                val text = secondArg as String
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // size comes before padding, so the 45 dp box keeps 45 dp of height but leaves
                    // only 25 dp of width for the painter after the 20 dp start inset.
                    Icon(
                        painter = icon,
                        contentDescription = "icon",
                        modifier = Modifier.size(45.dp).padding(start = 20.dp)
                    )
                    // basicMarquee scrolls the text sideways when it is wider than the space it is
                    // given.
                    Text(
                        text = text,
                        modifier = Modifier.padding(20.dp).basicMarquee(),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.font_body))
                    )
                }
            }
        }
    }
}
