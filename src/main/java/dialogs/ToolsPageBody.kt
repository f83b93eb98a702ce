/*
 * Fills the more-apps page's scaffold slot. On every call it builds a new ToolsContent for the
 * activity at variant 2 and invokes it with the scaffold's padding and change flags.
 */
package dialogs

import android.app.Activity
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.ComposerBridge
import app.settings.ToolsContent
import theme.ThemeColors

/**
 * The tools / more-apps page's body: the tools grid, ToolsContent variant 2 (the same page RatingContent hosts
 * under its more-apps bar). Its tiles (AppListItems / AppCardContent) show each app of the promo table's codes, the
 * same codes as [tools]; a tile's button opens the app when it is installed, else asks to get it from its store page
 * (LaunchAppAction, GoogleRedirectDialog). The grid takes 4 columns on a tablet, else 3 (ToolsContent's isWideScreen
 * rule, where the activity's [columns] would give 5 on a wide tablet).
 */
class ToolsPageBody(
    private val columns: Int,
    private val windowSizeClass: WindowSizeClass,
    private val colors: ThemeColors,
    private val activity: Activity,
    private val tools: List<String>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The activity is passed to ToolsContent twice. The raw composer is wrapped into the form
     * ToolsContent takes, and the padding and flags are passed through unchanged.
     */
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? =
        ToolsContent(activity, activity, 2)(paddings, ComposerBridge.wrap(composer), changed)
}
