// Stand-in for Compose UI's ImageVector under an invented readable name (vector.ImageVector): the real-named
// headless ImageVector (a named icon, e.g. "Filled.Settings") as a type Java can name.
package vector

class ImageVector(name: String) : androidx.compose.ui.graphics.vector.ImageVector(name)
