// Stand-in for Compose UI's resource readers in their compiled forms (composer first), as build B's ToolsContent calls
// them outside a @Composable body: colorResource, stringResource and painterResource on the given composer.
package androidx.compose.ui.res

import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

fun colorResource(composer: Any?, id: Int): Color = composed(composer) { colorResource(id) }

fun stringResource(composer: Any?, id: Int): String = composed(composer) { stringResource(id) }

fun painterResource(composer: Any?, id: Int): Painter = composed(composer) { painterResource(id) }
