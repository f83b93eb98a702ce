// Stand-in alias for Compose UI graphics' Color(argb) under build B's obfuscated name (b1.N_2.d), as an ARGB long.
package b1

import androidx.compose.ui.graphics.Color

object N_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).argb
}
