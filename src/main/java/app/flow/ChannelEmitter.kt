/*
 * Sends values into an unbuffered channel, suspending until a receiver takes each one.
 */
package app.flow

import kotlinx.coroutines.channels.Channel

class ChannelEmitter() {
    @JvmField
    val channel = Channel<Any?>()

    suspend fun send(value: Any?) {
        channel.send(value)
    }
}
