package dialogs

import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity

/** The restart block of a page (index 0 info, 1 content, 2 notice, 3 tool list, 4 option list, 5 prompt). */
class PageRecomposeCallback(private val changed: Int, private val index: Int, private val activity: FullScreenDialogsActivity,
                        private val onClose: () -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as androidx.compose.runtime.l_2
        val ch = changed or 1
        when (index) {
            0 -> activity.drawInfoScreen(onClose, c, ch)
            1 -> activity.drawContent(onClose, c, ch)
            2 -> activity.drawNoticeScreen(onClose, c, ch)
            3 -> activity.drawToolList(onClose, c, ch)
            4 -> activity.drawOptionListScreen(onClose, c, ch)
            else -> activity.drawPromptScreen(onClose, c, ch)
        }
        return Unit
    }
}
