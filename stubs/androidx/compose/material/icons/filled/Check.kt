// Stand-in for material-icons' Icons.Filled.Check: an ImageVector named after the icon (no resource).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Check: ImageVector get() = ImageVector(0, "Filled.Check")
