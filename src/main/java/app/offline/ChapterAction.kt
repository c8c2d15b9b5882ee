package app.offline

import androidx.compose.runtime.MutableState
import app.offline3.OfflineChapterItem

/**
 * An offline chapter row's click (PageContentSlot3): kind 4 selects the chapter and then runs the
 * list's follow-up; kind 5 (the row's action button) stores the chapter in [third] and then
 * sets [second] to true, so whatever shows on the flag already sees the chapter.
 */
@Suppress("UNCHECKED_CAST")
class ChapterAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                (first as (OfflineChapterItem) -> Unit).invoke(second as OfflineChapterItem)
                (third as () -> Unit).invoke()
            }
            else -> {
                (third as MutableState<Any?>).value = first
                (second as MutableState<Any?>).value = true
            }
        }
    }
}
