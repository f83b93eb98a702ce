// Stand-in aliases for Compose UI semantics under build A's obfuscated names: k_2.a is Modifier.semantics (kept as it
// is headless), f_2 is Role (3 = RadioButton).
package y1

import androidx.compose.ui.Modifier

object k_2 {
    /**
     * Adds no semantics and returns the modifier as given, unlike Modifier.semantics.
     */
    @JvmStatic fun a(modifier: Modifier?, mergeDescendants: Boolean, properties: Any?): Modifier = modifier ?: Modifier
}

data class f_2(val value: Int)
