// Stand-in for Material 3's ListItem under an invented readable name (components.PermissionCard.render(headline,
// modifier, supporting, leading, trailing, colors, tonalElevation, shadowElevation, composer, changed, default)):
// hands on to the ListItem stand-in; the slots are composable lambdas of the app's Java code.
package components

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import androidx.compose.ui.unit.Dp

object PermissionCard {
    @JvmStatic
    fun render(
        headline: Any?, modifier: Modifier?, supporting: Any?, leading: Any?, trailing: Any?, colors: PanelColors?,
        tonalElevation: Float, shadowElevation: Float, composer: Any?, changed: Int, default: Int,
    ) = composed(composer) {
        ListItem(
            headlineContent = { Emit.content(headline, currentComposer) },
            modifier = modifier ?: Modifier,
            supportingContent = slot(supporting),
            leadingContent = slot(leading),
            trailingContent = slot(trailing),
            colors = colors?.colors,
            tonalElevation = Dp(tonalElevation),
            shadowElevation = Dp(shadowElevation),
        )
    }

    private fun slot(block: Any?): (@Composable () -> Unit)? {
        if (block == null) return null
        val content: @Composable () -> Unit = { Emit.content(block, currentComposer) }
        return content
    }
}
