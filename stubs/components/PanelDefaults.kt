// Stand-in for Material 3's ListItemDefaults under an invented readable name (components.PanelDefaults): colors(...)
// is ListItemDefaults.colors (container, headline, leading icon and supporting colours as packed ARGB).
package components

import androidx.compose.material3.ListItemDefaults
import androidx.compose.ui.graphics.Color

object PanelDefaults {
    @JvmStatic
    fun colors(containerColor: Long, headlineColor: Long, leadingIconColor: Long, supportingColor: Long, composer: Any?, mask: Int) =
        PanelColors(ListItemDefaults.colors(Color(containerColor), Color(headlineColor), Color(leadingIconColor), Color(supportingColor)))
}
