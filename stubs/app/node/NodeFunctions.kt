// Stand-in for Compose UI's ComposeUiNode.Companion under an invented readable name (app.node.NodeFunctions):
// Constructor and the Set* updaters, handing on to build B's t1.j.
package app.node

object NodeFunctions {
    @JvmField val nodeFactory = t1.j.b
    @JvmField val setMeasurePolicy = t1.j.f
    @JvmField val setLocalMap = t1.j.e
    @JvmField val setKeyHash = t1.j.g
    @JvmField val setModifier = t1.j.d
}
