/*
 * Fills a lazy grid with one item per entry in apps. invoke builds one AppListItems over the list,
 * and each grid item calls it with its own index.
 */
package app.tools

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.settings.AppInfo
import app.settings.AppListItems

/**
 * The tools grid's content (ToolsContent variant 2 hands it to LazyVerticalGrid): one item per app, each drawn by
 * AppListItems (a card with the app's icon, name and open / install button). [kind] 1 is the app-tile grid.
 */
class ToolsGridContent(val apps: List<AppInfo>, val kind: Int, val context: Context, val activity: Activity) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = AppListItems(apps, context, activity)
        // An empty apps list adds no items, and kind is not read.
        scope.items(apps.size) { index -> items(index) }
    }
}
