// Invented names; see modifier.EmptyModifier, modifier.ModifierMaterializer, modifier.Alignments.
package ui

typealias EmptyModifier = modifier.EmptyModifier

typealias ModifierMaterializer = modifier.ModifierMaterializer

typealias Alignments = modifier.Alignments

typealias UiModifier = modifier.UiModifier

typealias ComposedModifiers = modifier.ModifierMaterializer
