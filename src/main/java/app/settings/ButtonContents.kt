package app.settings

/**
 * The step screen's button labels (AdScreenContent): ScreenLambdas' holders under the same keys, the top button
 * ComponentContent's text button (headerLambda), the bottom one its primary button (footerLambda).
 */
object ButtonContents {
    @JvmField
    val topButtonContent: Q0.a_2 = ScreenLambdas.headerLambda

    @JvmField
    val bottomButtonContent: Q0.a_2 = ScreenLambdas.footerLambda
}
