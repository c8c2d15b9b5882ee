// Invented name for ComposeUiNode.Companion (constructor and setters of an inlined layout node).
// ComposeUiNode is @PublishedApi internal, so the members are typed by their erasure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package node

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val create: () -> Any = ComposeUiNode.Constructor
    @JvmField val setModifier: Any?.(Any?) -> Unit = ComposeUiNode.SetModifier as Any?.(Any?) -> Unit
    @JvmField val setMeasurePolicy: Any?.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy as Any?.(Any?) -> Unit
    @JvmField val setLocalMap: Any?.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as Any?.(Any?) -> Unit
    @JvmField val setLocals: Any?.(Any?) -> Unit = setLocalMap
    @JvmField val setCompositionLocals: Any?.(Any?) -> Unit = setLocalMap
    @JvmField val setCompositeKeyHash: Any?.(Any?) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any?.(Any?) -> Unit
    @JvmField val setKeyHash: Any?.(Any?) -> Unit = setCompositeKeyHash

    /** Updater.set: applies a setter to the current node. */
    @JvmStatic
    fun <V> update(setter: Any?.(V) -> Unit, composer: Composer, value: V) = composer.apply(value, setter)
}

typealias UiNodeOps = NodeSetters

typealias NodeOps = NodeSetters

typealias NodeConstructor = () -> Any

typealias NodeSetter = Any?.(Any?) -> Unit
