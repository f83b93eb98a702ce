// Stand-in alias for Compose UI graphics' Painter under build A's obfuscated name.
package e1

typealias e_2 = androidx.compose.ui.graphics.painter.Painter
