/*
 * Asks the stream resolver behind the selector source for a first new item, given the requested
 * permalink and the current source's permalink, and if one exists hands it to the player
 * controller to play it under the requested permalink.
 */
package autoplay

import logging.Log
import app.player4.PlayerController
import app.selector.SelectorSource

class AlternativeSelector(
    private val alternativeRepository : PlayerController,
    private val selectorSource: SelectorSource
) {
    suspend fun selectAlternative(permalink: String, currentMediaSourcePermalink: String) :Boolean{
            val altSource = selectorSource.streamResolver.findFirstNewItem(permalink, currentMediaSourcePermalink)
            // With no result, nothing is played and false is returned.
            if (altSource == null) {
                Log.tag("StreamSelectorDebug")
                Log.info("No alternative found")
                return false
            }
            alternativeRepository.play(permalink, altSource)
            Log.tag("StreamSelectorDebug")
            Log.info("Alternative found: ${altSource.permalink}")
            return true
    }
}
