// Stand-in for Material 3's ListItemColors under an invented readable name (components.PanelColors): holds the
// real-named ListItemColors stand-in.
package components

import androidx.compose.material3.ListItemColors

class PanelColors(val colors: ListItemColors)
