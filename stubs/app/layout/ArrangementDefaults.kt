// Stand-in for Compose foundation's default Arrangement values under an invented readable name
// (app.layout.ArrangementDefaults): a Row's Start and a Column's Top.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object ArrangementDefaults {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
}
