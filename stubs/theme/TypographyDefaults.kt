// Stand-in for Material 3's default Typography() under an invented readable name (theme.TypographyDefaults);
// headless, text styles are not kept.
package theme

/**
 * defaultTypography is this object itself, not a Material 3 Typography with text styles.
 */
object TypographyDefaults {
    @JvmField val defaultTypography: Any = TypographyDefaults
}
