/*
 * Draws a rating or exit screen in one of several layouts, picked by an integer variant when the
 * object is invoked as a composable. Variant 1 is the core layout: a title, a message, optional
 * extra content between two dividers, and a row of two buttons. Variants 2 and 4 build a new
 * RatingContent with variant 1 or 3 and wrap it in a Surface. The Scaffold variants put a
 * TopBarContent above a RatingScaffoldContent body, each given a fixed number. Variants 5 and 6
 * are handed to LikeUsDialogContent. The onDismiss callback is passed down to the top bars, the
 * dismiss button or the nested content.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ExtraContent
import app.config.AppConfig
import app.display.DisplayInfo
import app.layout.rowButton
import app.state.AppPreferences
import app.state.AppState
import app.ui.ActivityAction
import app.ui.DismissAction
import app.ui.TopBarContent

/**
 * The variant is stored once and only read in invoke, so one instance always draws the same
 * layout; to get a different layout, build a new instance.
 */
class RatingContent(val context: Context, val activity: Activity, val onDismiss: (Boolean) -> Unit, val variant: Int) {

    /**
     * Takes the same four values with the callback first and forwards them to the primary
     * constructor, so both forms build identical objects; the variant 4 branch uses this form.
     */
    constructor(onDismiss: (Boolean) -> Unit, context: Context, activity: Activity, variant: Int) :
        this(context, activity, onDismiss, variant)

    /**
     * Because this is an operator invoke, callers compose the screen with RatingContent(...)()
     * rather than a named function.
     */
    @Composable
    operator fun invoke() {
        // Any value not listed, including negatives and anything above 6, falls to the else
        // branch: a Scaffold with top bar 11 and body 4.
        when (this.variant) {
            // Variant 0 pairs top bar 3 with body 1, and the Scaffold's inner paddings are passed
            // to the body so it clears the bar.
            0 -> Scaffold(topBar = { TopBarContent(3, this.onDismiss)() }) { paddings: PaddingValues ->
                RatingScaffoldContent(this.context, this.activity, 1)(paddings)
            }
            1 -> {
                AppState.displayInfo
                // This runs on every composition of this branch, not once, so recomposing the
                // dialog calls update again with the same context.
                DisplayInfo.update(context)
                Box(modifier = Modifier) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            stringResource(R.string.exit_title),
                            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                            color = colorResource(R.color.exit_title_text),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            stringResource(R.string.exit_message),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.exit_message_text),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center
                        )
                        HorizontalDivider(modifier = Modifier.padding(top = 5.dp), color = colorResource(R.color.divider))
                        // Both conditions must hold: the preferences report not active and the
                        // config flag is on. Otherwise the two dividers are drawn back to back
                        // with nothing between them.
                        if (!AppPreferences.instance.isActive(context) && AppConfig.showExtras) {
                            ExtraContent(context, activity)
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                            color = colorResource(R.color.divider)
                        )
                        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                            // Keyed on activity, so the action is rebuilt only when the activity
                            // changes. It is passed straight as onClick, so it is invoked as a
                            // no-argument function.
                            val activityAction = remember(activity) { ActivityAction(activity, 2) }
                            Button(
                                onClick = activityAction,
                                modifier = rowButton(Modifier).padding(start = 5.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.card_title))
                            ) {
                                // The label index matches the button's place in the row, 0 for the
                                // first and 1 for the second.
                                RatingButtonLabel(context, 0)()
                            }
                            // Keyed on onDismiss, so a new callback gives a new action. The lambda
                            // below calls it on each click.
                            val dismissAction = remember(onDismiss) { DismissAction(9, onDismiss) }
                            Button(
                                onClick = { dismissAction() },
                                modifier = rowButton(Modifier).padding(start = 5.dp, end = 5.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.card_title))
                            ) {
                                RatingButtonLabel(context, 1)()
                            }
                        }
                    }
                }
            }
            // Variant 2 shows variant 1 inside a white card with 8dp rounded corners, inset by
            // 75dp on every side only when AppState reports a large screen.
            2 -> Surface(
                modifier = Modifier.padding(if (AppState.isLargeScreen) 75.dp else 0.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.White
            ) {
                RatingContent(this.context, this.activity, this.onDismiss, 1)()
            }
            // Variant 3 is the variant 0 layout with top bar 7 and body 2.
            3 -> Scaffold(topBar = { TopBarContent(7, this.onDismiss)() }) { paddings: PaddingValues ->
                RatingScaffoldContent(this.context, this.activity, 2)(paddings)
            }
            // Variant 4 fills the screen and draws variant 3 inside it, so it shows the full
            // Scaffold on a full-size Surface.
            4 -> Surface(modifier = Modifier.fillMaxSize()) {
                RatingContent(this.onDismiss, this.context, this.activity, 3)()
            }
            // The like-us dialog (variants 5 and 6) is LikeUsDialogContent.
            5, 6 -> LikeUsDialogContent(this.context, this.activity, this.onDismiss, this.variant)()
            else -> Scaffold(topBar = { TopBarContent(11, this.onDismiss)() }) { paddings: PaddingValues ->
                RatingScaffoldContent(this.context, this.activity, 4)(paddings)
            }
        }
    }
}
