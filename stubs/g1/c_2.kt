// Stand-in alias for Compose UI graphics' Painter under build B's obfuscated name (g1.c_2).
package g1

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
