/*
 * Pairs a colour data class with a static composition local that defaults to it. The packed Long
 * fields are @JvmField, so Java callers reach them as fields. @JvmOverloads generates constructors
 * that take any leading run of the arguments, so callers can override only the first few colours.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The screen colours of the activities. The first five are packed ARGB values (the
 * explicit-composer screens pass them on as Long); the field and title colours are Colors. The
 * defaults are the app's colour resources (page_background, card_background, item_title,
 * button_background, colorPrimary, divider, card_title).
 */
data class ThemeColors @JvmOverloads constructor(
    @JvmField val containerColor: Long = 0xFF1E3A8AL,
    @JvmField val accentColor: Long = 0xFF2F6FE4L,
    @JvmField val contentColor: Long = 0xFFFFFFFFL,
    @JvmField val background: Long = 0xFF0B1630L,
    @JvmField val cardColor: Long = 0xFF16244AL,
    val fieldText: Color = Color(0xFFFFFFFFL),
    val fieldBackground: Color = Color(0xFF16244AL),
    val fieldBorder: Color = Color(0xFF5A6A8AL),
    val titleText: Color = Color(0xFF64B5F6L),
)

/**
 * The colours in effect: `local` for screens that consume it through their composer, `current`
 * for the others. Nothing provides another value, so every screen reads the defaults.
 */
object LocalThemeColors {
    /**
     * The lambda supplies the value wherever no CompositionLocalProvider above sets one.
     */
    @JvmField
    val local: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors() }

    val current: ThemeColors
        /**
         * Callable only during composition, because reading current needs the composer.
         */
        @Composable get() = local.current
}
