// Stand-in for Material 3's Text and Surface: headless nodes that keep the text, its colour and the content.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

/**
 * color is ignored, and a fontSize of 0 or less is not recorded.
 */
fun emitText(text: String, modifier: Modifier?, color: Long, fontSize: Float, composer: Any?) =
    Emit.node(composer, "Text", modifier, {
        it["text"] = text
        if (fontSize > 0f) it["size"] = fontSize
    })

fun emitSurface(modifier: Modifier?, color: Long, content: Any?, composer: Any?) =
    Emit.node(composer, "Surface", modifier, { it["color"] = "#%08X".format(color.toInt()) }) { c -> Emit.content(content, c) }

/**
 * Only the text reaches the node; colour, size, style and line settings are ignored, unlike
 * Material's Text.
 */
@androidx.compose.runtime.Composable
fun Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(0f),
    fontStyle: Any? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(0f),
    textDecoration: Any? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(0f),
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: androidx.compose.ui.text.TextStyle? = null,
) = androidx.compose.ui.node.UiElement("Text", modifier, { it["text"] = text })

/**
 * The defaults are fixed White and Black, where Material's Surface takes them from the theme.
 */
@androidx.compose.runtime.Composable
fun Surface(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    shadowElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.ui.node.UiElement("Surface", modifier, { it["color"] = color.toString() }, content)
