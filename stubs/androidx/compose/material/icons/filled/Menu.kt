// Stand-in for material-icons' Icons.Filled.Menu: an ImageVector named after the icon (no resource).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Menu: ImageVector get() = ImageVector(0, "Filled.Menu")
