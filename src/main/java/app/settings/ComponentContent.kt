/*
 * Supplies the Compose content of the settings screen's cards and buttons, picked by an integer
 * code. Each companion instance fixes one code in rawValue. Calling an instance as a
 * three-argument function hands the composer to composed, which runs the composable invoke. That
 * invoke branches on rawValue to emit either a column with an image and text or a single styled
 * Text. Instances keep no state beyond rawValue, so one shared object serves every place that
 * shows the same content.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Contents of the cards (0-2), the text button (3) and the buttons (4-7).
// A plain class, and a (scope, Composer, Int) block (a button's or a card's content), as the lambda
// holders wrap it in ComposableLambda.
@Suppress("unused")
class ComponentContent (
    val rawValue: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only composer is passed on; scope and changed are not read, so any scope or change flags the
     * caller supplies have no effect on the content.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composed(composer) { this() }

    companion object {
        @JvmField
        val latitudeCard = ComponentContent(0)
        @JvmField
        val longitudeCard = ComponentContent(1)
        @JvmField
        val addressCard = ComponentContent(2)
        @JvmField
        val skipButton = ComponentContent(3)
        @JvmField
        val shareLocationButton = ComponentContent(4)
        @JvmField
        val okButton = ComponentContent(5)
        @JvmField
        val viewOnMapButton = ComponentContent(6)
        @JvmField
        val closeButton = ComponentContent(7)
    }
    @Composable
    operator fun invoke(
    ) {
        // Any code other than 0-6 falls to else, so closeButton (7) and any other value, for
        // example 9, both show the close text.
        when(rawValue) {
            // Only the latitude card adds an image: a 100 dp box whose 20 dp top padding lies
            // inside that size, placed above its padded text.
            0 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painterResource(R.drawable.img_coordinates_hint),
                    "hint",
                    Modifier.size(100.dp).padding(top = 20.dp)
                )
                Text(
                    stringResource(R.string.card_latitude),
                    Modifier.padding(20.dp),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.font_body))
                )
            }
            1 -> Text(
                stringResource(R.string.card_longitude),
                Modifier.padding(20.dp),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.font_body))
            )
            2 -> Text(
                stringResource(R.string.card_address),
                Modifier.padding(20.dp),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.font_body))
            )
            // The skip text button keeps the default Text style, unlike the white 20 sp button
            // labels below it.
            3 -> Text(stringResource(R.string.button_skip))
            // The share and view labels use the bold font, 5 dp vertical padding and a single
            // line.
            4 -> Text(
                stringResource(R.string.share_location),
                Modifier.padding(vertical = 5.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                maxLines = 1
            )
            // The OK label alone uses the medium font and has no padding or line limit.
            5 -> Text(
                stringResource(R.string.button_ok),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.font_medium))
            )
            6 -> Text(
                stringResource(R.string.view_on_map),
                Modifier.padding(vertical = 5.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                maxLines = 1
            )
            else -> Text(
                stringResource(R.string.button_close),
                Modifier.padding(5.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                maxLines = 1
            )
        }
    }
}
