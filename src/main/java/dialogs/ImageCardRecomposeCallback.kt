package dialogs

import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** drawImageCard's restart block. */
class ImageCardRecomposeCallback(private val activity: FullScreenDialogsActivity, private val modifier: R0.p_2?, private val text: String,
                    private val image: e1.e_2?, private val changed: Int, private val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        activity.drawImageCard(modifier, text, image, composer as androidx.compose.runtime.l_2, changed or 1, defaults)
        return Unit
    }
}
