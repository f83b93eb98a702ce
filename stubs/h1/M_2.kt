// Stand-in alias for Compose UI graphics' VectorPainter under build B's obfuscated name (h1.M_2): headless, a
// painter is the drawable it shows.
package h1

typealias M_2 = androidx.compose.ui.graphics.painter.Painter
