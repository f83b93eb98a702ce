// Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content) under an invented readable name
// (material.ThemeProvider.Provide): headless, the content is composed as it is.
package material

import androidx.compose.ui.node.Emit

object ThemeProvider {
    /**
     * Unlike Material 3, provides no colour scheme, shapes or typography.
     */
    @JvmStatic
    fun Provide(colorScheme: ContentColor?, shapes: Any?, typography: Any?, content: Any?, composer: Any?, changed: Int) =
        Emit.content(content, composer)
}
