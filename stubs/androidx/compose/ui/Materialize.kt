// Stand-in for Compose UI's Composer.materialize(modifier): headless modifiers need no composed parts resolved, so the
// modifier is handed back as it is.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materialize(modifier: Modifier): Modifier = modifier
