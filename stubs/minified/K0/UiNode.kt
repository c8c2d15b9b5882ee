// Minified names of Compose UI nodes: ComposeUiNode.Companion and the types of its members.
// ComposeUiNode is @PublishedApi internal, so the members are typed by their erasure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package K0

import androidx.compose.ui.node.ComposeUiNode

/** Type of ComposeUiNode.Constructor. */
typealias i_2 = () -> Any

/** Type of the ComposeUiNode setters. */
typealias h_2 = Any?.(Any?) -> Unit

/** ComposeUiNode.Companion. */
object j_2 {
    @JvmField val b: i_2 = ComposeUiNode.Constructor
    @JvmField val d: h_2 = ComposeUiNode.SetModifier as h_2
    @JvmField val f: h_2 = ComposeUiNode.SetResolvedCompositionLocals as h_2
    @JvmField val g: h_2 = ComposeUiNode.SetMeasurePolicy as h_2
    @JvmField val i: h_2 = ComposeUiNode.SetCompositeKeyHash as h_2
}
