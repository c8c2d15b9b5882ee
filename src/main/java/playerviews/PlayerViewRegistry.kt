package playerviews

import holder.ContentHolder
import player.PlayerScreen

/** The player views by the screen that hosts them; AppUiKt.FullPlayerHost shows the full player's. */
class PlayerViewRegistry {
    val views: MutableMap<PlayerScreen, ContentHolder> = HashMap()
}
