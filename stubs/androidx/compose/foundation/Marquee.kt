// Stand-in for foundation's basicMarquee, ExperimentalFoundationApi, verticalScroll and rememberScrollState:
// a headless screen neither scrolls nor animates, so the modifiers hand back the modifier as it is.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalFoundationApi

fun Modifier.basicMarquee(): Modifier = this

class ScrollState(val initial: Int)

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this
