/*
 * Holds one static composition local for app colours. A read with no provider above it gets the
 * AppColors() from the default factory.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme locals as AdScreenContent reads them: localColors holds the theme colours (AppColors, the values
 * LocalAppColors gives); nothing provides another value.
 */
object ThemeLocals {
    val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }
}
