// Stand-in for Compose foundation's systemBarsPadding: headless there are no system bars, so no padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.systemBarsPadding(): Modifier = this
