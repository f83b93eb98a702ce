// Stand-in for Compose foundation's CircleShape: a rounded-corner shape with 50% corners; nothing is drawn.
package androidx.compose.foundation.shape

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
