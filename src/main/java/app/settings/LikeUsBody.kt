/*
 * Wraps LikeUsContent as a three-argument function object for a Scaffold content slot. The colour
 * is kept as a Long and rebuilt on each invoke with Compose's Color(Long), which reads the low 32
 * bits as ARGB; for example, 0xFF000000 gives opaque black. The padding argument must be a
 * PaddingValues, or the cast throws.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * BannerContent's page body: LikeUsContent (the same four arguments; the long is the packed
 * text colour), as the (PaddingValues, Composer, Int) block its Scaffold slot runs.
 */
class LikeUsBody(
    private val context: Context,
    private val color: Long,
    private val fontFamily: FontFamily,
    private val selectedOption: MutableState<Int>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? =
        composed(composer) { LikeUsContent(context, Color(color), fontFamily, selectedOption)(paddings as PaddingValues) }
}
