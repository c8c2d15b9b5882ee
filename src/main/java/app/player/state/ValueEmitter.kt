/*
 * Emits the initial value and then the price fetched from the settings store; the cast to
 * PremiumPriceLoader throws for any other store type.
 */
package app.player.state

import billing.PremiumPriceLoader
import kotlinx.coroutines.flow.FlowCollector

class ValueEmitter(private val viewModel: PlayerViewModel) {
    suspend fun emitValue(collector: FlowCollector<Any?>) {
        collector.emit("") // Initial empty emission
        val settingsStore = viewModel.settingsStore
        val value = (settingsStore as PremiumPriceLoader).fetchPremiumPrice()
        collector.emit(value)
    }
}
