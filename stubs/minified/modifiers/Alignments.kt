// Invented name for Alignment.Companion; see modifier.Alignments.
package modifiers

typealias Alignments = modifier.Alignments
