package app.feed.data

/**
 * Loaded page state; downloadChapter checks isLoggedIn here before loading anything.
 */
data class Content(
    val permalink: String,
    val imageUri: String?,
    val name: String,
    val description: String,
    val isFavorite: Boolean,
    val isPlaying: Boolean,
    val isLoggedIn: Boolean
) : ChapterUiState
