// Stand-in alias for Compose foundation's window-insets padding under build B's invented name app.layout.insetsPadding:
// headless there are no system bars, so the modifier is handed on unchanged.
package app.layout

import androidx.compose.ui.Modifier

fun Modifier.insetsPadding(): Modifier = this
