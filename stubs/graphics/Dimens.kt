// Stand-in for Compose UI graphics' Color.Transparent under an invented readable name (graphics.Dimens.DEFAULT_SIZE):
// the colour as its packed ARGB value.
package graphics

import androidx.compose.ui.graphics.Color

object Dimens {
    @JvmField
    val DEFAULT_SIZE: Long = Color.Transparent.argb
}
