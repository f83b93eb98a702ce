// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under an invented readable name
// (node.NodeOps), handing on to node.ComposeUiNodes.
package node

object NodeOps {
    @JvmField val nodeFactory = ComposeUiNodes.constructor
    @JvmField val setPolicy = ComposeUiNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeUiNodes.setCompositionLocals
    @JvmField val setKeyHash = ComposeUiNodes.setCompositeKeyHash
    @JvmField val setModifier = ComposeUiNodes.setModifier
}
