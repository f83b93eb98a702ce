// Stand-in for Material 3's FloatingActionButtonElevation: the elevations are kept; nothing is drawn.
package androidx.compose.material3

import androidx.compose.ui.unit.Dp

data class FloatingActionButtonElevation(val defaultElevation: Dp, val pressedElevation: Dp, val focusedElevation: Dp, val hoveredElevation: Dp)
