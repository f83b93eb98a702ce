// Stand-in for the material icon Icons.Filled.FlashOff under the name build B's files call it by
// (app.core.flashOffIcon()).
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

fun flashOffIcon(): ImageVector = ImageVector("Filled.FlashOff")
