// Stand-in aliases for Compose UI's Alignment constants under build A's obfuscated names (d0 Start, Z CenterVertically)
// and Modifier helpers (a_2.a then, a_2.c materialize: headless the modifier is kept as it is).
package R0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val d0: Any = Alignment.Start
    @JvmField val Z: Any = Alignment.CenterVertically
}

object a_2 {
    @JvmStatic fun a(modifier: Modifier?, other: Modifier): Modifier = (modifier ?: Modifier).then(other)
    @JvmStatic fun c(modifier: Modifier?, composer: Any?): Modifier = modifier ?: Modifier
}
