// Invented name for Modifier; see modifier.UiModifier.
package modifiers

typealias UiModifier = modifier.UiModifier
