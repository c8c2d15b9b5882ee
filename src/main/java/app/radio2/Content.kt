/*
 * Immutable state for a loaded item: text, an optional image and two flags.
 */
package app.radio2

data class Content(
    val title: String,
    val imageUri: String?,
    val description: String,
    val isFavorite: Boolean,
    val isPlaying: Boolean,
) : ContentState
