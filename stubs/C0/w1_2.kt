// Stand-in alias for Material 3's RadioButton under build A's obfuscated name (w1_2.a): a headless node keeping the
// selected flag and the click.
package C0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object w1_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int, mask: Int) =
        Emit.node(composer, "RadioButton", modifier, {
            it["checked"] = selected
            it.onClick = onClick?.let { click -> { click(); Unit } }
        })
}
