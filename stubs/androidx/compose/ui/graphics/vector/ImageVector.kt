// Stand-in for Compose UI's ImageVector: a vector is the drawable resource it comes from.
package androidx.compose.ui.graphics.vector

class ImageVector(val resourceId: Int, val name: String = "vector:$resourceId") {
    companion object
}
