package app.settings;

import material.Scaffold;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.font.FontFamily;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import functions.Function1;
import functions.Function2;

import kotlin.Unit;

import app.ui.ScreenContentLambda;

import android.content.Context;

/**
 * Banner screen content. Hands a mode-5 ScreenContentLambda with the retry callback and a
 * BannerBody to Scaffold.render.
 */
public final class BannerContent implements Function2 {
    public final Context context;

    /**
     * The rows' font family, handed on to BannerBody.
     */
    public final FontFamily settings;
    public final MutableState content;
    public final Function1 onRetry;
    public final long timeoutMillis;

    public BannerContent(Function1 function1, Context context, long timeoutMillis, FontFamily settings, MutableState mutableState) {
        this.onRetry = function1;
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.settings = settings;
        this.content = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Skips when the changed bits equal 2 and the composer allows skipping.
        if ((((Number) object2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Function1 function1 = this.onRetry;
            ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(1014597070, new ScreenContentLambda(5, function1::invoke), composer);
            MutableState mutableState = this.content;
            FontFamily settingsProvider = this.settings;
            Context context = this.context;
            // timeoutMillis is passed unchanged to BannerBody.
            long timeoutMillis = this.timeoutMillis;
            Scaffold.render(null, composableLambda, null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.composableLambda(842755737, new BannerBody(context, timeoutMillis, settingsProvider, mutableState), composer), composer, 805306416);
        }
        return Unit.INSTANCE;
    }
}
