// Stand-in for Compose foundation's Image: a node that shows its painter's drawable and description.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.Emit
import androidx.compose.ui.node.UiElement

fun emitImage(painter: Painter, contentDescription: String?, modifier: Modifier?, composer: Any?) =
    Emit.node(composer, "Image", modifier, {
        it["drawable"] = painter.resourceId
        it["state"] = painter.state
        it["description"] = contentDescription
    })

/**
 * Alignment, content scale, alpha and colour filter are ignored, whereas Compose applies them when
 * drawing.
 */
@androidx.compose.runtime.Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) = androidx.compose.ui.node.UiElement("Image", modifier, {
    it["drawable"] = painter.resourceId
    it["state"] = painter.state
    it["description"] = contentDescription
})
