/*
 * Holds two untyped arguments and a case number. On invoke, it casts both arguments to the types
 * the chosen composable needs and calls that composable with the composer and the stored flags.
 * The case number alone decides the casts, so each caseId must be paired with arguments of the
 * matching types, or the call throws ClassCastException.
 */
package app.ui

import app.viewmodel.DialogViewModel
import app.image.ImageHelper
import app.controller.ScreenController
import app.trie.TrieIndexUtils
import app.permission.PermissionHelper
import app.widgets.ButtonHelper
import app.task.CompassHelpers
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

/**
 * A general composable call wrapper: caseId picks the composable to call, which gets the two held arguments and
 * the changed flags.
 */
class ComposableAction(
    val first: Any?,
    val second: Any?,
    val flags: Int,
    val caseId: Int
) : Function2<I0.n_2, Int, Unit> {
    override fun invoke(composer: I0.n_2, changed: Int) {
        // caseId 0 to 4 maps to one branch each. Any other value, negatives included, falls to the
        // else branch, which casts first to ScreenController and second to U0.o_2.
        when (caseId) {
            0 -> CompassHelpers.BannerAd(first as DialogViewModel, second as I0.e0_2, composer, I0.e_2.a0(flags or 1))
            1 -> PermissionHelper.checkLocationPermission(first as Context, second as Activity, composer, I0.e_2.a0(flags or 1))
            2 -> CompassHelpers.drawFallbackView(
                first as U0.o_2,
                second as Q0.a_2,
                composer,
                I0.e_2.a0(flags or 1)
            )
            3 -> ButtonHelper.showIconText(first as String, second as h1.e_2, composer, I0.e_2.a0(flags or 1))
            4 -> ImageHelper.showImageDialog(first as Bitmap, second as Function1<Boolean, Unit>, composer, I0.e_2.a0(flags or 1))
            else -> TrieIndexUtils.bindController(first as ScreenController, second as U0.o_2, composer, I0.e_2.a0(flags or 1))
        }
    }
}
