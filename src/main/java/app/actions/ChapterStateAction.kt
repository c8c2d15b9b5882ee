package app.actions

import androidx.compose.runtime.MutableState
import app.chapter.ChapterItem

/**
 * A tap handler on an episode. Kind 8 (TabPagerContent 1, the episode row's more button): opens
 * the episode sheet for [chapter], [chapterState] holding the episode and [shownState] the sheet's
 * visibility.
 */
class ChapterStateAction(
    private val chapter: ChapterItem,
    private val chapterState: MutableState<*>,
    private val shownState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (chapterState as MutableState<Any?>).value = chapter
        (shownState as MutableState<Any?>).value = true
    }
}
