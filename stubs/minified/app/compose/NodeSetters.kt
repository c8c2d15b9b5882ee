// Invented name for ComposeUiNode.Companion; see node.NodeSetters.
package app.compose

typealias NodeSetters = node.NodeSetters
