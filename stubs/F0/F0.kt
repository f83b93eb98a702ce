// Stand-in aliases for Material 3 under build B's obfuscated F0 names: F1_2.b Text, i1_2.e IconButton, i1_2.g and
// i1_2.b Button, t0_2.b Icon(painter), x_2 ButtonDefaults (a ContentPadding, a() buttonColors, b() buttonElevation),
// w_2 ButtonColors, v_2 ButtonElevation (v_2.b TopAppBar), w1_2.a Surface. They hand on to the headless stand-ins;
// a packed TextUnit font size is unpacked to its value.
package F0

import androidx.compose.material3.emitButton
import androidx.compose.material3.emitIcon
import androidx.compose.material3.emitIconButton
import androidx.compose.material3.emitSurface
import androidx.compose.material3.emitText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object F1_2 {
    /**
     * Only text, modifier, colour and the low 32 bits of fontSize reach the node; Material 3's
     * Text also applies weight, style, alignment, maxLines and overflow.
     */
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
          fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
          softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?,
          changed: Int, changed1: Int, mask: Int) =
        emitText(text, modifier, color, if (fontSize == 0L) 0f else Float.fromBits(fontSize.toInt()), composer)
}

/**
 * In e, g and b, colors, shape, elevation, border and contentPadding are ignored. Mask bit 4 means
 * enabled was left out, so it is taken as true, as Material 3 defaults it.
 */
object i1_2 {
    @JvmStatic
    fun e(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
          composer: Any?, changed: Int, mask: Int) =
        emitIconButton({ onClick() }, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    @JvmStatic
    fun g(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int,
          mask: Int) =
        emitButton({ onClick() }, modifier, if (mask and 4 != 0) true else enabled, content, composer)

    @JvmStatic
    fun b(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int,
          mask: Int) =
        emitButton({ onClick() }, modifier, if (mask and 4 != 0) true else enabled, content, composer)
}

object t0_2 {
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int) =
        emitIcon(painter, contentDescription, modifier, tint, composer)
}

/** ButtonColors. */
class w_2(val containerColor: Long, val contentColor: Long)

object x_2 {
    @JvmField val a: s0.L_2 = s0.L_2()

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Any?, mask: Int): w_2 = w_2(containerColor, contentColor)

    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float): v_2 = v_2(defaultElevation, pressedElevation)
}

/** ButtonElevation; its static b is TopAppBar (an R8-merged name), handing on to material.ScaffoldHost.TopBar. */
class v_2(val defaultElevation: Float, val pressedElevation: Float) {
    companion object {
        @JvmStatic
        fun b(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
              windowInsets: Any?, colors: L1_2?, composer: Any?, changed: Int, mask: Int) =
            material.ScaffoldHost.TopBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets,
                colors?.let { androidx.compose.material3.TopAppBarColors(it.containerColor) }, composer, changed, mask)
    }
}

object w1_2 {
    /**
     * Only the colour reaches the node; Material 3's Surface also applies shape, contentColor,
     * elevations and border.
     */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Any?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          border: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        emitSurface(modifier, color.argb, content, composer)
}
