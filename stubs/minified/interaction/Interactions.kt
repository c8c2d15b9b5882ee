// Invented names for foundation interaction: MutableInteractionSource (callers construct it and
// pass it to selectable, so InteractionSource names it too).
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource(). */
fun MutableInteractionSource(): androidx.compose.foundation.interaction.MutableInteractionSource =
    androidx.compose.foundation.interaction.MutableInteractionSource()

/** MutableInteractionSource(). */
fun InteractionSource(): androidx.compose.foundation.interaction.MutableInteractionSource =
    androidx.compose.foundation.interaction.MutableInteractionSource()
