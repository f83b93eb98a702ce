// Stand-in aliases for Compose UI's Modifier under build A's obfuscated names.
package R0

import androidx.compose.ui.Modifier

object m_2 {
    @JvmField val a: Modifier = Modifier
}
