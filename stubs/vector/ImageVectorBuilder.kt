// Stand-in for Compose UI's ImageVector.Builder under an invented readable name (vector.ImageVectorBuilder): the
// constructor (name, sizes, viewport, tint, blend mode, autoMirror, default mask), addPath$default and build().
// Headless, the vector is its name; the path nodes are kept on the builder.
package vector

class ImageVectorBuilder(
    @JvmField val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val paths = ArrayList<Any?>()

    /**
     * build keeps only the name, while a Compose-built vector also holds its sizes, tint and
     * paths.
     */
    fun build(): ImageVector = ImageVector(name)

    companion object {
        /** addPath(pathData, fill = brush) with the other parameters at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) {
            builder.paths.add(nodes)
        }
    }
}
