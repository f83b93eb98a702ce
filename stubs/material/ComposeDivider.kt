// Stand-in for Material 3's Button (10 parameters: onClick, modifier, enabled, shape, colors, elevation, border,
// contentPadding, interactionSource, content) under an invented readable name (material.ComposeDivider.Card, also
// spelt render), handing on to the headless Button node; IconButton (onClick, modifier, enabled, colors, interactionSource, content)
// hands on to build B's F0.i1_2.e.
package material

import androidx.compose.material3.emitButton
import androidx.compose.ui.Modifier

object ComposeDivider {
    /**
     * Shape, colours, elevation, border, padding and interaction source are ignored here; Material
     * 3's Button applies all of them.
     */
    @JvmStatic
    fun Card(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
             border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int,
             mask: Int) =
        emitButton({ onClick() }, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    @JvmStatic
    fun render(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
               border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int,
               mask: Int) =
        Card(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, mask)

    @JvmStatic
    fun IconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                   content: Any?, composer: Any?, changed: Int, mask: Int) =
        F0.i1_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)
}
