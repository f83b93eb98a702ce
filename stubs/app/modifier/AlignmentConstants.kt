// Stand-in for Compose UI's default Alignment values under an invented readable name (app.modifier.AlignmentConstants):
// a Row's Top and a Column's Start.
package app.modifier

import androidx.compose.ui.Alignment

object AlignmentConstants {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
}
