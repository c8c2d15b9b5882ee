// Invented name for ComposeUiNode.Companion (constructor and setters of an inlined layout node).
// ComposeUiNode is @PublishedApi internal, so the members are typed by their erasure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

import androidx.compose.runtime.Composer
// Under another name: node.ComposeUiNode (this package) would be read instead, a class-init cycle.
import androidx.compose.ui.node.ComposeUiNode as UiNode

object NodeSetters {
    @JvmField val constructor: () -> Any = UiNode.Constructor
    @JvmField val factory: () -> Any = UiNode.Constructor
    @JvmField val nodeFactory: () -> Any = UiNode.Constructor
    @JvmField val create: () -> Any = UiNode.Constructor
    @JvmField val setModifier: Any?.(Any?) -> Unit = UiNode.SetModifier as Any?.(Any?) -> Unit
    @JvmField val setMeasurePolicy: Any?.(Any?) -> Unit = UiNode.SetMeasurePolicy as Any?.(Any?) -> Unit
    @JvmField val setLocalMap: Any?.(Any?) -> Unit = UiNode.SetResolvedCompositionLocals as Any?.(Any?) -> Unit
    @JvmField val setLocals: Any?.(Any?) -> Unit = setLocalMap
    @JvmField val setCompositionLocals: Any?.(Any?) -> Unit = setLocalMap
    @JvmField val setCompositeKeyHash: Any?.(Any?) -> Unit = UiNode.SetCompositeKeyHash as Any?.(Any?) -> Unit
    @JvmField val setKeyHash: Any?.(Any?) -> Unit = setCompositeKeyHash

    /** Updater.set: applies a setter to the current node. */
    @JvmStatic
    fun <V> update(setter: Any?.(V) -> Unit, composer: Composer, value: V) = composer.apply(value, setter)
}

typealias UiNodeOps = NodeSetters

typealias NodeOps = NodeSetters

typealias NodeConstructor = () -> Any

typealias NodeSetter = Any?.(Any?) -> Unit
