/*
 * Lays the languages out as rows of index chunks, each cell a radio button node beside its name.
 * Selection lives in selectionState, shared with the caller: a tap writes the value there and to
 * preferences, and each cell's checked mark compares its value with it.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composed
import androidx.compose.ui.node.Emit
import androidx.compose.runtime.currentComposer
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity
import theme.ThemeColors

/**
 * The language page's body: the language names ([entries]) [columns] to a row, the selected value ([entryValues],
 * "SelectLanguage") marked; a tap selects and stores that language.
 */
class LanguageListContent(
    private val activity: FullScreenDialogsActivity,
    private val columns: Int,
    private val listState: LazyGridState,
    private val entryValues: Array<String>,
    private val selectionState: MutableState<*>,
    private val colors: ThemeColors,
    private val entries: Array<String>,
    private val isTablet: Boolean,
    private val savedOption: String?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? = composed(composer) {
        Column {
            // For example 7 entries with columns 3 give rows 0-2, 3-5 and 6; columns must be
            // positive or chunked throws.
            entries.indices.chunked(columns).forEach { row ->
                Row {
                    // entryValues is read by entries' positions, so it needs at least as many
                    // items, in the same order.
                    row.forEach { i ->
                        val value = entryValues[i]
                        // The checked mark is recomputed on each composition, so only the cell
                        // equal to the current value is marked; a value matching no entry marks
                        // none.
                        Emit.node(currentComposer, "RadioButton", Emit.clickable(null) {
                            @Suppress("UNCHECKED_CAST")
                            (selectionState as MutableState<String>).value = value
                            PreferenceStore.setSelectLanguage(activity, value)
                        }, { it["checked"] = selectionState.value == value })
                        Text(entries[i])
                    }
                }
            }
        }
    }
}
