// Stand-in aliases for Material 3 under build A's obfuscated names: y1_2.b Card, c Button, o CardDefaults.cardColors,
// q RadioButtonDefaults.colors. Card and Button hand on to the headless nodes; colours are kept as given.
package C0

import androidx.compose.material3.emitButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object y1_2 {
    @JvmStatic
    fun b(modifier: Modifier?, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        Emit.node(composer, "Card", modifier, {}) { c -> Emit.content(content, c, CardColumnScope) }

    @JvmStatic
    fun c(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          content: Any?, composer: Any?, changed: Int, mask: Int) =
        emitButton(onClick, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    @JvmStatic
    fun o(containerColor: Long, composer: Any?): Any = containerColor

    @JvmStatic
    fun q(selectedColor: Long, unselectedColor: Long, composer: Any?, changed: Int): Any = selectedColor
}

/** The ColumnScope a Card hands its content. */
object CardColumnScope : androidx.compose.foundation.layout.ColumnScope
