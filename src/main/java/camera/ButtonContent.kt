/*
 * Provides two shared composable row bodies, one per private variant, that each draw a single text
 * label through F0.F1_2.b: variant 0 uses the first entry of the tools_uninstall string array, and
 * any other variant uses the view_on_map string.
 */
package camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.briletia.compass.offline.direction.R

/** Text contents of buttons; [variant] selects which label is shown. */
class ButtonContent private constructor(private val variant: Int) : Function3<RowScope, Composer, Int, Unit> {

  companion object {
    @JvmField val STRING_BUTTON = ButtonContent(0)
    @JvmField val ICON_BUTTON = ButtonContent(1)
  }

  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    when (this.variant) {
      0 -> {
        // Skips only when the masked change bits equal 16 and the composer is skipping; for
        // example, changed = 0x10 gives 16 and may skip, while 0x11 gives 17 and always redraws.
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          F0.F1_2.b(
            u.S_2.g(composer).getStringArray(R.array.tools_uninstall)[0],
            null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null,
            composer, 0, 0, 131070
          )
        }
      }

      else -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          F0.F1_2.b(
            u.b0_2.c(composer, R.string.view_on_map),
            null, 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0,
            0, null, null,
            composer, 0, 0, 131070
          )
        }
      }
    }

  }
}
