package kotlinx.coroutines.debug.internal

import app.catalog.ItemClick
import app.chapter.ChapterItem

/**
 * An app lambda that the minified build hosted under a coroutines name. Kind 19
 * (DetailsScreenContent, the episode list): an episode's key, its permalink; kind 12
 * (GridContentLambda, the favourites' grid): a favourite's key, its id.
 */
class b_2(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = if (kind == 12) (p1 as ItemClick).id else (p1 as ChapterItem).permalink
}
