/*
 * Draws the feedback page each time the composer invokes it, unless the composition can be
 * skipped; the top bar gets onRetry and the body gets the other four fields, all fixed at
 * construction.
 */
package app.settings;

import material.Scaffold;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.font.FontFamily;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.ScreenContentLambda;

import android.content.Context;

/**
 * Feedback page content. Hands a mode-5 ScreenContentLambda with the retry callback and a
 * LikeUsBody to Scaffold.render.
 */
public final class BannerContent implements Function2 {
    public final Context context;

    /**
     * The rows' font family, handed on to LikeUsBody.
     */
    public final FontFamily fontFamily;
    public final MutableState selectedOption;
    public final Function1 onRetry;
    public final long textColor;

    public BannerContent(Function1 onRetry, Context context, long textColor, FontFamily fontFamily, MutableState selectedOption) {
        this.onRetry = onRetry;
        this.context = context;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.selectedOption = selectedOption;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping:
        // changed 2 or 6 gives 2 and may skip, while 0 or 3 always redraws.
        if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The method reference wraps onRetry in a new function object on every call that is
            // not skipped.
            ComposableLambda topBar = ComposableLambdaFactory.composableLambda(1014597070, new ScreenContentLambda(5, this.onRetry::invoke), composer);
            // Only the top bar and content slots are filled; the other arguments are null or zero.
            Scaffold.render(null, topBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(842755737, new LikeUsBody(context, textColor, fontFamily, selectedOption), composer), composer, 805306416);
        }
        return Unit.INSTANCE;
    }
}
