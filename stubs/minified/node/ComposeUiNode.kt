// Invented name node.ComposeUiNode: the Companion of the real (internal) ComposeUiNode.
package node

/** ComposeUiNode.Companion under its own member names. */
object ComposeUiNode {
    @JvmField val Constructor: () -> Any = NodeSetters.constructor
    @JvmField val SetModifier: Any?.(Any?) -> Unit = NodeSetters.setModifier
    @JvmField val SetMeasurePolicy: Any?.(Any?) -> Unit = NodeSetters.setMeasurePolicy
    @JvmField val SetResolvedCompositionLocals: Any?.(Any?) -> Unit = NodeSetters.setLocalMap
    @JvmField val SetCompositeKeyHash: Any?.(Any?) -> Unit = NodeSetters.setCompositeKeyHash
}
