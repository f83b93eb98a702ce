/*
 * Holds a colour set as a data class with defaults, plus a static composition local whose factory
 * builds that set, plus aliases of the local. The ARGB getters are recomputed from the stored
 * Color fields on every access.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The colours the map and settings screens read through LocalAppColors. The defaults are the
 * app's colour resources (colorPrimary, button_background, item_title, card_title, item_summary).
 */
data class AppColors(
    val primaryColor: Color = Color(0xFF1E3A8AL),
    val secondaryColor: Color = Color(0xFF2F6FE4L),
    val textColor: Color = Color(0xFFFFFFFFL),
    val iconColor: Color = Color(0xFF64B5F6L),
    val subTextColor: Color = Color(0xFFAAB4C8L),
) {
    /** The icon circles (ScreenContent) as packed ARGB: the button colour behind, the text colour on it. */
    val accent: Long get() = secondaryColor.toArgb().toLong() and 0xFFFFFFFFL
    /**
     * As with accent, masking with 0xFFFFFFFF keeps the ARGB value non-negative. An opaque colour
     * has its top bit set, so toArgb gives a negative Int, and toLong alone would sign-extend it.
     */
    val onAccent: Long get() = textColor.toArgb().toLong() and 0xFFFFFFFFL

    /** The notice dialog surface (SettingsComposable): the cards' colour, under the white text. */
    val surfaceColor: Color get() = primaryColor
}

/** The colours in effect; nothing provides another value, so every screen reads the defaults. */
object LocalAppColors {
    /**
     * A static local: changing a provided value recomposes the whole provided subtree rather than
     * tracking individual readers. The lambda supplies the value only where no provider sets one.
     */
    val local: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

    val current: AppColors
        @Composable get() = local.current
}

/** The same local under the names the explicit-composer screens read (theme.AppTheme.localColors, colorsLocal). */
object AppTheme {
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = LocalAppColors.local

    @JvmField
    val colorsLocal: ProvidableCompositionLocal<AppColors> = LocalAppColors.local
}
