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
import app.common.fontFamily
import app.config.AppConfig
import app.display.DisplayInfo
import app.layout.rowButton
import app.state.AppPreferences
import app.state.AppState
import app.ui.ActivityAction
import app.ui.ContextAction
import app.ui.DismissAction
import app.ui.TopBarContent

/**
 * Shows one of several rating layouts picked by variant. Variants 2, 4 and 6 each wrap another
 * variant (1, 3 and 5) in a Surface, and those inner variants never nest again, so the self-calls
 * stop after one level. Any value not listed falls through to the last Scaffold.
 */
class RatingContent(val context: Context, val activity: Activity, val onDismiss: (Boolean) -> Unit, val variant: Int) {

    /**
     * Same fields as the primary constructor with the arguments in a different order. The variant
     * 4 and 6 branches call it this way.
     */
    constructor(onDismiss: (Boolean) -> Unit, context: Context, activity: Activity, variant: Int) :
        this(context, activity, onDismiss, variant)

    @Composable
    operator fun invoke() {
        // The TopBarContent and RatingScaffoldContent codes differ per branch: 0 uses 3 and 1, 3
        // uses 7 and 2, and the fallback uses 11 and 4.
        when (this.variant) {
            0 -> Scaffold(topBar = { TopBarContent(3, this.onDismiss)() }) { paddings: PaddingValues ->
                RatingScaffoldContent(this.context, this.activity, 1)(paddings)
            }
            1 -> {
                AppState.displayInfo
                // This runs each time this branch composes, before the layout below is built.
                DisplayInfo.update(context)
                Box(modifier = Modifier) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            stringResource(2131886183),
                            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                            color = colorResource(2131099769),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            stringResource(2131886184),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(2131099770),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center
                        )
                        HorizontalDivider(modifier = Modifier.padding(top = 5.dp), color = colorResource(2131100448))
                        // The extra block shows only when the preference reports not active for
                        // this context and the config flag is on. If either check fails, the two
                        // dividers sit next to each other.
                        if (!AppPreferences.instance.isActive(context) && AppConfig.showExtras) {
                            ExtraContent(context, activity)
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                            color = colorResource(2131100448)
                        )
                        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                            // remember keyed on activity keeps the same click handler across
                            // recompositions and builds a new one only when activity changes.
                            val activityAction = remember(activity) { ActivityAction(activity, 2) }
                            Button(
                                onClick = activityAction,
                                modifier = rowButton(Modifier).padding(start = 5.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131100459))
                            ) {
                                RatingButtonLabel(context, 0)()
                            }
                            // This handler is rebuilt only when onDismiss changes.
                            val dismissAction = remember(onDismiss) { DismissAction(9, onDismiss) }
                            Button(
                                onClick = dismissAction,
                                modifier = rowButton(Modifier).padding(start = 5.dp, end = 5.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131100459))
                            ) {
                                RatingButtonLabel(context, 1)()
                            }
                        }
                    }
                }
            }
            // With 75dp padding on every side on large screens, the card is 150dp narrower and
            // shorter than its container. On other screens it fills the container.
            2 -> Surface(
                modifier = Modifier.padding(if (AppState.isLargeScreen) 75.dp else 0.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.White
            ) {
                // Variant 1 is the undecorated body, so this wrapper only adds the rounded white
                // card.
                RatingContent(this.context, this.activity, this.onDismiss, 1)()
            }
            3 -> Scaffold(topBar = { TopBarContent(7, this.onDismiss)() }) { paddings: PaddingValues ->
                RatingScaffoldContent(this.context, this.activity, 2)(paddings)
            }
            4 -> Surface(modifier = Modifier.fillMaxSize()) {
                // This renders the Scaffold variant 3 at full size.
                RatingContent(this.onDismiss, this.context, this.activity, 3)()
            }
            5 -> {
                // Passing false as the first argument leaves this handler disabled, so a system
                // back press is not routed to backAction.
                val backAction = remember(onDismiss, context) { RatingFeedbackAction(onDismiss, context) }
                BackHandler(false, backAction)
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier) {
                        // Close button in the top end corner
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            val closeAction = remember(context, onDismiss) { RatingFeedbackAction(context, onDismiss, 2) }
                            // The modifier order matters here. clickable comes before the size, so
                            // the touch area is the full 35x35dp. The 15dp top and end padding
                            // comes after, which leaves about 20x20dp for the glyph.
                            Icon(
                                Icons.Filled.Close,
                                "close icon",
                                modifier = Modifier.clickable(onClick = closeAction)
                                    .width(35.dp)
                                    .height(35.dp)
                                    .padding(top = 15.dp, end = 15.dp)
                            )
                        }
                        Text(
                            stringResource(2131886513),
                            modifier = Modifier.fillMaxWidth().padding(start = 5.dp, top = 10.dp, end = 5.dp),
                            color = colorResource(2131099683),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 20.sp, fontFamily = fontFamily(Font(2131296261)))
                        )
                        // Unhappy and happy choices side by side
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                            horizontalArrangement = Arrangement.SpaceAround
                        ) {
                            val unhappyAction = remember(context, onDismiss) { RatingFeedbackAction(context, onDismiss, 3) }
                            // The click is on the whole 140x140dp column, so both the image and
                            // its label respond.
                            Column(
                                modifier = Modifier.width(140.dp).height(140.dp).clickable(onClick = unhappyAction),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(painterResource(2131231076), "unhappy")
                                Text(
                                    stringResource(2131886521),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(2131100460),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily(Font(2131296261)))
                                )
                            }
                            // Unlike the unhappy choice, this action also receives activity, so
                            // its remember key includes activity.
                            val happyAction = remember(context, activity, onDismiss) {
                                ContextAction(context, 1, activity, onDismiss)
                            }
                            Column(
                                modifier = Modifier.width(140.dp).height(140.dp).clickable(onClick = happyAction),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(painterResource(2131231075), "happy")
                                Text(
                                    stringResource(2131886516),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(2131100447),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(fontSize = 18.sp, fontFamily = fontFamily(Font(2131296261)))
                                )
                            }
                        }
                    }
                }
            }
            // The padding here is 85dp on large screens and 15dp otherwise. The 15dp minimum keeps
            // the 12dp rounded card off the container edges.
            6 -> Surface(
                modifier = Modifier.padding(if (AppState.isLargeScreen) 85.dp else 15.dp),
                shape = RoundedCornerShape(12.dp),
                color = Color.White
            ) {
                RatingContent(this.onDismiss, this.context, this.activity, 5)()
            }
            else -> Scaffold(topBar = { TopBarContent(11, this.onDismiss)() }) { paddings: PaddingValues ->
                RatingScaffoldContent(this.context, this.activity, 4)(paddings)
            }
        }
    }
}
