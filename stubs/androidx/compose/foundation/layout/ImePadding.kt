// Stand-in for foundation-layout's imePadding: a headless screen has no keyboard inset.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.imePadding(): Modifier = this
