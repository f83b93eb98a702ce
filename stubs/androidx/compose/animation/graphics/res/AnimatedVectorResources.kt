// Stand-in for Compose's animatedVectorResource: the vector is its drawable id.
package androidx.compose.animation.graphics.res

import androidx.compose.animation.graphics.AnimatedImageVector

fun AnimatedImageVector.Companion.animatedVectorResource(id: Int): AnimatedImageVector = AnimatedImageVector(id)
