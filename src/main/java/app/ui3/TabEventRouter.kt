/*
 * Turns click events into calls on two callbacks. The type code fixed at construction picks the
 * event kind: 0 expects an ItemClick, and any other value expects a FeedEvent.
 */
package app.ui3

import app.catalog.ItemClick
import app.feed.data.FeedEvent
import app.feed.data.GoToPodcast
import ui.tabs.ItemSelected

class TabEventRouter(val onBack: (Any?) -> Unit, val onBuyPro: (Any?) -> Unit, val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type-0 router receives anything other
                // than an ItemClick.
                val it: ItemClick = p1 as ItemClick
                // The same permalink goes out twice: wrapped in ItemSelected to the first
                // callback, and raw to the second.
                onBack.invoke(ItemSelected(it.permalink))
                onBuyPro.invoke(it.permalink)
            }
            else -> {
                val it: FeedEvent = p1 as FeedEvent
                // Only GoToPodcast is unwrapped to its permalink; every other feed event reaches
                // the second callback unchanged.
                if (it is GoToPodcast) {
                    onBack.invoke(it.podcastPermalink)
                } else {
                    onBuyPro.invoke(it)
                }
            }
        }
    }
}
