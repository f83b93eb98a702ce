package dialogs

import ads.PromoApps
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.composed
import androidx.compose.runtime.remember
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import theme.ThemeColors

/**
 * The tools / more-apps grid: one tile per tool code, [columns] to a row. A tile shows the promo table's icon and name
 * for its code (ads.PromoApps.appsByCode, the table build B's ToolsContent grid reads) and opens the app when it is
 * installed, else its store page (PromoApps.openAppStore).
 */
class ContentColumnSlot(
    private val columns: Int,
    private val windowSizeClass: WindowSizeClass,
    private val colors: ThemeColors,
    private val activity: Activity,
    private val tools: List<String>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        Column {
            tools.chunked(columns).forEach { row ->
                Row {
                    row.forEach { code ->
                        val app = PromoApps.appsByCode[code] ?: PromoApps.defaultApp
                        val open = remember(code) { { PromoApps.openAppStore(activity, 0, app.adPackageName) } }
                        Card(onClick = open) {
                            Image(painterResource(app.appIcon), app.adName)
                            Text(app.adName)
                        }
                    }
                }
            }
        }
    }
}
