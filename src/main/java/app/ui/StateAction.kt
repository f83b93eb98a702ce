/*
 * Wraps MapControlAction in a plain click lambda. The unchecked cast only retypes the generic, so
 * the state's value type is not checked here.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** The map screen's name for MapControlAction, as a click action; the map holder's state is typed to the map. */
@Suppress("UNCHECKED_CAST")
fun StateAction(state: MutableState<*>, action: Int): () -> Unit {
    val control = MapControlAction(state as MutableState<Any?>, action)
    return { control() }
}
