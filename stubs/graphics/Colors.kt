// Stand-in for Compose UI graphics' Color.Black under an invented readable name (graphics.Colors.black), as its
// packed ARGB value.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val black: Long = Color.Black.argb
}
