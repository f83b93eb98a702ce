// Stand-in alias for Compose foundation's RoundedCornerShape(percent) under build B's obfuscated name (w0.e_2.a).
package w0

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
