/*
 * Draws the like-us rating card in two layers chosen by variant. One is the card's own content;
 * the other wraps it on a rounded white Surface with screen-dependent padding. The wrapper does
 * not draw the content itself: it builds a second instance with variant 5 from its own callbacks
 * and invokes that, so both layers share one onDismiss, context and activity. In the content
 * layer, every click target and the back press get an action made through remember, so
 * recompositions reuse the same objects until context, activity or onDismiss change.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MapLocationAction
import helpers.ScreenHelper

/**
 * RatingContent's like-us dialog (its variants 5 and 6, moved unchanged; RatingContent hands them on to this class):
 * variant 5 is the close icon, title and the unhappy and happy choices, any other variant wraps variant 5 in a
 * rounded white Surface.
 */
class LikeUsDialogContent(val context: Context, val activity: Activity, val onDismiss: (Boolean) -> Unit, val variant: Int) {

    /**
     * A secondary constructor taking onDismiss first, the order RatingContent and the wrapper
     * branch below use. It only reorders the arguments into the primary constructor.
     */
    constructor(onDismiss: (Boolean) -> Unit, context: Context, activity: Activity, variant: Int) :
        this(context, activity, onDismiss, variant)

    @Composable
    operator fun invoke() {
        // Only the value 5 selects the content; every other value, 6 included, takes the wrapper
        // branch.
        when (this.variant) {
            5 -> {
                // Back closes the card (LikeUsDialogAction kind 1).
                val backAction = remember(onDismiss, context) { LikeUsDialogAction(onDismiss, context) }
                // The back handler is registered only while variant 5 composes, so the wrapper
                // branch gets back handling through the inner instance it composes.
                BackHandler(onBack = backAction)
                // The Box and the rows inside it fill the width, so the close icon can sit at the
                // end and the two choices can spread across the card.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier) {
                        // Close button in the top end corner
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            // Remembered per context and onDismiss: the same action object
                            // survives recompositions until either of them changes, so the click
                            // target is not rebuilt each frame.
                            val closeAction = remember(context, onDismiss) { LikeUsDialogAction(context, onDismiss, 2) }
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
                        // The title is centred across the full width, with 5 dp side insets and a
                        // 10 dp gap below the close row, at 20 sp in the medium font.
                        Text(
                            stringResource(R.string.rate_title),
                            modifier = Modifier.fillMaxWidth().padding(start = 5.dp, top = 10.dp, end = 5.dp),
                            color = colorResource(R.color.rate_title_text),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.font_medium)))
                        )
                        // Unhappy and happy choices side by side
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                            horizontalArrangement = Arrangement.SpaceAround
                        ) {
                            // Built through LikeUsDialogAction's three-argument constructor,
                            // unlike the back action, which uses the two-argument form with
                            // onDismiss first; it is also keyed on context and onDismiss.
                            val unhappyAction = remember(context, onDismiss) { LikeUsDialogAction(context, onDismiss, 3) }
                            // The click is on the whole 140x140dp column, so both the image and
                            // its label respond.
                            Column(
                                modifier = Modifier.width(140.dp).height(140.dp).clickable(onClick = unhappyAction),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The image and label are centred inside the fixed 140 dp square.
                                // The row's SpaceAround leaves equal space around each of the two
                                // squares.
                                Image(painterResource(R.drawable.img_unhappy), "unhappy")
                                Text(
                                    stringResource(R.string.rate_unhappy),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(R.color.rate_unhappy_text),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.font_medium)))
                                )
                            }
                            // Unlike the unhappy choice, this action also receives activity, so
                            // its remember key includes activity.
                            val happyAction = remember(context, activity, onDismiss) {
                                // The happy choice goes through MapLocationAction rather than
                                // LikeUsDialogAction, built with the constant 1, the activity and
                                // the dismiss callback.
                                MapLocationAction(context, 1, activity, onDismiss)
                            }
                            // MapLocationAction returns Any?, so the click wraps it as () -> Unit.
                            Column(
                                modifier = Modifier.width(140.dp).height(140.dp).clickable(onClick = { happyAction() }),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Laid out the same way as the unhappy column, with the happy
                                // image, string and colour.
                                Image(painterResource(R.drawable.img_happy), "happy")
                                Text(
                                    stringResource(R.string.rate_happy),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(R.color.rate_happy_text),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.font_medium)))
                                )
                            }
                        }
                    }
                }
            }
            // The padding here is 85dp on large screens and 15dp otherwise. The 15dp minimum keeps
            // the 12dp rounded card off the container edges.
            else -> Surface(
                modifier = Modifier.padding(if (ScreenHelper.isTablet(currentComposer)) 85.dp else 15.dp),
                shape = RoundedCornerShape(12.dp),
                color = Color.White
            ) {
                // Composes a fresh variant 5 instance inside the Surface, passing this instance's
                // callbacks in the secondary constructor's order. That inner instance never
                // reaches this branch again, so the nesting stops after one level.
                LikeUsDialogContent(this.onDismiss, this.context, this.activity, 5)()
            }
        }
    }
}
