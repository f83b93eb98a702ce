// Stand-in for Compose foundation's SelectableElement (Modifier.selectable) under build A's obfuscated name: a click
// element running onClick, with the selected flag kept as a node property.
package k0

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.property

/**
 * Ignores role, unlike Compose's selectable, which sets it as semantics.
 */
fun u_2(selected: Boolean, role: Any?, onClick: Function0<*>, flags: Int): Modifier =
    Modifier.property("selected", selected).then(ClickElement(true) { onClick() })
