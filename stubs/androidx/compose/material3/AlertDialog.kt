// Stand-in for Material 3's AlertDialog and TextButton: a "Dialog" node (its dismiss request kept as "onDismiss")
// holding the title, text and buttons; a "Button" node runs its onClick when clicked.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = Emit.node(currentComposer, "Dialog", modifier, { it["onDismiss"] = onDismissRequest }) { c ->
    Emit.content(title, c)
    Emit.content(text, c)
    Emit.content(dismissButton, c)
    Emit.content(confirmButton, c)
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Emit.node(currentComposer, "Button", modifier, { it.onClick = onClick }) { c -> Emit.content(content, c) }
