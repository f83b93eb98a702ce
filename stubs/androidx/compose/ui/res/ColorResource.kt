// Stand-in for Compose UI's colorResource: the colour resource read through the context.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))
