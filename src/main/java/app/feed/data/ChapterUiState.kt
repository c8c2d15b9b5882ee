package app.feed.data

/** The podcast page's state: still loading, or its loaded Content. */
sealed interface ChapterUiState

data object Loading : ChapterUiState
