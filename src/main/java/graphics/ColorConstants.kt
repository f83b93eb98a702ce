/*
 * Holds one colour as a packed Long, read from a new AppColors when the object first loads.
 */
package graphics

import theme.AppColors

/** The notice dialog's button colour (SettingsComposable): the theme's button colour, button_background. */
object ColorConstants {
    /**
     * JvmField exposes it to Java as a plain static field.
     */
    @JvmField
    val buttonColor: Long = AppColors().accent
}
