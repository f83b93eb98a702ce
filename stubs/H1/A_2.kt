// Stand-in alias for Compose UI text's FontWeight constants under build B's obfuscated name (H1.A_2): o Medium (the
// constants in declaration order after the companion, as b1.u_2's colours: b W100 ... j W900, k Thin ... o Medium).
package H1

import androidx.compose.ui.text.font.FontWeight

object A_2 {
    @JvmField val o: FontWeight = FontWeight.Medium
}
