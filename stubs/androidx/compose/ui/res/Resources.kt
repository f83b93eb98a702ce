// Stand-in for Compose UI's resource readers: painterResource, stringResource and ImageVector.vectorResource.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/**
 * Reads no resource, so any id gives a Painter, while Compose loads the drawable.
 */
@Composable
fun painterResource(id: Int): Painter = Painter(id)

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)

@Composable
fun androidx.compose.ui.graphics.vector.ImageVector.Companion.vectorResource(id: Int) =
    androidx.compose.ui.graphics.vector.ImageVector(id)
