package app.offline3

/**
 * The offline screen's downloaded chapters, newest first as the store gives them (PageContentSlot3
 * draws a row per chapter, ChaptersRefreshJob refreshes their permalinks).
 */
class ChaptersLoadedState(val chapters: List<OfflineChapterItem>) : ChaptersUiState {
    /** The list's name for [chapters]; its items are keyed by chapter id (FunctionDispatcher kind 17). */
    val items: List<OfflineChapterItem> get() = chapters
}
