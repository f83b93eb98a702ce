// Stand-in alias for Compose UI's ComposeUiNode.Companion under build A's obfuscated name q1.j: the same setters as
// build B's t1.j (b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash).
package q1

typealias j = t1.j
