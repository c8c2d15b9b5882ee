package kotlinx.coroutines.debug.internal

import app.chapter.ChapterItem

/**
 * An app lambda that the minified build hosted under a coroutines name. Kind 19
 * (DetailsScreenContent, the episode list): an episode's key, its permalink.
 */
class b_2(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as ChapterItem).permalink
}
