// Stand-in for Compose foundation layout in the compiled forms build B's ToolsContent calls: Spacer(composer,
// modifier), the column and box measure policies (headless, a policy is only the kind of layout it names), and
// wrapContentSize (nothing is measured, so it hands the modifier on).
package androidx.compose.foundation.layout

import androidx.compose.runtime.composed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Spacer(composer: Any?, modifier: Modifier) = composed(composer) { Spacer(modifier) }

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Any?, changed: Int): Any =
    s0.LayoutPolicy("Column")

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): Any = s0.LayoutPolicy("Box")

fun Modifier.wrapContentSize(): Modifier = this
