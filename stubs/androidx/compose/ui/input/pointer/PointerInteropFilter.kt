// Stand-in for Compose UI's pointerInteropFilter: the node keeps the MotionEvent handler (property
// "pointerInteropFilter"); a person's touches are MotionEvents handed to it.
package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.property

/**
 * Lacks Compose's requestDisallowInterceptTouchEvent parameter and its ExperimentalComposeUiApi
 * opt-in.
 */
fun Modifier.pointerInteropFilter(onTouchEvent: (MotionEvent) -> Boolean): Modifier = property("pointerInteropFilter", onTouchEvent)
