// Stand-in alias for Compose foundation's RowScope.weight(1f) under build B's invented name app.layout.rowButton
// (a button's share of its row), handing on to build B's n0.m0_2.u.
package app.layout

import androidx.compose.ui.Modifier

fun rowButton(modifier: Modifier): Modifier = n0.m0_2.u(modifier)
