package app.settings

import androidx.compose.runtime.composed

/**
 * The step screen's button labels (AdScreenContent), as ScreenLambdas holds them under the same keys (headerLambda,
 * footerLambda; ScreenLambdas stays out of the build with ScreenContent): the top button is ComponentContent's text
 * button, the bottom one its primary button.
 */
object ButtonContents {
    @JvmField
    val topButtonContent: Q0.a_2 =
        Q0.a_2(-968084760, { _: Any?, c: Any?, _: Any? -> composed(c) { ComponentContent.textButton() } }, false)

    @JvmField
    val bottomButtonContent: Q0.a_2 =
        Q0.a_2(1426221407, { _: Any?, c: Any?, _: Any? -> composed(c) { ComponentContent.primaryButton() } }, false)
}
