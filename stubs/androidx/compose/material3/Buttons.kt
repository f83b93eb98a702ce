// Stand-in for Material 3's Icon, IconButton and Button: headless nodes that keep the icon's drawable or vector
// name, description and tint, the button's click and enabled state, and the content.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.Emit

fun emitIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?) =
    Emit.node(composer, "Icon", modifier, {
        it["drawable"] = painter.resourceId
        it["state"] = painter.state
        it["description"] = contentDescription
        // Only the low 32 bits of tint are written, as eight hex digits, whereas Material's Icon
        // applies the tint when it draws.
        it["tint"] = "#%08X".format(tint.toInt())
    })

fun emitIcon(vectorName: String, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?) =
    Emit.node(composer, "Icon", modifier, {
        it["vector"] = vectorName
        it["description"] = contentDescription
        it["tint"] = "#%08X".format(tint.toInt())
    })

fun emitIconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any?, composer: Any?) =
    Emit.node(composer, "IconButton", modifier, {
        it.onClick = onClick
        it["enabled"] = enabled
    }) { c -> Emit.content(content, c) }

fun emitButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any?, composer: Any?) =
    Emit.node(composer, "Button", modifier, {
        it.onClick = onClick
        it["enabled"] = enabled
    }) { c -> Emit.content(content, c, RowScopeStandIn) }

/** The RowScope a Button hands its content. */
object RowScopeStandIn : androidx.compose.foundation.layout.RowScope
