/*
 * Gives a text span a brush-based look: whenever the text framework asks for draw state, the paint
 * gets this style's alpha and whatever shader is currently held. Because it implements
 * UpdateAppearance, the span changes how it draws, not how it is laid out.
 */
package app.text;

import A0.h_2;

import I0.H_2;
import I0.Y_2;
import I0.e_2;

import K1.i_2;

import a1.f_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import b1.q_2;

public final class BrushTextStyle extends CharacterStyle implements UpdateAppearance {
    public final q_2 brush;
    public final float alpha;
    public final ParcelableSnapshotMutableState shaderOffset;
    public final H_2 shader;

    public BrushTextStyle(q_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.shaderOffset = e_2.O(new f_2(9205357640488583168L), Y_2.j);
        // h_2 receives this instance, whose brush, alpha and shaderOffset fields are all set by
        // this point.
        this.shader = e_2.G(new h_2(this, 12));
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        i_2.c(paint, this.alpha);
        // The shader is read again on every draw, so a new held value appears on the next redraw.
        paint.setShader((Shader) this.shader.getValue());
    }
}
