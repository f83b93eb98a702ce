/*
 * @JvmField exposes both labels as plain static fields. Their values are copied from the
 * ScreenLambdas holders when this object is first initialised.
 */
package app.settings

/**
 * The step screen's button labels (AdScreenContent): ScreenLambdas' holders under the same keys, the top button
 * ComponentContent's text button (skipButtonLambda), the bottom one its primary button (shareLocationButtonLambda).
 */
object ButtonContents {
    @JvmField
    val topButtonContent: Q0.a_2 = ScreenLambdas.skipButtonLambda

    @JvmField
    val bottomButtonContent: Q0.a_2 = ScreenLambdas.shareLocationButtonLambda
}
