package app.offline3

/**
 * The offline screen's loaded chapter list (PageContentSlot3 draws a row per chapter,
 * ChaptersRefreshJob refreshes their permalinks). [items] is the same list as FunctionDispatcher
 * kind 17 reads it.
 */
class ChaptersLoadedState(val chapters: List<OfflineChapterItem>) {
    val items: List<Any?> get() = chapters
}
