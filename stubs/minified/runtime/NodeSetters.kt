// Invented name for ComposeUiNode.Companion; see node.NodeSetters.
package runtime

typealias NodeSetters = node.NodeSetters
