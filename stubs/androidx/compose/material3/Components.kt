// Stand-in for Material 3 components as headless nodes: Button, OutlinedButton, IconButton, Icon, dividers, Card
// (CardDefaults colours, elevation; also Card's compiled form), progress.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Emit
import androidx.compose.ui.node.UiElement
import androidx.compose.ui.unit.Dp

private object RowContent : RowScope
private object ColumnContent : ColumnScope

data class ButtonColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)
}

/**
 * shape and colors are taken but never used, where Material's Button draws with them.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit,
) = UiElement("Button", modifier, { it.onClick = onClick; it["enabled"] = enabled }) { RowContent.content() }

/** Button with its content padding given (nothing is measured, so the padding goes unused). */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) = UiElement("Button", modifier, { it.onClick = onClick; it["enabled"] = enabled }) { RowContent.content() }

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    UiElement("IconButton", modifier, { it.onClick = onClick; it["enabled"] = enabled }, content)

/**
 * tint is ignored, unlike Material's Icon; a vector whose resourceId is 0 is also recorded under
 * its name.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiElement("Icon", modifier, { it["drawable"] = imageVector.resourceId; it["description"] = contentDescription; if (imageVector.resourceId == 0) it["icon"] = imageVector.name })

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiElement("Icon", modifier, {
        it["drawable"] = painter.resourceId
        it["state"] = painter.state
        it["description"] = contentDescription
    })

/**
 * thickness and color are ignored, and both dividers emit the same "Divider" node, so orientation
 * is not recorded.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    UiElement("Divider", modifier)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    UiElement("Divider", modifier)

/**
 * The colours are ignored, and the node records no progress or animation.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    UiElement("Progress", modifier)

data class CardColors(val containerColor: Color)

object CardDefaults {
    fun cardColors(containerColor: Color = Color.Unspecified) = CardColors(containerColor)
    fun cardElevation(defaultElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(1f)) = CardElevation(defaultElevation)

    /** The compiled forms build B's ToolsContent calls: cardColors(color, composer, changed), cardElevation(elevation, defaults mask). */
    fun cardColors(containerColor: Color, composer: Any?, changed: Int) = CardColors(containerColor)
    fun cardElevation(defaultElevation: androidx.compose.ui.unit.Dp, defaults: Int) = CardElevation(defaultElevation)
}

data class CardElevation(val defaultElevation: androidx.compose.ui.unit.Dp)

/** The content runs with the composer bridged, so content written in compiled form (AboutCard) runs too. */
@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors? = null, elevation: CardElevation? = null, content: @Composable ColumnScope.() -> Unit) =
    UiElement("Card", modifier) { Emit.content(content, currentComposer, ColumnContent) }

/** Card in its compiled form (modifier, shape, colors, elevation, border, content, composer, changed, defaults). */
fun Card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: Any?, content: Any?, composer: Any?,
         changed: Int, defaults: Int) = androidx.compose.runtime.composed(composer) {
    UiElement("Card", modifier ?: Modifier) { Emit.content(content, currentComposer, ColumnContent) }
}

/**
 * Unlike Material's OutlinedButton this takes no enabled flag, so the node records none; border
 * and contentPadding are ignored.
 */
@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, border: Any? = null, contentPadding: PaddingValues? = null,
                   content: @Composable RowScope.() -> Unit) =
    UiElement("OutlinedButton", modifier, { it.onClick = onClick }) { RowContent.content() }

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors? = null, content: @Composable ColumnScope.() -> Unit) =
    UiElement("Card", modifier, { it.onClick = onClick }) { ColumnContent.content() }
