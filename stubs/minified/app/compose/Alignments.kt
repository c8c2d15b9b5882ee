// Invented name for Alignment.Companion; see modifier.Alignments.
package app.compose

typealias Alignments = modifier.Alignments
