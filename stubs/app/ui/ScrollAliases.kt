// Stand-in aliases for Compose foundation's rememberScrollState (compiled form, composer given) and verticalScroll
// under build B's invented app.ui names.
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.composed
import androidx.compose.ui.Modifier
import androidx.compose.foundation.verticalScroll as foundationVerticalScroll

fun rememberScrollState(composer: Any?): ScrollState = composed(composer) { androidx.compose.foundation.rememberScrollState() }

fun Modifier.verticalScroll(state: ScrollState): Modifier = foundationVerticalScroll(state)
