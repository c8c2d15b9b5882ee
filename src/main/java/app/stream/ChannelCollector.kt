/*
 * Emits the registry once at start and again on each later channel signal, unregistering the
 * holder when collection ends.
 */
package app.stream

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.channelCollect(registry: StreamSource) {

    val channel = Channel<Unit>(Channel.CONFLATED)
    // Seeds the channel so the first loop pass runs at once; conflation merges signals that arrive
    // before an emit finishes.
    channel.trySend(Unit)
    val holder = ChannelHolder(channel)
    registry.register(holder)

    try {
        for (item in channel) {
            emit(registry)
        }
    } finally {
        registry.unregister(holder)
    }
}
