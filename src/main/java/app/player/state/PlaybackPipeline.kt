package app.player.state

import app.playerstate.PlayerScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform

/**
 * [state] rebuilt from the latest value of each flow, in PlayerStateCombiner's order for
 * [variant] (0: podcast, five flows; otherwise radio, six flows).
 */
fun PlaybackPipeline(flows: Array<out Flow<Any?>>, state: PlayerScreenState, variant: Int): Flow<PlayerScreenState> =
    combineTransform(flows.asList(), PlayerStateCombiner(state, variant))
