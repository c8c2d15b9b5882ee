package app.offline3

/** What the offline episodes screen shows: loading, the downloaded chapters, or sign-in needed. */
sealed interface ChaptersUiState

/** Before the first list arrives. */
data object ChaptersLoadingState : ChaptersUiState

/** No signed-in user: the screen asks to log in or create an account. */
data object ChaptersErrorState : ChaptersUiState
