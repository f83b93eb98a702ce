/*
 * Draws one of two screens, chosen by which constructor built the object. Mode 0 keeps a click
 * callback and mode 1 keeps a bitmap, both in the untyped payload field, which invoke casts back
 * according to mode. Mode 0 shows a full-width rounded surface that passes the stored context to
 * the callback when tapped. Mode 1 shows a title, a one-third-size preview of the bitmap and two
 * buttons whose actions are SettingsClickAction instances. These share the stored state and
 * context and differ only in their integer argument. Each constructor sets mode and payload
 * together, so the casts in invoke match the stored type.
 */
package app.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class AppListContent {
    val mode: Int
    val state: MutableState<Boolean>
    val context: Context
    /**
     * Holds a (Context) -> Unit when mode is 0 and a Bitmap when mode is 1; nothing else writes it
     * after construction.
     */
    val payload: Any

    constructor(state: MutableState<Boolean>, context: Context, onClick: (Context) -> Unit) {
        mode = 0
        this.state = state
        this.context = context
        payload = onClick
    }

    constructor(bitmap: Bitmap, context: Context, state: MutableState<Boolean>) {
        mode = 1
        payload = bitmap
        this.context = context
        this.state = state
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val onClick = payload as (Context) -> Unit
                // The surface draws nothing inside it; a tap anywhere on it calls the stored
                // callback with the stored context. RoundedCornerShape(25) rounds each corner by
                // 25 percent.
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable { onClick.invoke(context) },
                    shape = RoundedCornerShape(25),
                    color = colorResource(id = R.color.page_background)
                ) {
                }
            }

            else -> {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
                    Text(
                        text = stringResource(id = R.string.app_top_title),
                        modifier = Modifier.padding(horizontal = 10.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 3,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
                    Box(
                        modifier = n0.m0_2.t(Modifier),
                        contentAlignment = Alignment.Center
                    ) {
                        val imageBitmap = payload as Bitmap
                        // Preview at a third of the original size
                        val previewBitmap = Bitmap.createScaledBitmap(
                            imageBitmap,
                            imageBitmap.width / 3,
                            imageBitmap.height / 3,
                            false
                        )
                        Image(
                            bitmap = previewBitmap.asImageBitmap(),
                            contentDescription = "image"
                        )
                    }
                    Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
                    Row (modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.width(10.dp))
                        // Remembered per context only, so a different state passed with the same
                        // context keeps the action built with the first state. The view and share
                        // buttons are told apart solely by the arguments 5 and 6.
                        val viewAction = remember(context) {
                            SettingsClickAction(context, state, 5)
                        }
                        Button(onClick = viewAction, modifier = n0.m0_2.u(Modifier)) {
                            Text(text = stringResource(id = R.string.image_view))
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        val shareAction = remember(context) {
                            SettingsClickAction(context, state, 6)
                        }
                        Button(onClick = shareAction, modifier = n0.m0_2.u(Modifier)) {
                            Text(text = stringResource(id = R.string.image_share))
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                    Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
                }
            }
        }
    }

}
