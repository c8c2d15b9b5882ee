/*
 * Loops forever, passing each velocity received from the owner's channel, together with the model,
 * to X0_2.d.
 */
package ui.snap

import C.X0_2
import J.z_2

class ChannelCollector(
    private val owner: SnapState,
    private val model: z_2
) {
    suspend fun collect() {
        val channel = owner.velocityChannel
        while (true) {
            val velocity = channel.receive()
            X0_2.d(model, velocity)
        }
    }
}
