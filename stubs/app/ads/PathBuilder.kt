// Stand-in for Compose UI's vector PathBuilder under an invented readable name (app.ads.PathBuilder): the path
// commands the app's icons call, each kept as one node (its command and arguments) in [nodes].
package app.ads

class PathBuilder(mask: Int) {
    @JvmField val nodes = ArrayList<Any?>()

    /**
     * Nodes are strings, not Compose's PathNode objects: moveTo(1f, 2f) gives "M 1.0,2.0", close()
     * gives "Z ".
     */
    private fun add(command: String, vararg args: Float) { nodes.add(command + args.joinToString(",", " ")) }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    /** reflectiveCurveToRelative. */
    fun smoothCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun close() = add("Z")
}
