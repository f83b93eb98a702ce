// Stand-in for material-icons' Icons.Filled.Close: an ImageVector named after the icon (no resource).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Close: ImageVector get() = ImageVector(0, "Filled.Close")
