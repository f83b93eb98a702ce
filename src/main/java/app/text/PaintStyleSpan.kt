/*
 * Applies a DrawStyle to the text paint each time the span updates draw state. FillStyle only
 * switches the paint to fill, while StrokeStyle switches it to stroke and copies width, miter,
 * join and cap.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import graphics.StrokeCapMapper
import graphics.StrokeJoinMapper
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle

class PaintStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is left alone, and any DrawStyle other than these two leaves the paint
        // unchanged.
        textPaint?.let {
            when (val drawStyle = style) {
                FillStyle -> {
                    textPaint.style = Paint.Style.FILL
                }
                is StrokeStyle -> {
                    textPaint.style = Paint.Style.STROKE
                    textPaint.strokeWidth = drawStyle.width
                    textPaint.strokeMiter = drawStyle.miter
                    val join = drawStyle.join
                    // Join codes 0, 1 and 2 give miter, round and bevel, and any other code falls
                    // back to miter; caps fall back to butt in the same way.
                    textPaint.strokeJoin = when {
                        StrokeJoinMapper.matches(join, 0) -> Paint.Join.MITER
                        StrokeJoinMapper.matches(join, 1) -> Paint.Join.ROUND
                        StrokeJoinMapper.matches(join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    val cap = drawStyle.cap
                    textPaint.strokeCap = when {
                        StrokeCapMapper.matches(cap, 0) -> Paint.Cap.BUTT
                        StrokeCapMapper.matches(cap, 1) -> Paint.Cap.ROUND
                        StrokeCapMapper.matches(cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any path effect already on the paint is cleared for strokes.
                    textPaint.pathEffect = null
                }
            }
        }
    }
}
