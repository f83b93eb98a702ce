// Stand-in for Compose UI's PathNode.ReflectiveCurveTo(x1, y1, x2, y2) under an invented readable name
// (vector.PathNodeCurveTo): one node of a vector path.
package vector

data class PathNodeCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
