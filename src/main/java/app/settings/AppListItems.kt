/*
 * Wraps the app at a given position in a padded, elevated card that uses the theme's card
 * background. It hands the card body to AppCardContent along with the held activity and context.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

class AppListItems(
    val apps: List<AppInfo>,
    val context: Context,
    val activity: Activity
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie in 0 until apps.size; otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val app = apps[index]
        Card(
            modifier = Modifier
                .padding(10.dp)
                .wrapContentSize(),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
        ) {
            AppCardContent(app, activity, context).invoke()
        }
    }
}
