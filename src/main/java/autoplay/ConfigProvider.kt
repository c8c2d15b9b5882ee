package autoplay

import app.player4.PlayerController

/** The source switcher's name for the same player step. */
typealias ContentSwitcher = ConfigProvider

/**
 * Plays content by its id through the player controller: a service start with a content id, a
 * selection in a list, autoplay switching to other content.
 */
class ConfigProvider(private val playerController: PlayerController) {

    suspend fun play(contentId: String) {
        playerController.play(contentId, null)
    }

    /** The favourites screen's name for [play]. */
    suspend fun applyPermalink(permalink: String) = play(permalink)

    /** The offline screen's name for [play]. */
    suspend fun refreshChapters(permalink: String) = play(permalink)
}
