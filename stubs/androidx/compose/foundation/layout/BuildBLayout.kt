// Stand-in aliases for Compose foundation layout modifiers under build B's obfuscated names: c_2 (SizeKt: c
// fillMaxSize, c() fillMaxWidth, j() size, d() height, b() fillMaxHeight) and a_2 (PaddingKt: g padding, i padding
// (horizontal, vertical), c a one-argument layout modifier, j and k padding(start, top, end, bottom));
// VerticalAlignElement; FillElement (the type of c_2.c, fillMaxSize). Nothing is measured headless, so each hands the
// modifier on unchanged.
package androidx.compose.foundation.layout

import U0.o_2
import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val c: o_2 = o_2.of(Modifier)

    @JvmStatic fun c(modifier: Modifier?, fraction: Float): o_2 = o_2.of(modifier)
    @JvmStatic fun j(modifier: Modifier?, size: Float): o_2 = o_2.of(modifier)
    @JvmStatic fun d(modifier: Modifier?, height: Float): o_2 = o_2.of(modifier)
    @JvmStatic fun b(modifier: Modifier?, fraction: Float): o_2 = o_2.of(modifier)
    /** Build A: height. (Build A's d is fillMaxWidth; headless both hand the modifier on.) */
    @JvmStatic fun e(modifier: Modifier?, height: Float): o_2 = o_2.of(modifier)
}

object a_2 {
    @JvmStatic fun g(modifier: Modifier?, all: Float): o_2 = o_2.of(modifier)
    @JvmStatic fun i(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): o_2 = o_2.of(modifier)
    @JvmStatic fun c(modifier: Modifier?): o_2 = o_2.of(modifier)
    @JvmStatic fun j(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): o_2 = o_2.of(modifier)
    /** Build A: padding(horizontal, vertical) with a defaults mask. */
    @JvmStatic fun k(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): o_2 = o_2.of(modifier)
    /** Build B: padding(start, top, end, bottom) with a defaults mask. */
    @JvmStatic fun k(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 = o_2.of(modifier)
    /** Build A: padding(start, top, end, bottom) with a defaults mask. */
    @JvmStatic fun m(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 = o_2.of(modifier)
}

class VerticalAlignElement : Modifier.Element

typealias FillElement = o_2
