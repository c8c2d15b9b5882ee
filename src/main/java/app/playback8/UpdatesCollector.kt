/*
 * Feeds every update from the player's public position flow into a ServiceEventCollector built
 * with the service and 16.
 */
package app.playback8

import app.player4.PlayerStateHolder
import app.ads.request.ConstraintEventHandler as ServiceEventCollector

class UpdatesCollector(private val viewModel: PlaybackService) {

    suspend fun collect() {
        val playerStateHolder = viewModel.playerGateway as PlayerStateHolder
        playerStateHolder.positionFlowPublic
            .collect(ServiceEventCollector(viewModel, 16))
    }
}
