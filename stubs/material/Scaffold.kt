// Stand-in for Material 3's Scaffold in its compiled form (modifier, topBar, bottomBar, snackbarHost,
// floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content,
// with one flags int) under an invented readable name (material.Scaffold.render), handing on to the headless
// Scaffold; the slots are composable lambdas run through Emit.content.
package material

import androidx.compose.runtime.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

object Scaffold {
    @JvmStatic
    fun render(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
               floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
               content: Any?, composer: Any?, changed: Int) = composed(composer) {
        // Snackbar host, floating action button, colours and window insets are dropped here;
        // Material 3 places and colours them.
        androidx.compose.material3.Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { Emit.content(topBar, currentComposer) },
            bottomBar = { Emit.content(bottomBar, currentComposer) },
            content = { paddings -> Emit.content(content, currentComposer, paddings) },
        )
    }
}
