// Invented names for ComposeUiNode.Companion and ComposedModifierKt; see node.NodeSetters.
package app.ui.runtime

typealias LayoutNodeSetters = node.NodeSetters

typealias ModifierMaterializer = modifier.ModifierMaterializer
