/*
 * Renders one app's card body as a vertical stack: the app's icon cropped to fill its bounds, the
 * app name on one centred line, and an outlined launch button. The button's click handler is a
 * LaunchAppAction built from the same AppInfo, Activity and Context the class holds. The button's
 * inner content is drawn by a ComposableContent built with that Context and AppInfo. The class
 * keeps no state of its own; each invoke reads the theme's text colour and the large-text setting
 * at composition time.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.ui.ComposableContent

class AppCardContent(
    val appInfo: AppInfo,
    val activity: Activity,
    val context: Context
) {
    @Composable
    operator fun invoke() {
        Column {
            Image(
                painter = painterResource(id = appInfo.imageResourceId),
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.a_2.c(
                    Modifier.padding(start = 15.dp, top = 15.dp, end = 15.dp)
                ).align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            // The name is clipped to a single line with an ellipsis, so a long name never wraps.
            // Its size is 12 sp when large text is on and 10 sp otherwise.
            Text(
                text = appInfo.appName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 5.dp),
                color = LocalAppColors.current.textColor,
                fontSize = if (DisplaySettings.largeText) 12.sp else 10.sp,
                fontFamily = FontFamily(Font(R.font.font_medium)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // Keyed on all three inputs, so the same action object survives recomposition and is
            // rebuilt only when the context, activity or app changes.
            val onLaunch = remember(context, activity, appInfo) {
                LaunchAppAction(appInfo, activity, context)
            }
            // The cast requires LaunchAppAction to be a () -> Unit. The 40 dp height is applied
            // before the padding, so the 10 dp bottom padding falls inside it and the visible
            // button is 30 dp tall.
            OutlinedButton(
                onClick = onLaunch as () -> Unit,
                modifier = Modifier
                    .height(40.dp)
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                border = BorderStroke(1.dp, SolidColor(Color(0xFF10C7FF))),
                contentPadding = PaddingValues(0.dp)
            ) {
                ComposableContent(2, context, appInfo)(Unit, Unit, 0)
            }
        }
    }
}
