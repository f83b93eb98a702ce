/*
 * Defines the colour set the panels read and a static composition local that supplies its
 * defaults.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The theme colours, given by the composition local LocalAppColors below: its panels read them (through
 * .current or the composer's consume); nothing provides another value.
 */
data class AppColors(
    val background: Color = Color(0xFF000000L),
    val buttonTextColor: Color = Color(0xFFFFFFFFL),
    val cardBackground: Color = Color(0xFF1E3A8AL),
    val textColor: Color = Color(0xFFFFFFFFL),
    // The panels' explicit-composer code reads these two as ARGB longs (AdScreenContent: button and text colours).
    val accent: Long = 0xFF1E3A8AL,
    val content: Long = 0xFFFFFFFFL,
)

/**
 * With a static local, a change to a provided value recomposes all of the provided content, not
 * just the readers. With no provider, current returns an AppColors built from the defaults above.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors() }
