// Stand-in for Compose foundation's BorderStroke: the width and brush a border carries (nothing is drawn).
package androidx.compose.foundation

import androidx.compose.ui.unit.Dp

data class BorderStroke(val width: Dp, val brush: Any)
