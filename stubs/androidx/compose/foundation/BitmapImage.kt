// Stand-in for Compose foundation's Image of an ImageBitmap: a node that keeps the bitmap's size and description.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.node.UiElement

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) =
    UiElement("Image", modifier, {
        it["bitmap"] = "${bitmap.width}x${bitmap.height}"
        it["description"] = contentDescription
    })
