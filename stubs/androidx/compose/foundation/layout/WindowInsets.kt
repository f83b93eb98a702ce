// Stand-in for Compose foundation's WindowInsets: the system bars' insets, none headless (no window decor).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class WindowInsets(val left: Dp = Dp(0f), val top: Dp = Dp(0f), val right: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    companion object
}

val WindowInsets.Companion.navigationBars: WindowInsets
    @Composable get() = WindowInsets()

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues(left, top, right, bottom)
