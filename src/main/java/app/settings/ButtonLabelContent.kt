/*
 * Composes one of three button labels chosen by variant: a restore-purchase text, a
 * storage-permission text, or a stored price. Each variant first applies the same skip check on
 * changedArg and then reads from the shared PreferenceStore instance. The two text labels size
 * themselves by the stored language. The price variant initialises preferences before reading
 * them.
 */
package app.settings

import F0.F1_2

import android.content.Context
import android.content.SharedPreferences

import app.core.PreferenceStore

class ButtonLabelContent(
    val context: Context,
    val variant: Int
) :
    j4.f_2<Any?, Any?, Any?, Any?> {
    override operator fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = X3.o_2.a
        val store = PreferenceStore.instance
        // Only 0 and 1 are matched exactly; any other variant shows the price.
        when (variant) {
            0 -> {
                val composer = composerArg as I0.n_2
                val changed = (changedArg as Number).toInt()
                // Skips only when the 0x11 bits read exactly 16 and y() is true. For example changedArg =
                // 16 or 48 can skip, while changedArg = 17 always composes.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as I0.r_2
                    if (composerImpl.y()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // Smaller label for non-English languages
                F1_2.b(u.b0_2.c(composer, R.string.restore_purchase), null, b1.u_2.f,
                    if (store.getLanguage(context) != "en") B.e_2.K(11) else B.e_2.K(18), null, H1.A_2.o, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026)
                return unit
            }

            1 -> {
                val composer = composerArg as I0.n_2
                val changed = (changedArg as Number).toInt()
                // Same skip rule and size rule as variant 0. For example, language "de" gives
                // K(11) and "en" gives K(18).
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as I0.r_2
                    if (composerImpl.y()) {
                        composerImpl.N()
                        return unit
                    }
                }
                F1_2.b(u.b0_2.c(composer, R.string.allow_stoarage_permission), null, b1.u_2.f,
                    if (store.getLanguage(context) != "en") B.e_2.K(11) else B.e_2.K(18), null, H1.A_2.o, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026)
                return unit
            }

            else -> {
                val composer = composerArg as I0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as I0.r_2
                    if (composerImpl.y()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // Must run before preferences is read with !!, which throws if preferences is
                // still null at that point.
                store.initPreferences(context)
                val preferences: SharedPreferences = store.preferences!!
                val contains = preferences.contains("PURCHASEVALUE")
                // Stored purchase price, with a default when none was saved
                var price: String? = "\$2.99"
                // For example, a saved price string is shown as stored, while a store without the
                // key shows the default above.
                if (contains) {
                    val storedPreferences: SharedPreferences = store.preferences!!
                    price = storedPreferences.getString("PURCHASEVALUE", "\$2.99")
                }
                F1_2.b(price.toString(), null, 0L, B.e_2.K(16), null, null, l4.a_2.b(F.p_2.d(R.font.font_bold)), 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122806)
                return unit
            }
        }
    }
}
