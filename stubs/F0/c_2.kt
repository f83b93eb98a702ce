// Stand-in alias for material3-window-size-class's WindowWidthSizeClass.Companion under build A's obfuscated name
// (F0.c_2.d).
package F0

object c_2 {
    @JvmField val d: Any = "WindowWidthSizeClass"
}
