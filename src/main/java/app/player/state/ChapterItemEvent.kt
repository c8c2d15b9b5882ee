/*
 * Player screen event that carries a single chapter item.
 */
package app.player.state

import app.feed.data.ChapterItem

data class ChapterItemEvent(
    val event: ChapterItem
) : PlayerEvent
