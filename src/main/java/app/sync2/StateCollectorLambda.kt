package app.sync2

import app.player.Transition

/** SyncController's collector of the player's item transitions: the latest one becomes its state. */
fun stateCollectorLambda(controller: SyncController): suspend (Transition) -> Unit = { transition ->
    controller.state.value = transition
}
