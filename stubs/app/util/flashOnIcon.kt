// Stand-in for the material icon Icons.Filled.FlashOn under the name build B's files call it by
// (app.util.flashOnIcon()).
package app.util

import androidx.compose.ui.graphics.vector.ImageVector

fun flashOnIcon(): ImageVector = ImageVector("Filled.FlashOn")
