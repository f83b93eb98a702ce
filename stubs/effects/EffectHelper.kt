// Stand-in for a material-icons getter under an invented readable name (effects.EffectHelper.cameraIcon): a camera
// icon (which Icons.Filled.* icon it was is not known); headless, the vector is its name. font is Compose text's
// Font(resId).
package effects

object EffectHelper {
    @JvmStatic
    fun cameraIcon(): vector.ImageVector = vector.ImageVector("Filled.Camera")

    @JvmStatic
    fun font(resId: Int): androidx.compose.ui.text.font.Font = androidx.compose.ui.text.font.Font(resId)
}
