// Stand-in for Compose UI's LocalLayoutDirection (a composition local of the layout direction; nothing is laid out).
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defaults to Ltr, while Compose throws when nothing provides it.
 */
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
