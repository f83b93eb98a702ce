// Stand-in for Compose UI's ImageVector: headless, a vector icon is its name (e.g. "Filled.Settings").
package androidx.compose.ui.graphics.vector

data class ImageVector(val name: String)
