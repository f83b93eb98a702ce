// Stand-in for Compose UI's Dialog (androidx.compose.ui.window.Dialog) under build B's obfuscated name (l1.c_2.d):
// a "Dialog" node (its dismiss request kept as "onDismiss", its properties as "properties") holding the content.
package l1

import androidx.compose.ui.node.Emit

object c_2 {
    @JvmStatic
    fun d(onDismissRequest: () -> Any?, properties: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        Emit.node(composer, "Dialog", null, { it["onDismiss"] = { onDismissRequest(); Unit }; it["properties"] = properties }) { c ->
            Emit.content(content, c)
        }
}
