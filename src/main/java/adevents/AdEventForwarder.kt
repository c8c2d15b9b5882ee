package adevents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One upstream flow passed on value by value; kind 9 is the ad banner's events (UiHelpers.AdBanner)
 * as its player view takes them.
 */
class AdEventForwarder(private val upstream: Flow<*>?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> upstream?.collect { collector.emit(it) }
            else -> throw IllegalArgumentException("AdEventForwarder kind $kind")
        }
    }
}
