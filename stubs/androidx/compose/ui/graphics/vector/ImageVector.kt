// Stand-in for Compose UI's ImageVector: a vector is the drawable resource it comes from, or a named icon
// (e.g. "Filled.Settings").
package androidx.compose.ui.graphics.vector

/**
 * Only an id and a name here, while Compose vectors hold paths and sizes.
 */
open class ImageVector(val resourceId: Int, val name: String = "vector:$resourceId") {
    constructor(name: String) : this(0, name)

    override fun toString() = name

    companion object
}
