/*
 * Builds one options row by calling ComposableContent with kind 3, the icon and the title; changed
 * is not read.
 */
package app.ui

import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter

/** One row of ToolsContent's options list: the icon-and-text card row of ComposableContent (its last kind). */
fun SettingsOption(title: String, icon: Painter, composer: Any?, changed: Int) = composed(composer) {
    ComposableContent(3, icon, title)(Unit, Unit, 0)
}
