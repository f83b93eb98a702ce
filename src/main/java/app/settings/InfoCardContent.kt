/*
 * Draws a help card's body: a title, a divider, and two tappable rows for the user manual and
 * compass calibration. All fonts, the icon tint, the context and the two MutableState<Boolean>
 * flags come in through the constructor, so one instance renders the same card on each
 * recomposition. Each row hands its flag, the context and a kind number to SettingsClickAction as
 * its click handler, so what a tap does is decided there.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of an info card: a title, a divider and two tappable rows,
 * each with an icon, a one-line title and a two-line description.
 */
internal class InfoCardContent(
    private val titleFont: FontFamily,
    private val context: Context,
    private val userManualPage: MutableState<Boolean>,
    private val iconTint: Color,
    private val bodyFont: FontFamily,
    private val calibrationPage: MutableState<Boolean>,
) {

    /**
     * Because invoke is an operator, an instance is called as content(scope). The composables are
     * emitted in source order, so in the caller's column the title, divider and rows stack in the
     * order written here.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Only the start and top are padded, both by 10 dp, so the divider below sits directly
        // under the text's bottom edge plus its own 5 dp.
        Text(
            text = stringResource(R.string.help_title),
            modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
            color = colorResource(R.color.card_title),
            fontFamily = titleFont,
        )
        // The 10 dp start inset matches the title's start padding, so both begin at the same x.
        // The 10 dp end inset keeps the line off the card's right edge.
        HorizontalDivider(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 0.dp),
            color = colorResource(R.color.divider),
        )
        // A tap logs the row's event and sets its page flag (SettingsClickAction kind 1: user manual).
        // The whole row width is the touch target.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = SettingsClickAction(context, userManualPage, 1)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Size is applied before padding, so the box is fixed at 50 × 50 dp and the 20 dp
            // start padding eats into it. That leaves 50 − 20 = 30 dp of width for the drawn icon.
            Icon(
                painter = painterResource(R.drawable.ic_help_manual),
                contentDescription = "Icon",
                modifier = Modifier.size(50.dp).padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                tint = iconTint,
            )
            // Padding after fillMaxWidth insets the text inside the filled width: 15 dp start, top
            // and bottom, 20 dp end.
            Column(
                modifier = Modifier.fillMaxWidth().padding(15.dp, 15.dp, 20.dp, 15.dp),
            ) {
                // A single line keeps long localized titles from pushing the row taller.
                Text(
                    text = stringResource(R.string.help_user_manual),
                    color = colorResource(R.color.item_title),
                    fontSize = 14.sp,
                    fontFamily = bodyFont,
                    maxLines = 1,
                )
                // The summary may wrap to a second line. Because the row centres vertically, the
                // icon then stays centred against the taller text column.
                Text(
                    text = stringResource(R.string.help_user_manual_summary),
                    color = colorResource(R.color.item_summary),
                    fontSize = 12.sp,
                    fontFamily = bodyFont,
                    maxLines = 2,
                )
            }
        }
        // Same layout as the first row; only the icon, the strings and the flag (kind 0: calibration)
        // differ.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = SettingsClickAction(context, calibrationPage, 0)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same 50 dp box with 20 dp start padding as the manual icon, so both icons line up in
            // one column.
            Icon(
                painter = painterResource(R.drawable.ic_help_calibrate),
                contentDescription = "Icon",
                modifier = Modifier.size(50.dp).padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                tint = iconTint,
            )
            // Same 15/15/20/15 dp insets as the first row, so both rows' text starts at the same
            // x.
            Column(
                modifier = Modifier.fillMaxWidth().padding(15.dp, 15.dp, 20.dp, 15.dp),
            ) {
                Text(
                    text = stringResource(R.string.calibrate_compass),
                    color = colorResource(R.color.item_title),
                    fontSize = 14.sp,
                    fontFamily = bodyFont,
                    maxLines = 1,
                )
                // Capped at two lines like the first row's summary, so the two rows stay at most
                // equally tall.
                Text(
                    text = stringResource(R.string.calibrate_compass_summary),
                    color = colorResource(R.color.item_summary),
                    fontSize = 12.sp,
                    fontFamily = bodyFont,
                    maxLines = 2,
                )
            }
        }
    }
}
