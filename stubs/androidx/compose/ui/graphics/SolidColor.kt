// Stand-in for Compose UI graphics' SolidColor brush: the colour it paints (nothing is drawn).
package androidx.compose.ui.graphics

/**
 * Not a Brush here, unlike Compose's SolidColor.
 */
data class SolidColor(val value: Color)
