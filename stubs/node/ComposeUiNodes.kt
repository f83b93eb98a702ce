// Stand-in for Compose UI's ComposeUiNode.Companion under an invented readable name (node.ComposeUiNodes), handing
// on to build B's t1.j (the headless node's constructor and setters).
package node

object ComposeUiNodes {
    @JvmField val constructor = t1.j.b
    @JvmField val setMeasurePolicy = t1.j.f
    @JvmField val setCompositionLocals = t1.j.e
    @JvmField val setCompositeKeyHash = t1.j.g
    @JvmField val setModifier = t1.j.d
}
