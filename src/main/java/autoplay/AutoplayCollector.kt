/*
 * Reads the settings result and the player's subscription flag once and pairs them. When a
 * permalink is present, the scope is still active and the player is subscribed, it asks the source
 * switcher to switch to that permalink. The pair is returned whether or not a switch happened.
 */
package autoplay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import logging.Log

class AutoplayCollector (
    private val parent: AutoplayController
) {
    suspend fun collect(scope: CoroutineScope): Pair<String?, Boolean>? {
        Log.tag("Autoplay")
        Log.info("Waiting for profile info")
        val profileInfoFlow = flowOf(parent.settings.fetchResult().getOrNull() as String?)
        // Each flowOf emits a single value, so combine yields exactly one pair and firstOrNull
        // takes it.
        val resultFlow = profileInfoFlow.combine(
            flowOf(parent.player.isSubscribed())
        ) { it1, it2 -> it1 to it2 }.firstOrNull() ?: return null
        val (newPermalink, isSubscribed) = resultFlow
        if (newPermalink == null) return resultFlow
        // Only switch while the calling scope is still active
        val activePermalink = if (scope.isActive) newPermalink else null
        if (activePermalink == null) return resultFlow
        // When the player is not subscribed, the current source is kept, but the pair is still
        // returned.
        if (isSubscribed) parent.sourceSwitcher.switchIfNeeded(activePermalink)

        return resultFlow
    }
}
